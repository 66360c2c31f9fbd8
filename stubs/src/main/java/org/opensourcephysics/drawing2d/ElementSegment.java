// Stands in here for the Open Source Physics ElementSegment: a line from (x,y) to (x+sizeX, y+sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementSegment extends Element {
  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    line(g, panel, x, y, x + sizeX, y + sizeY);
  }
}
