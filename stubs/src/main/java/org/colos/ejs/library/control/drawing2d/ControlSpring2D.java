// Stands in here for the EJS library's ControlSpring2D: a spring of the drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpring2D extends ControlElement2D {
  public ControlSpring2D() {
    super(new ElementSpring());
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("radius")) ((ElementSpring) getElement()).radius = toDouble(value);
    else super.apply(property, value);
  }
}
