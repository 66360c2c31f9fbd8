// Stands in here for the Open Source Physics DrawingPanel2D: a panel that draws elements in a world
// window of its own.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** A unit is as long on both axes, and the world box is centred. */
  public boolean square;
  private final List<Element> elements = new ArrayList<>();

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
  }

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  private double scaleX() {
    double scale = getWidth() / (maximumX - minimumX);
    return square ? Math.min(scale, getHeight() / (maximumY - minimumY)) : scale;
  }

  private double scaleY() {
    double scale = getHeight() / (maximumY - minimumY);
    return square ? Math.min(scale, getWidth() / (maximumX - minimumX)) : scale;
  }

  public double toPixelX(double x) {
    return (getWidth() - scaleX() * (maximumX - minimumX)) / 2 + (x - minimumX) * scaleX();
  }

  public double toPixelY(double y) {
    return (getHeight() - scaleY() * (maximumY - minimumY)) / 2 + (maximumY - y) * scaleY();
  }

  public double toWorldX(int pixelX) {
    return minimumX + (pixelX - toPixelX(minimumX)) / scaleX();
  }

  public double toWorldY(int pixelY) {
    return maximumY - (pixelY - toPixelY(maximumY)) / scaleY();
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(g, this);
  }
}
