// Stands in here for the EJS library's ControlDrawingPanel: the panel that draws the view's 2D elements
// and lets the mouse drag them.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final List<ControlElement2D> children = new ArrayList<>();
  private ControlElement2D grabbed;

  public ControlDrawingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        for (int i = children.size() - 1; i >= 0 && grabbed == null; i--)
          if (children.get(i).grabs(panel, event.getX(), event.getY())) grabbed = children.get(i);
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (grabbed != null) grabbed.drag(panel.toWorldX(event.getX()), panel.toWorldY(event.getY()));
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        if (grabbed != null) grabbed.release();
        grabbed = null;
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  public void add(ControlElement2D child) {
    children.add(child);
    panel.addElement(child.getElement());
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX" -> panel.minimumX = toDouble(value);
      case "maximumX" -> panel.maximumX = toDouble(value);
      case "minimumY" -> panel.minimumY = toDouble(value);
      case "maximumY" -> panel.maximumY = toDouble(value);
      case "square" -> panel.square = toBoolean(value);
      default -> { // autoscaleX, autoscaleY: the world window here is always the one given
      }
    }
    panel.repaint();
  }
}
