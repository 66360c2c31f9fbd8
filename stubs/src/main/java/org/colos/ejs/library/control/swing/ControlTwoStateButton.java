// Stands in here for the EJS library's ControlTwoStateButton: a button that shows and runs one of two
// states, chosen by a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private Icon imageOn, imageOff;
  private boolean state = true;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      boolean wasOn = state;
      write("variable", !wasOn);
      act(wasOn ? "actionOn" : "actionOff");
    });
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable" -> state = toBoolean(value);
      case "imageOn" -> imageOn = ControlButton.icon(value);
      case "imageOff" -> imageOff = ControlButton.icon(value);
      default -> {
        return;
      }
    }
    button.setIcon(state ? imageOn : imageOff);
  }
}
