// Stands in here for the EJS library's ControlPanel: a panel of the view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  /** The layout that "border", "BORDER:hgap,vgap", "GRID:rows,cols,hgap,vgap", "VBOX" or "HBOX" names. */
  static LayoutManager layout(String layout, Container container) {
    String[] parts = layout.split(":");
    int[] numbers = parts.length > 1 ? Arrays.stream(parts[1].split(",")).mapToInt(n -> Integer.parseInt(n.trim())).toArray() : new int[0];
    return switch (parts[0].toUpperCase()) {
      case "GRID" -> new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
      case "VBOX" -> new BoxLayout(container, BoxLayout.Y_AXIS);
      case "HBOX" -> new BoxLayout(container, BoxLayout.X_AXIS);
      default -> numbers.length == 2 ? new BorderLayout(numbers[0], numbers[1]) : new BorderLayout();
    };
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected Container container() {
    return panel;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(value.toString(), panel));
    else if (property.equals("borderType") && value.equals("LOWERED_ETCHED")) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }
}
