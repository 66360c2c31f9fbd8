/*
 * Drives the simulation window through its own Swing components and through mouse events on the
 * drawing panel, then checks the model's variables and the drawn elements. Each test builds a
 * fresh model and view, and _onExit tears them down afterwards by pausing the loop and disposing
 * the windows. Mouse and button input go through onEventThread, which waits, so a change is
 * complete when the helper returns. Stepping goes through run, which pauses the timer first so
 * that only the test thread advances the model.
 */
package users.ntnu.fkh.twospringonemass_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static users.ntnu.fkh.twospringonemass_pkg.StartTest.onEventThread;
import static users.ntnu.fkh.twospringonemass_pkg.StartTest.title;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/** Each control of the window, used as a user would, on the model, simulation and view as main joins them. */
public class ControlsTest {
  private twospringonemass model;
  private twospringonemassView view;

  @BeforeClass
  public static void findImages() {
    // The image elements find their files through ResourceLoader, so this folder must be on its
    // search path before any view is built.
    ResourceLoader.addSearchPath(twospringonemass._getModelDirectory()); // the folder main adds
  }

  @Before
  public void start() {
    // An empty argument array, as when main is started with no options.
    model = new twospringonemass(new String[0]);
    view = model._view;
  }

  @After
  public void exit() {
    // Runs after every test, including a failed one, so no timer or window outlives it.
    model._onExit();
  }

  private void mouse(int id, double x, double y) throws Exception {
    DrawingPanel2D panel = view.drawingPanel;
    // World units become panel pixels, rounded to the nearest one; the event carries button 1 both
    // as a modifier and as the button, as a real press would.
    int pixelX = (int) Math.round(panel.toPixelX(x)), pixelY = (int) Math.round(panel.toPixelY(y));
    onEventThread(() -> panel.dispatchEvent(new MouseEvent(panel, id, 0, MouseEvent.BUTTON1_DOWN_MASK, pixelX, pixelY, 1, false, MouseEvent.BUTTON1)));
  }

  /**
   * A single drag event goes straight to the target, so the element moves in one jump.
   */
  private void drag(double fromX, double fromY, double toX, double toY) throws Exception {
    mouse(MouseEvent.MOUSE_PRESSED, fromX, fromY);
    mouse(MouseEvent.MOUSE_DRAGGED, toX, toY);
    mouse(MouseEvent.MOUSE_RELEASED, toX, toY);
  }

  /**
   * The ball starts loose at (0,-9); dropping it near the hook at (0.5,-2) attaches it, and the
   * release sets the loop playing, which the pause stops again.
   */
  private void hookBall() throws Exception {
    drag(0, -9, 0.5, -2);
    model._pause();
  }

  /**
   * The pause keeps the timer from stepping at the same time; the model steps and updates on the
   * test thread, and the view redraws once at the end.
   */
  private void run(int steps) {
    model._pause();
    for (int i = 0; i < steps; i++) {
      model.step();
      model.update();
    }
    model._view.update();
  }

  @Test
  public void playRunsTheLoopAndPauseStopsIt() throws Exception {
    // While the loop plays, the button shows the pause icon.
    onEventThread(view.playPauseButton::doClick);
    assertTrue(((ImageIcon) view.playPauseButton.getIcon()).getDescription().endsWith("pause.gif"));
    Thread.sleep(1000);
    onEventThread(view.playPauseButton::doClick);
    double t = model.t;
    assertTrue("t=" + t, t > 0.5 && t < 1.2); // 20 steps of 0.05 a second
    assertTrue(((ImageIcon) view.playPauseButton.getIcon()).getDescription().endsWith("play.gif"));
    // After the second click no frame may run: 200 ms would be four frames at twenty a second.
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
  }

  @Test
  public void theBallHooksOnlyNearTheHookAndSettlesUnderTheSprings() throws Exception {
    // (4,-5) is far from the hook, so the ball only moves and stays loose, and the release does
    // not start the loop.
    drag(0, -9, 4, -5);
    assertFalse(model.attached);
    assertTrue(model._isPaused());
    mouse(MouseEvent.MOUSE_PRESSED, 4, -5);
    // Pressing at the ball's new spot and dragging near the hook attaches it; the ball then sits
    // at y=-2.5, not at the pointer's -2.
    mouse(MouseEvent.MOUSE_DRAGGED, 0.5, -2);
    assertTrue(model.attached);
    assertEquals(-2.5, model.y, 0);
    mouse(MouseEvent.MOUSE_RELEASED, 0.5, -2);
    assertTrue(model._simulation.isPlaying());
    model._pause();
    drag(0, -2.5, 0, -8); // an attached ball stays on the hook
    assertEquals(-2.5, model.y, 0);
    // From -2.5 the ball comes to rest one unit lower, at -3.5, where the two spring forces
    // together carry the weight of both masses.
    run(2000);
    assertEquals(-3.5, model.y, 1e-6);
    assertEquals(-3.5, view.image.y, 1e-6);
    assertEquals(model.f1 + model.f2, (model.m + model.M) * model.g, 1e-4);
  }

