// Stands in here for the EJS library's AbstractModel: the model's base class, which hands the model's
// commands to its simulation.
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.control.EjsControl;

public abstract class AbstractModel {
  protected String[] _theArguments;
  protected LauncherApplet _theApplet;
  protected ExternalApps _external = new ExternalApps();

  /** The model's connection to external applications. */
  public static class ExternalApps {
    public void resetIC() { // no external application connects here
    }
  }

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract void _freeMemory();

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  public void _play() {
    getSimulation().play();
  }

  public void _pause() {
    getSimulation().pause();
  }

  public boolean _isPaused() {
    return getSimulation().isPaused();
  }

  public boolean _isApplet() {
    return _theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return _theApplet;
  }

  /** Stops the loop, disposes the simulation's windows and frees the model; the JVM goes on. */
  public void _onExit() {
    Simulation simulation = getSimulation();
    simulation.pause();
    EjsControl.onEventThread(() -> {
      for (String window : simulation.getWindowsList()) ((Window) getView().getElement(window).getObject()).dispose();
    });
    _freeMemory();
  }
}
