// Stands in here for the EJS library's LauncherApplet: the applet that holds a model and shows its view.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the content of that window of the model's view into the applet and hides the window. */
  public void captureWindow(AbstractModel model, String window) {
    ControlFrame frame = (ControlFrame) model.getView().getElement(window);
    EjsControl.onEventThread(() -> frame.moveInto(this));
  }
}