  @Test
  public void theDraggedHookMovesTheBallAndTiltsTheRod() throws Exception {
    hookBall();
    // The hook's end sits at (0,2.5); dragging it to (2,3) sets xc to 2 and carries the ball to
    // x=2 with it.
    drag(0, 2.5, 2, 3);
    assertEquals(2, model.xc, 0);
    assertEquals(2, model.x, 0);
    // After 400 steps the rod has tilted and the second spring pulls harder than the first.
    run(400);
    assertTrue(model.cta > 0.01);
    assertTrue(model.f2 > model.f1);
  }

  @Test
  public void aSliderSetsItsVariableAtTheNearestTick() throws Exception {
    // A value near 33 snaps to the tick at 30, and the slider's title and the first spring's line
    // width follow the new k1.
    onEventThread(() -> view.sliderk1.setValue(view.sliderk1.getMaximum() * 23 / 90)); // k1 = 33
    assertEquals(30, model.k1, 1e-9);
    assertEquals("k1=30.0", title(view.sliderk1));
    assertEquals(1.5, view.spring1.lineWidth, 1e-9);
    // At its maximum the M slider gives 10, and the segment's line width follows M.
    onEventThread(() -> view.sliderM.setValue(view.sliderM.getMaximum()));
    assertEquals(10, model.M, 1e-9);
    assertEquals(10, view.segment12.lineWidth, 1e-9);
  }

  @Test
  public void theCheckBoxesShowAndHideTheArrows() throws Exception {
    hookBall();
    // Three steps give the forces a value; arrowf1 is then drawn f1/10 long once its y scale is
    // applied.
    run(3);
    assertTrue(view.arrowV.visible && view.arrowf1.visible);
    assertEquals(model.f1 / 10, view.arrowf1.sizeY * view.arrowf1.scaley, 1e-9);
    // Both boxes start selected, so one click each turns them off; because onEventThread waits,
    // the checks run after the clicks' actions have finished.
    onEventThread(view.checkBoxshowv::doClick);
    onEventThread(view.checkBoxshowf::doClick);
    assertFalse(model.showv || model.showf);
    assertFalse(view.arrowV.visible || view.arrowf1.visible || view.arrowf2.visible);
    onEventThread(view.checkBoxshowv::doClick);
    assertTrue(view.arrowV.visible);
  }

  @Test
  public void resetRestoresTheStartState() throws Exception {
    hookBall();
    onEventThread(() -> view.sliderk1.setValue(view.sliderk1.getMaximum()));
    // Reset also undoes the slider change, restoring variables and titles as well as the ball.
    onEventThread(view.resetButton::doClick);
    assertTrue(model._isPaused());
    assertFalse(model.attached);
    assertEquals(20, model.k1, 0);
    assertEquals("k1=20.0", title(view.sliderk1));
    assertEquals(-9, view.image.y, 0);
  }

  @Test
  public void initPutsTheBallBackLooseWithTheSpringsUnstretched() throws Exception {
    hookBall();
    drag(0, 2.5, 3, 2.5);
    // While the loop plays, the init button is disabled; run below pauses the loop, which enables
    // the button again.
    onEventThread(view.playPauseButton::doClick);
    assertFalse(view.buttoninit.isEnabled());
    run(100);
    assertNotEquals(0, model.cta, 0);
    assertTrue(view.buttoninit.isEnabled());
    // Init returns the model itself to the start: loose ball at rest, level rod, spring ends at
    // 2.5, and hidden arrows.
    onEventThread(view.buttoninit::doClick);
    assertFalse(model.attached);
    assertEquals(-9, model.y, 0);
    assertEquals(0, model.vy, 0);
    assertEquals(0, model.cta, 0);
    assertEquals(2.5, model.y1, 0);
    assertEquals(2.5, model.y2, 0);
    assertFalse(view.arrowV.visible);
    assertFalse(view.arrowf1.visible || view.arrowf2.visible);
  }
}
