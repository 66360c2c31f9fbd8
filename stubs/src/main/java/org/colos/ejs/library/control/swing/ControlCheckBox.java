// Stands in here for the EJS library's ControlCheckBox: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> {
      write("variable", checkBox.isSelected());
      act("action");
    });
  }

  @Override
  public Object getObject() {
    return checkBox;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) checkBox.setSelected(toBoolean(value));
    else if (property.equals("text")) checkBox.setText(value.toString());
  }
}
