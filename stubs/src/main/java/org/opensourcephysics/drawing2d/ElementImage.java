// Stands in here for the Open Source Physics ElementImage: an image, sizeX by sizeY, centred on (x,y).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage extends Element {
  public Image image;

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    g.drawImage(image, (int) panel.toPixelX(x - sizeX / 2), (int) panel.toPixelY(y + sizeY / 2), (int) panel.pixels(sizeX), (int) panel.pixels(sizeY), null);
  }

  /** Anywhere on the image. */
  @Override
  public boolean isAt(DrawingPanel2D panel, int pixelX, int pixelY) {
    return Math.abs(panel.toPixelX(x) - pixelX) <= panel.pixels(sizeX) / 2 && Math.abs(panel.toPixelY(y) - pixelY) <= panel.pixels(sizeY) / 2;
  }
}
