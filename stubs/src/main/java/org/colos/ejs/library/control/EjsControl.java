// Stands in here for the EJS library's EjsControl: holds the view's variables, elements, targets and
// listeners, and carries values and calls between them.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  private static int defaultScreen;
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  // The window to replace and its frame serve EJS's own embedding; the applet here uses captureWindow
  public EjsControl(Simulation simulation, String windowToReplace, Frame frame) {
    this.simulation = simulation;
  }

  /** Frames open on this screen when it exists. */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  public static int getDefaultScreen() {
    return defaultScreen;
  }

  /** Runs the task on the event thread, and waits for it. */
  public static void onEventThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) task.run();
    else try {
      SwingUtilities.invokeAndWait(task);
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    } catch (InvocationTargetException exc) {
      throw new RuntimeException(exc.getCause());
    }
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void initialize() {
    simulation.getModel().initialize();
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) { // resources load from the class path here
  }

  public void addElementsMenuEntries() { // no element menus here
  }

  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(call);
  }

  public double getDouble(String variable) {
    return ((Number) values.get(variable)).doubleValue();
  }

  public int getInt(String variable) {
    return ((Number) values.get(variable)).intValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) values.get(variable);
  }

  public void setValue(String variable, double value) {
    values.put(variable, value);
  }

  public void setValue(String variable, int value) {
    values.put(variable, value);
  }

  public void setValue(String variable, boolean value) {
    values.put(variable, value);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** Sets the view's variables from the model; the view names them. */
  public void propagateValues() {
  }

  /** Reads one variable back into the model; the view names them. */
  public void read(String variable) {
  }

  public void update() {
    onEventThread(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) element.update();
    });
  }

  /** Every element applies its bound properties again; the view has just set its constants again. */
  public void reset() {
    onEventThread(() -> {
      for (ControlElement element : elements.values()) element.update();
    });
  }

  public void apply(String variable) {
    read(variable);
  }

  public void updateAfterModelAction() {
    update();
  }

  /** Runs the listeners of the variables that a user's change wrote, then its action and second action. */
  void userChange(Collection<String> variables, String action, String secondAction) {
    if (!updateSimulation) return;
    for (String variable : variables) for (String call : listeners.getOrDefault(variable, List.of())) call(call);
    if (action != null) call(action);
    if (secondAction != null) call(secondAction);
  }

  /** Runs "target.method()" on a target, or "method()" or "method(\"text\")" on this control. */
  Object call(String call) {
    String head = call.substring(0, call.indexOf('(')).trim();
    String argument = call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')).trim();
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(head.substring(0, dot));
    String method = head.substring(dot + 1);
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument.substring(1, argument.length() - 1));
    } catch (InvocationTargetException exc) {
      throw new RuntimeException(call, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException(call, exc);
    }
  }
}
