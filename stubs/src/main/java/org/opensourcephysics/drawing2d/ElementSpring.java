// Stands in here for the Open Source Physics ElementSpring: a coil from (x,y) to (x+sizeX, y+sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementSpring extends Element {
  private static final int LOOPS = 8;
  /** Half the coil's width, in world units. */
  public double radius = 0.1;

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    double length = Math.hypot(sizeX, sizeY);
    double acrossX = -sizeY / length * radius, acrossY = sizeX / length * radius;
    double lastX = x, lastY = y;
    for (int i = 0; i < 2 * LOOPS; i++) {
      double along = (i + 0.5) / (2 * LOOPS), side = i % 2 == 0 ? 1 : -1;
      double nextX = x + along * sizeX + side * acrossX, nextY = y + along * sizeY + side * acrossY;
      line(g, panel, lastX, lastY, nextX, nextY);
      lastX = nextX;
      lastY = nextY;
    }
    line(g, panel, lastX, lastY, x + sizeX, y + sizeY);
  }
}
