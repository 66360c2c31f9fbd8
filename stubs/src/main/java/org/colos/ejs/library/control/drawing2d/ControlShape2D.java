// Stands in here for the EJS library's ControlShape2D: a rectangle of the drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() {
    super(new ElementShape());
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("elementposition")) ((ElementShape) getElement()).north = value.equals("NORTH");
    else super.apply(property, value); // style: RECTANGLE, the only shape here
  }
}
