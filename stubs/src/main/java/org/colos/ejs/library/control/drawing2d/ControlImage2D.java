// Stands in here for the EJS library's ControlImage2D: an image of the drawing panel.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage2D extends ControlElement2D {
  public ControlImage2D() {
    super(new ElementImage());
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("imageFile")) ((ElementImage) getElement()).image = new ImageIcon(ResourceLoader.find(value.toString())).getImage();
    else super.apply(property, value);
  }
}
