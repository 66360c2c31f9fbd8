// Stands in here for the EJS library's ControlButton: a push button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> act("action"));
  }

  /** The image at that class-path resource. */
  static Icon icon(Object path) {
    return new ImageIcon(ControlButton.class.getResource(path.toString()));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "image" -> button.setIcon(icon(value));
      case "text" -> button.setText(value.toString());
      case "enabled" -> button.setEnabled(toBoolean(value));
      default -> {
      }
    }
  }
}
