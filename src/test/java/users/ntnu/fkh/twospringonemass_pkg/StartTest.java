/*
 * Starts the program through its main and checks the window it opens: look and feel, size, a few
 * painted pixels, slider titles and check boxes. A second test runs this class's own main in a
 * fresh JVM, where closing the window must end the process with status 0. The static helpers are
 * shared with the other tests: onEventThread runs Swing work and waits, window finds the open view
 * frame, components searches a component tree, and title reads a slider's label.
 */
package users.ntnu.fkh.twospringonemass_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The program's start and end, through main. */
public class StartTest {
  /**
   * Lets a lambda throw checked exceptions, which onEventThread wraps so that invokeAndWait can
   * carry them back.
   */
  interface Task {
    void run() throws Exception;
  }

  static void onEventThread(Task task) throws Exception {
    // invokeAndWait must be called off the event thread, and a task's exception comes back from it
    // wrapped in an InvocationTargetException.
    SwingUtilities.invokeAndWait(() -> {
      try {
        task.run();
      } catch (Exception exc) {
        throw new RuntimeException(exc);
      }
    });
  }

  static Frame window() {
    // Frame.getFrames still lists disposed frames, so the displayable check skips windows from
    // earlier tests; if none is left, get() throws NoSuchElementException.
    return Arrays.stream(Frame.getFrames()).filter(frame -> "Frame".equals(frame.getTitle()) && frame.isDisplayable()).findFirst().get();
  }

  /** The components of that type inside the container, in the order a user reads them. */
  static <T> List<T> components(Class<T> type, Container container) {
    List<T> found = new ArrayList<>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      // Depth first: each component comes before the components it holds.
      if (component instanceof Container) found.addAll(components(type, (Container) component));
    }
    return found;
  }

  static String title(JSlider slider) {
    // Throws ClassCastException for a slider whose border is not a TitledBorder.
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  @Test
  public void mainOpensTheWindowInTheLookAsked() throws Exception {
    twospringonemass.main(new String[] { "-_lookAndFeel", "nimbus" });
    Frame frame = window();
    try {
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertEquals(720, frame.getWidth());
      assertEquals(545, frame.getHeight());
      DrawingPanel2D panel = components(DrawingPanel2D.class, frame).get(0);
      // The panel is painted into an image of its own size on the event thread, so that single
      // pixels at world points can be read.
      BufferedImage picture = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
      onEventThread(() -> panel.paint(picture.getGraphics()));
      // At (0,-9), the ball's start, the pixel is blue; the next two checks read gray at (0,9) and
      // white at (0,-6).
      assertEquals(Color.BLUE.getRGB(), picture.getRGB((int) panel.toPixelX(0), (int) panel.toPixelY(-9)));
      assertEquals(Color.GRAY.getRGB(), picture.getRGB((int) panel.toPixelX(0), (int) panel.toPixelY(9)));
      assertEquals(Color.WHITE.getRGB(), picture.getRGB((int) panel.toPixelX(0), (int) panel.toPixelY(-6)));
      assertEquals(Arrays.asList("k1=20.0", "k2=20.0", "b=0.5", "m=3.0", "M=1.0"),
          components(JSlider.class, frame).stream().map(StartTest::title).toList());
      // Every check box starts selected.
      assertTrue(components(JCheckBox.class, frame).stream().allMatch(JCheckBox::isSelected));
    } finally {
      frame.dispose();
      // Restores the cross-platform look and undecorated frames, so later tests in the same JVM
      // see neither.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  /** Started in a JVM of its own: closes the window, and tells on the way out whether it was disposed. */
  public static void main(String[] args) throws Exception {
    twospringonemass.main(args);
    Frame frame = window();
    // The hook runs as the JVM exits and prints whether the window was disposed by then; the
    // parent test reads that line.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("disposed=" + !frame.isDisplayable())));
    // The close is dispatched and waited for on the event thread; if closing ends the program,
    // exit(3) is never reached, so a status of 3 shows that the close did not end it.
    onEventThread(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    System.exit(3);
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Uses the same java and class path as this JVM to run this class's main, with stderr merged
    // into the output.
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), getClass().getName()).redirectErrorStream(true).start();
    // All output is read before waitFor, so a full pipe cannot block the child; the text then
    // serves as the failure message.
    String output = new String(process.getInputStream().readAllBytes());
    assertEquals(output, 0, process.waitFor());
    assertTrue(output, output.contains("disposed=true"));
  }
}
