// Stands in here for the Open Source Physics ElementImage: an image, sizeX by sizeY, centred on (x,y).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage extends Element {
  public Image image;

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    int left = (int) panel.toPixelX(x - sizeX / 2), top = (int) panel.toPixelY(y + sizeY / 2);
    g.drawImage(image, left, top, (int) panel.toPixelX(x + sizeX / 2) - left, (int) panel.toPixelY(y - sizeY / 2) - top, null);
  }

  /** Anywhere on the image. */
  @Override
  public boolean isAt(DrawingPanel2D panel, int pixelX, int pixelY) {
    return Math.abs(panel.toWorldX(pixelX) - x) <= sizeX / 2 && Math.abs(panel.toWorldY(pixelY) - y) <= sizeY / 2;
  }
}
