// Stands in here for the EJS library's ControlElement: an element of the view, whose properties are
// constants, texts, view variables or model calls.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "dragAction", "releaseAction", "onExit", "_ejs_SecondAction_");
  EjsControl control;
  private final Map<String, String> properties = new LinkedHashMap<>();
  private final Set<String> written = new LinkedHashSet<>();

  /** The Swing or drawing object. */
  public abstract Object getObject();

  /** Gives the object the current value of one of its properties. */
  protected abstract void apply(String property, Object value);

  /** The container that children added to this element go into, if any. */
  protected Container container() {
    return null;
  }

  /** Adds this element's component to its parent, at its position. */
  protected void addTo(ControlElement parent) {
    String position = properties.getOrDefault("position", "center");
    Container container = parent.container();
    container.add((Component) getObject(), Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container.revalidate();
  }

  public ControlElement setProperty(String property, String value) {
    EjsControl.onEventThread(() -> {
      properties.put(property, value);
      if (property.equals("parent")) addTo(control.getElement(value));
      else if (!ACTIONS.contains(property)) apply(property, value(property));
    });
    return this;
  }

  /** Applies the properties bound to a view variable or to a model call. */
  protected void update() {
    properties.forEach((property, value) -> {
      if (!ACTIONS.contains(property) && (isCall(value) || control.values.containsKey(value))) apply(property, value(property));
    });
  }

  private static boolean isCall(String value) {
    return value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }

  /** The current value of a property: a call's result, a text, a variable's value, or the constant. */
  protected Object value(String property) {
    String value = properties.get(property);
    if (value == null) return null;
    if (isCall(value)) return control.call(value.substring(1, value.length() - 1));
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    return control.values.getOrDefault(value, value);
  }

  /** A user's change of a property: writes the view variable that the property is bound to. */
  protected void write(String property, Object value) {
    String variable = properties.get(property);
    if (control.values.containsKey(variable)) {
      control.values.put(variable, value);
      written.add(variable);
    }
  }

  /** Ends a user's change: listeners of what was written, then this action, then the second action. */
  protected void act(String action) {
    control.userChange(written, properties.get(action), properties.get("_ejs_SecondAction_"));
    written.clear();
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** A colour by its name, such as RED or green. */
  protected static Color toColor(Object value) {
    try {
      return (Color) Color.class.getField(value.toString().toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No colour " + value, exc);
    }
  }
}
