// Stands in here for the Open Source Physics 2D drawing elements: what all of them share.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public abstract class Element {
  public double x, y, sizeX, sizeY, lineWidth = 1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  protected abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** Whether the pixel is on the element's position (x,y). */
  public boolean isAt(DrawingPanel2D panel, int pixelX, int pixelY) {
    return Math.abs(panel.toPixelX(x) - pixelX) <= 5 && Math.abs(panel.toPixelY(y) - pixelY) <= 5;
  }

  /** Draws a line between two world points in the line colour and width. */
  protected void line(Graphics2D g, DrawingPanel2D panel, double x0, double y0, double x1, double y1) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) lineWidth));
    g.draw(new Line2D.Double(panel.toPixelX(x0), panel.toPixelY(y0), panel.toPixelX(x1), panel.toPixelY(y1)));
  }
}
