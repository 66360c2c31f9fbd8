// Stands in here for the EJS library's ControlArrow2D: an arrow of the drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
  public ControlArrow2D() {
    super(new ElementArrow());
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("scaley")) ((ElementArrow) getElement()).scaley = toDouble(value);
    else super.apply(property, value);
  }
}
