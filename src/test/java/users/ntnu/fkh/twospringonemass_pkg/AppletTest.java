/*
 * Runs the applet inside a plain JFrame sized like main's window. It then checks that the drawing
 * panel and all five sliders end up in the applet's content pane, while the view's own window
 * stays hidden.
 */
package users.ntnu.fkh.twospringonemass_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static users.ntnu.fkh.twospringonemass_pkg.StartTest.components;
import static users.ntnu.fkh.twospringonemass_pkg.StartTest.onEventThread;
import static users.ntnu.fkh.twospringonemass_pkg.StartTest.window;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JSlider;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The applet start, with this test in the host's part. */
public class AppletTest {
  @Test
  public void theAppletShowsTheWholeViewInside() throws Exception {
    twospringonemassApplet applet = new twospringonemassApplet();
    URL codeBase = getClass().getResource("/");
    // The stub points document and code base at the class-path root and answers every parameter
    // with null, so no parameter is ever given.
    applet.setStub(new AppletStub() {
      public boolean isActive() {
        return true;
      }

      public URL getDocumentBase() {
        return codeBase;
      }

      public URL getCodeBase() {
        return codeBase;
      }

      public String getParameter(String name) {
        return null;
      }

      public AppletContext getAppletContext() {
        return null;
      }

      public void appletResize(int width, int height) {
      }
    });
    JFrame host = new JFrame();
    // The host is made visible on the event thread before init, so the applet already sits in a
    // displayable Frame when it starts.
    onEventThread(() -> {
      host.add(applet);
      host.setSize(720, 545);
      host.setVisible(true);
    });
    applet.init();
    applet.start();
    try {
      assertEquals(1, components(DrawingPanel2D.class, applet.getContentPane()).size());
      assertEquals(5, components(JSlider.class, applet.getContentPane()).size());
      // window() only finds a displayable frame titled "Frame", so this checks that the view's
      // window still exists but is hidden.
      assertFalse(window().isVisible());
    } finally {
      // Stopping and disposing in finally means a failed check leaves neither a running applet nor
      // a visible frame for later tests.
      applet.stop();
      host.dispose();
    }
  }
}
