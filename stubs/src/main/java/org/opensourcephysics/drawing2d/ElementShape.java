// Stands in here for the Open Source Physics ElementShape: a rectangle, sizeX by sizeY, centred on
// (x,y), or hanging from it when north.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  /** (x,y) is the middle of the top edge. */
  public boolean north;

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    double top = north ? y : y + sizeY / 2;
    double left = panel.toPixelX(x - sizeX / 2), upper = panel.toPixelY(top);
    Rectangle2D rectangle = new Rectangle2D.Double(left, upper, panel.toPixelX(x + sizeX / 2) - left, panel.toPixelY(top - sizeY) - upper);
    g.setColor(fillColor);
    g.fill(rectangle);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) lineWidth));
    g.draw(rectangle);
  }
}
