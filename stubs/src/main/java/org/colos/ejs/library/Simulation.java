// Stands in here for the EJS library's Simulation: runs the model's loop and keeps model and view in step.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  // Held by a model's action between disableLoop() and enableLoop(): no step runs meanwhile
  private final ReentrantLock loopLock = new ReentrantLock();
  // The loop runs on the event thread, so steps, actions and Swing never run at once
  private final Timer timer = new Timer(50, e -> loop());

  public static void setPathToLibrary(String path) { // the library path serves EJS itself, which no job here uses
  }

  public void setUnderEjs(boolean underEjs) { // EJS mode: no job here uses it
  }

  public void setCodebase(URL codebase) { // resources load from the class path here
  }

  public void processArguments(String[] arguments) { // no argument here is meant for the simulation
  }

  public String translateString(String key, String defaultValue) {
    return defaultValue; // no translations ship
  }

  protected void setViewLocale() { // no translations ship
  }

  public abstract List<String> getWindowsList();

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    if (view != null) setViewLocale();
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean play) {
    autoplay = play;
  }

  /** Shows the view that the applet captured. */
  public void initEmersion() {
    LauncherApplet applet = model._getApplet();
    if (applet != null) EjsControl.onEventThread(() -> {
      applet.validate();
      applet.repaint();
    });
  }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    view.update();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void disableLoop() {
    loopLock.lock();
  }

  public void enableLoop() {
    loopLock.unlock();
  }

  private void loop() {
    if (!loopLock.tryLock()) return; // an action holds the loop: skip this frame
    try {
      for (int i = 0; i < stepsPerDisplay; i++) model.step();
      model.update();
    } finally {
      loopLock.unlock();
    }
    view.update();
  }
}
