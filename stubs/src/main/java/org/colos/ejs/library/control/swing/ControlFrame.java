// Stands in here for the EJS library's ControlFrame: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame;
  private boolean exit, captured;

  public ControlFrame() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    frame = screen >= 0 && screen < screens.length ? new JFrame(screens[screen].getDefaultConfiguration()) : new JFrame();
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        act("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected Container container() {
    return frame.getContentPane();
  }

  /** Moves this window's content into the host and keeps the window hidden from then on. */
  public void moveInto(RootPaneContainer host) {
    captured = true;
    frame.setVisible(false);
    host.setContentPane(frame.getContentPane());
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(value.toString());
      case "layout" -> frame.setLayout(ControlPanel.layout(value.toString(), frame.getContentPane()));
      case "size" -> {
        String[] size = value.toString().split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
      }
      case "background" -> frame.getContentPane().setBackground(toColor(value));
      case "visible" -> frame.setVisible(toBoolean(value) && !captured);
      case "exit" -> exit = toBoolean(value);
      default -> { // waitForReset: the window shows at once here
      }
    }
  }
}
