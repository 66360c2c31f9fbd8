// Stands in here for the Open Source Physics ElementArrow: from (x,y) along (sizeX, sizeY*scaley), its
// head at the end.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  private static final double HEAD = 8;
  public double scaley = 1;

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    double endX = x + sizeX, endY = y + sizeY * scaley;
    line(g, panel, x, y, endX, endY);
    double tipX = panel.toPixelX(endX), tipY = panel.toPixelY(endY);
    double length = Math.hypot(tipX - panel.toPixelX(x), tipY - panel.toPixelY(y));
    double alongX = (tipX - panel.toPixelX(x)) / length * HEAD, alongY = (tipY - panel.toPixelY(y)) / length * HEAD;
    Path2D head = new Path2D.Double();
    head.moveTo(tipX, tipY);
    head.lineTo(tipX - alongX - alongY / 2, tipY - alongY + alongX / 2);
    head.lineTo(tipX - alongX + alongY / 2, tipY - alongY - alongX / 2);
    head.closePath();
    g.setColor(fillColor);
    g.fill(head);
  }
}
