// Stands in here for the EJS library's ControlSlider: a slider bound to a double variable, titled by
// its format with the current value.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final int STEPS_PER_TICK = 100;
  private final JSlider slider = new JSlider();
  private final TitledBorder title = new TitledBorder("");
  private double value, minimum, maximum = 1;
  private int ticks = 2;
  private boolean closest, pushing;
  private String format = "0.0";

  public ControlSlider() {
    slider.setBorder(title);
    slider.setPaintTicks(true);
    slider.setMajorTickSpacing(STEPS_PER_TICK);
    slider.addChangeListener(event -> {
      if (!pushing) moved();
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void apply(String property, Object newValue) {
    switch (property) {
      case "variable", "value" -> value = toDouble(newValue);
      case "minimum" -> minimum = toDouble(newValue);
      case "maximum" -> maximum = toDouble(newValue);
      case "ticks" -> ticks = (int) toDouble(newValue);
      case "closest" -> closest = toBoolean(newValue);
      case "format" -> format = newValue.toString();
      default -> {
        return;
      }
    }
    show();
  }

  /** Puts the thumb at the value and the value in the title; no user's change. */
  private void show() {
    pushing = true;
    slider.setMaximum((ticks - 1) * STEPS_PER_TICK);
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * slider.getMaximum()));
    pushing = false;
    int prefix = format.indexOf('=') + 1;
    title.setTitle(format.substring(0, prefix) + new DecimalFormat(format.substring(prefix)).format(value));
    slider.repaint();
  }

  /** A user's move: the value at the thumb, at the nearest tick when closest is on. */
  private void moved() {
    value = minimum + slider.getValue() * (maximum - minimum) / slider.getMaximum();
    if (closest) {
      double tick = (maximum - minimum) / (ticks - 1);
      value = minimum + Math.round((value - minimum) / tick) * tick;
    }
    write("variable", value);
    act("action");
    show();
  }
}
