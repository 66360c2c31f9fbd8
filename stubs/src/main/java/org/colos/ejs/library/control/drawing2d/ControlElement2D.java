// Stands in here for the EJS library's 2D drawing controls: what all of them share, their position,
// size, look, and the mouse dragging them.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  private final Element element;
  private boolean enabledPosition;

  protected ControlElement2D(Element element) {
    this.element = element;
  }

  public Element getElement() {
    return element;
  }

  @Override
  public Object getObject() {
    return element;
  }

  @Override
  protected void addTo(ControlElement parent) {
    ((ControlDrawingPanel) parent).add(this);
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x" -> element.x = toDouble(value);
      case "y" -> element.y = toDouble(value);
      case "sizeX" -> element.sizeX = toDouble(value);
      case "sizeY" -> element.sizeY = toDouble(value);
      case "visible" -> element.visible = toBoolean(value);
      case "lineColor" -> element.lineColor = toColor(value);
      case "fillColor" -> element.fillColor = toColor(value);
      case "lineWidth" -> element.lineWidth = toDouble(value);
      case "enabledPosition" -> enabledPosition = toBoolean(value);
      default -> {
      }
    }
  }

  /** Whether the mouse at that pixel takes hold of this element. */
  public boolean grabs(DrawingPanel2D panel, int pixelX, int pixelY) {
    return enabledPosition && element.visible && element.isAt(panel, pixelX, pixelY);
  }

  /** A user's move of this element to (x,y), in world units. */
  public void drag(double x, double y) {
    write("x", x);
    write("y", y);
    act("dragAction");
  }

  public void release() {
    act("releaseAction");
  }
}
