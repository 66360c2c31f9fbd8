/*
 * Builds the Swing window of a simulation and keeps the public fields of the model in step with
 * the elements on screen. The window shows a draggable image, two springs, two segments, velocity
 * and force arrows, and a column of sliders with buttons and check boxes. The constructor resets
 * the model and builds the elements on the Swing event thread through createControl. It then
 * pushes model values into the view and registers one listener per variable name. Data moves both
 * ways by shared string names: propagateValues copies model fields into view variables with
 * setValue, and read(String) copies one named view variable back into the matching model field.
 */
package users.ntnu.fkh.twospringonemass_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Extends the library's EjsControl, which manages the elements and view variables, and implements
 * View so the simulation can call read, propagateValues and reset on it; the simulation and model
 * are fixed once the constructor has run.
 */
class twospringonemassView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor; it supplies the play and pause state and the translated
   * strings for labels, formats and image paths.
   */
  private twospringonemassSimulation _simulation;
  /**
   * Model taken from the simulation; read(String) and propagateValues access its public fields
   * directly, so renaming a model field means renaming it in both methods and in the listener
   * list.
   */
  private twospringonemass _model;

  /**
   * Public handles to the objects wrapped by each control, filled in by createControl from
   * getObject(); they stay null until createControl has run.
   */
  public Component drawingFrame;
  public javax.swing.JPanel panel, panel4, panel2, panel3;
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  public org.opensourcephysics.drawing2d.ElementShape shapetop;
  public org.opensourcephysics.drawing2d.ElementImage image;
  public org.opensourcephysics.drawing2d.ElementSpring spring1, spring12;
  public org.opensourcephysics.drawing2d.ElementSegment segment12, segmentV;
  public org.opensourcephysics.drawing2d.ElementArrow arrowV,arrowf1,arrowf2;
  /**
   * sliderk12 is bound to the variable k2, not to a variable named k12.
   */
  public javax.swing.JSlider sliderk1,sliderk12,sliderb,sliderm,sliderM;
  public javax.swing.JPanel panel5,buttonsPanel;
  public javax.swing.JButton resetButton,buttoninit;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JPanel panel6;
  public javax.swing.JCheckBox checkBoxshowv,checkBoxshowf;

  /**
   * Constructor twospringonemassView
   */
  public twospringonemassView(twospringonemassSimulation simulation, String _interface, Frame _frame) {
    super(simulation,_interface,_frame);
    _simulation = simulation;
    // The cast throws ClassCastException if the simulation's model is not a twospringonemass.
    _model = (twospringonemass) simulation.getModel();
    // Registering these two names lets the action strings set in createControl, such as
    // "_model._onExit()", refer to the simulation and model objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resets the model before anything is shown, so its fields hold starting values when update()
    // first copies them into the view.
    _model.reset();
    initialize();
    // Kept off while the elements are built and both update() calls run, and turned back on only
    // after the second update.
    setUpdateSimulation(false);
    // If the jnlp.codebase property is unset, System.getProperty returns null and the URL
    // constructor throws; the exception is swallowed and no user codebase is set.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {}
    // -----------------------------------------
    // -- Build the control
    // -----------------------------------------
    update();
    // Elements must be created on the Swing event thread; invokeAndWait blocks until createControl
    // finishes, so the code after this point sees every element. Either exception is only printed
    // and construction goes on, possibly with a partly built interface.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new java.lang.Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
        catch (java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Runs after createControl so the menu entries can cover the elements just added.
    addElementsMenuEntries();
    // -----------------------------------------
    update();
    setUpdateSimulation(true);
    // Each listener ties a view variable name to the action string apply("name"); the names are
    // the ones handled by read(String) and set in propagateValues, and they are case-sensitive, so
    // "m" and "M" are two distinct variables.
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("size2", "apply(\"size2\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("pi", "apply(\"pi\")");
    addListener("npt", "apply(\"npt\")");
    addListener("ytop", "apply(\"ytop\")");
    addListener("yd", "apply(\"yd\")");
    addListener("attached", "apply(\"attached\")");
    addListener("showv", "apply(\"showv\")");
    addListener("showf", "apply(\"showf\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("m", "apply(\"m\")");
    addListener("g", "apply(\"g\")");
    addListener("M", "apply(\"M\")");
    addListener("cta", "apply(\"cta\")");
    addListener("omega", "apply(\"omega\")");
    addListener("b", "apply(\"b\")");
    addListener("tmp", "apply(\"tmp\")");
    addListener("vy", "apply(\"vy\")");
    addListener("x1", "apply(\"x1\")");
    addListener("y1", "apply(\"y1\")");
    addListener("vy1", "apply(\"vy1\")");
    addListener("k1", "apply(\"k1\")");
    addListener("L1", "apply(\"L1\")");
    addListener("f1", "apply(\"f1\")");
    addListener("x2", "apply(\"x2\")");
    addListener("y2", "apply(\"y2\")");
    addListener("vy2", "apply(\"vy2\")");
    addListener("k2", "apply(\"k2\")");
    addListener("L2", "apply(\"L2\")");
    addListener("f2", "apply(\"f2\")");
    addListener("xc", "apply(\"xc\")");
    addListener("yc2", "apply(\"yc2\")");
    addListener("yc", "apply(\"yc\")");
    addListener("L", "apply(\"L\")");
    addListener("d", "apply(\"d\")");
    addListener("I", "apply(\"I\")");
  }

  public void read() { // no-op; variables are read one by one in read(String)
  }

  /**
   * Reads the value of a variable and updates the Simulation
   */
  public void read(String _name) { // reads from the view and updates the model
    // Each if compares the name with one literal; the literals are all different, so at most one
    // branch runs, and an unlisted name leaves the model unchanged. The getter follows the field's
    // type: npt uses getInt, attached, showv and showf use getBoolean, and all others use
    // getDouble.
    if ("range".equals(_name)) {
      _model.range = getDouble("range");
    }
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
    }
    if ("size".equals(_name)) {
      _model.size = getDouble("size");
    }
    if ("size2".equals(_name)) {
      _model.size2 = getDouble("size2");
    }
    if ("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
    }
    if ("pi".equals(_name)) {
      _model.pi = getDouble("pi");
    }
    if ("npt".equals(_name)) {
      // npt is the only integer variable, so it is the only one read with getInt.
      _model.npt = getInt("npt");
    }
    if ("ytop".equals(_name)) {
      _model.ytop = getDouble("ytop");
    }
    if ("yd".equals(_name)) {
      _model.yd = getDouble("yd");
    }
    if ("attached".equals(_name)) {
      // attached, showv and showf are the boolean variables; showv and showf are the ones the two
      // check boxes change.
      _model.attached = getBoolean("attached");
    }
    if ("showv".equals(_name)) {
      _model.showv = getBoolean("showv");
    }
    if ("showf".equals(_name)) {
      _model.showf = getBoolean("showf");
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
    }
    if ("m".equals(_name)) {
      _model.m = getDouble("m");
    }
    if ("g".equals(_name)) {
      _model.g = getDouble("g");
    }
    if ("M".equals(_name)) {
      // Upper-case M is a separate field from lower-case m; sliderM drives M, and M also sets the
      // line width of segment12.
      _model.M = getDouble("M");
    }
    if ("cta".equals(_name)) {
      _model.cta = getDouble("cta");
    }
    if ("omega".equals(_name)) {
      _model.omega = getDouble("omega");
    }
    if ("b".equals(_name)) {
      _model.b = getDouble("b");
    }
    if ("tmp".equals(_name)) {
      _model.tmp = getDouble("tmp");
    }
    if ("vy".equals(_name)) {
      _model.vy = getDouble("vy");
    }
    if ("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
    }
    if ("y1".equals(_name)) {
      _model.y1 = getDouble("y1");
    }
    if ("vy1".equals(_name)) {
      _model.vy1 = getDouble("vy1");
    }
    if ("k1".equals(_name)) {
      _model.k1 = getDouble("k1");
    }
    if ("L1".equals(_name)) {
      _model.L1 = getDouble("L1");
    }
    if ("f1".equals(_name)) {
      _model.f1 = getDouble("f1");
    }
    if ("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
    }
    if ("y2".equals(_name)) {
      _model.y2 = getDouble("y2");
    }
    if ("vy2".equals(_name)) {
      _model.vy2 = getDouble("vy2");
    }
    if ("k2".equals(_name)) {
      _model.k2 = getDouble("k2");
    }
    if ("L2".equals(_name)) {
      _model.L2 = getDouble("L2");
    }
    if ("f2".equals(_name)) {
      _model.f2 = getDouble("f2");
    }
    if ("xc".equals(_name)) {
      _model.xc = getDouble("xc");
    }
    if ("yc2".equals(_name)) {
      _model.yc2 = getDouble("yc2");
    }
    if ("yc".equals(_name)) {
      _model.yc = getDouble("yc");
    }
    if ("L".equals(_name)) {
      _model.L = getDouble("L");
    }
    if ("d".equals(_name)) {
      _model.d = getDouble("d");
    }
    if ("I".equals(_name)) {
      _model.I = getDouble("I");
    }
  }

  /**
   * Propagates the Model variable values to the View
   */
  @Override
  public void propagateValues() {
    // Play state is published as _isPlaying and _isPaused; _isPaused is the variable of
    // playPauseButton, so the button's state follows whether the simulation is paused. Neither
    // name has a listener or a read branch, so these values flow only from the simulation to the
    // view.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // The rest mirrors read(String) in reverse: each model field is written under the same name it
    // is read back from.
    setValue("range", _model.range);
    setValue("xmin", _model.xmin);
    setValue("xmax", _model.xmax);
    setValue("ymin", _model.ymin);
    setValue("ymax", _model.ymax);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("size", _model.size);
    setValue("size2", _model.size2);
    setValue("stroke", _model.stroke);
    setValue("pi", _model.pi);
    setValue("npt", _model.npt);
    setValue("ytop", _model.ytop);
    setValue("yd", _model.yd);
    setValue("attached", _model.attached);
    setValue("showv", _model.showv);
    setValue("showf", _model.showf);
    setValue("x", _model.x);
    setValue("y", _model.y);
    setValue("m", _model.m);
    setValue("g", _model.g);
    setValue("M", _model.M);
    setValue("cta", _model.cta);
    setValue("omega", _model.omega);
    setValue("b", _model.b);
    setValue("tmp", _model.tmp);
    setValue("vy", _model.vy);
    setValue("x1", _model.x1);
    setValue("y1", _model.y1);
    setValue("vy1", _model.vy1);
    setValue("k1", _model.k1);
    setValue("L1", _model.L1);
    setValue("f1", _model.f1);
    setValue("x2", _model.x2);
    setValue("y2", _model.y2);
    setValue("vy2", _model.vy2);
    setValue("k2", _model.k2);
    setValue("L2", _model.L2);
    setValue("f2", _model.f2);
    setValue("xc", _model.xc);
    setValue("yc2", _model.yc2);
    setValue("yc", _model.yc);
    setValue("L", _model.L);
    setValue("d", _model.d);
    setValue("I", _model.I);
  }

  /**
   * Creates the visual interface
   */
  private void createControl() {
    // Every element follows one pattern: addElement registers a control under a name, getElement
    // fetches it by that name, and setProperty configures it. A bare name such as "xmin" refers to
    // the view variable of that name, a value wrapped in % signs calls a model method, and action
    // strings run against the targets registered in the constructor. Each element also gets
    // updateAfterModelAction() as its second action.
    ControlElement auxiliar1; // auxiliary variable
    // A hidden 100 by 100 frame added before any other element; no element below names it as a
    // parent.
    addElement(new ControlFrame(),"_TOP_SECRET_");
    auxiliar1 = getElement("_TOP_SECRET_");
    auxiliar1.setProperty("waitForReset","true");
    auxiliar1.setProperty("visible","false");
    auxiliar1.setProperty("background","green");
    auxiliar1.setProperty("size","100,100");
    // Main window: closing it exits and calls the model's _onExit. Title and size go through
    // translateString, which takes a key and a default; here the default size is 720 by 545.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame").getObject();
    auxiliar1 = getElement("drawingFrame");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("exit","true");
    auxiliar1.setProperty("onExit","_model._onExit()");
    auxiliar1.setProperty("waitForReset","true");
    auxiliar1.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""));
    auxiliar1.setProperty("layout","border");
    auxiliar1.setProperty("visible","true");
    auxiliar1.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"720,545\""));
    // Fills the center of the frame's border layout and holds the drawing panel in a one-row grid.
    panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel").getObject();
    auxiliar1 = getElement("panel");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("position","center");
    auxiliar1.setProperty("parent","drawingFrame");
    auxiliar1.setProperty("layout","GRID:1,0,0,0");
    // Autoscaling is off, so the axes stay at xmin..xmax and ymin..ymax as the model sets them;
    // square keeps one unit the same length on both axes.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").getObject();
    auxiliar1 = getElement("drawingPanel");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("position","center");
    auxiliar1.setProperty("parent","panel");
    auxiliar1.setProperty("autoscaleX","false");
    auxiliar1.setProperty("autoscaleY","false");
    auxiliar1.setProperty("minimumX","xmin");
    auxiliar1.setProperty("maximumX","xmax");
    auxiliar1.setProperty("minimumY","ymin");
    auxiliar1.setProperty("maximumY","ymax");
    auxiliar1.setProperty("square","true");
    // Gray rectangle placed at x 0 and y ymax with its NORTH point at that spot, so it hangs down
    // from the top edge of the visible area; both of its sizes come from model methods.
    shapetop = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"shapetop").getObject();
    auxiliar1 = getElement("shapetop");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","drawingPanel");
    auxiliar1.setProperty("x","0");
    auxiliar1.setProperty("y","ymax");
    auxiliar1.setProperty("sizeX","%_model._method_for_shapetop_sizeX()%");
    auxiliar1.setProperty("sizeY","%_model._method_for_shapetop_sizeY()%");
    auxiliar1.setProperty("style","RECTANGLE");
    auxiliar1.setProperty("elementposition","NORTH");
    auxiliar1.setProperty("fillColor","GRAY");
    // Image drawn at (x, y) with width and height both equal to size. A model method decides on
    // each update whether it can be dragged, and dragging or releasing calls the matching model
    // methods.
    image = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D(),"image").getObject();
    auxiliar1 = getElement("image");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","drawingPanel");
    auxiliar1.setProperty("x","x");
    auxiliar1.setProperty("y","y");
    auxiliar1.setProperty("sizeX","size");
    auxiliar1.setProperty("sizeY","size");
    auxiliar1.setProperty("enabledPosition","%_model._method_for_image_enabledPosition()%");
    auxiliar1.setProperty("dragAction","_model._method_for_image_dragAction()");
    auxiliar1.setProperty("releaseAction","_model._method_for_image_releaseAction()");
    // The image path goes through translateString like the labels, with a relative file path as
    // the default.
    auxiliar1.setProperty("imageFile",_simulation.translateString("View.image.imageFile","\"./_data/ballBlue16.gif\""));
    // First spring starts at (x1, y1); its extent and line width come from model methods, and its
    // coil radius is bound to size2.
    spring1 = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"spring1").getObject();
    auxiliar1 = getElement("spring1");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","drawingPanel");
    auxiliar1.setProperty("x","x1");
    auxiliar1.setProperty("y","y1");
    auxiliar1.setProperty("sizeX","%_model._method_for_spring1_sizeX()%");
    auxiliar1.setProperty("sizeY","%_model._method_for_spring1_sizeY()%");
    auxiliar1.setProperty("radius","size2");
    auxiliar1.setProperty("lineWidth","%_model._method_for_spring1_lineWidth()%");
    // Second spring with the same setup, starting at (x2, y2) and sharing the radius size2 with
    // spring1.
    spring12 = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"spring12").getObject();
    auxiliar1 = getElement("spring12");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","drawingPanel");
    auxiliar1.setProperty("x","x2");
    auxiliar1.setProperty("y","y2");
    auxiliar1.setProperty("sizeX","%_model._method_for_spring12_sizeX()%");
    auxiliar1.setProperty("sizeY","%_model._method_for_spring12_sizeY()%");
    auxiliar1.setProperty("radius","size2");
    auxiliar1.setProperty("lineWidth","%_model._method_for_spring12_lineWidth()%");
    // Segment starting at the first spring's point (x1, y1) with its extent from model methods;
    // its line width is bound to M, so raising M with sliderM draws a thicker line.
    segment12 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"segment12").getObject();
    auxiliar1 = getElement("segment12");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","drawingPanel");
    auxiliar1.setProperty("x","x1");
    auxiliar1.setProperty("y","y1");
    auxiliar1.setProperty("sizeX","%_model._method_for_segment12_sizeX()%");
    auxiliar1.setProperty("sizeY","%_model._method_for_segment12_sizeY()%");
    auxiliar1.setProperty("lineWidth","M");
    // Segment at (xc, yc2) whose enabledPosition is fixed at true, unlike the image whose drag
    // permission comes from the model; each drag calls a model method.
    segmentV = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"segmentV").getObject();
    auxiliar1 = getElement("segmentV");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","drawingPanel");
    auxiliar1.setProperty("x","xc");
    auxiliar1.setProperty("y","yc2");
    auxiliar1.setProperty("sizeX","%_model._method_for_segmentV_sizeX()%");
    auxiliar1.setProperty("sizeY","%_model._method_for_segmentV_sizeY()%");
    auxiliar1.setProperty("enabledPosition","true");
    auxiliar1.setProperty("dragAction","_model._method_for_segmentV_dragAction()");
    // Velocity arrow: sizeX 0 keeps it vertical and sizeY is vy, so with vy = -2 it points two
    // units down from the image position (x, y). A model method decides whether it is shown.
    arrowV = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"arrowV").getObject();
    auxiliar1 = getElement("arrowV");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","drawingPanel");
    auxiliar1.setProperty("x","x");
    auxiliar1.setProperty("y","y");
    auxiliar1.setProperty("sizeX","0");
    auxiliar1.setProperty("sizeY","vy");
    auxiliar1.setProperty("visible","%_model._method_for_arrowV_visible()%");
    auxiliar1.setProperty("lineColor","RED");
    auxiliar1.setProperty("fillColor","RED");
    auxiliar1.setProperty("lineWidth","stroke");
    // Force arrow at the first spring's start; scaley 0.1 shrinks the drawn length, so f1 = 30
    // shows as an arrow about 3 units long. Its visibility also comes from a model method.
    arrowf1 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"arrowf1").getObject();
    auxiliar1 = getElement("arrowf1");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","drawingPanel");
    auxiliar1.setProperty("x","x1");
    auxiliar1.setProperty("y","y1");
    auxiliar1.setProperty("sizeX","0");
    auxiliar1.setProperty("sizeY","f1");
    auxiliar1.setProperty("scaley","0.1");
    auxiliar1.setProperty("visible","%_model._method_for_arrowf1_visible()%");
    auxiliar1.setProperty("lineColor","BLUE");
    auxiliar1.setProperty("fillColor","BLUE");
    auxiliar1.setProperty("lineWidth","stroke");
    // Same as arrowf1, but for f2 at the second spring's start (x2, y2).
    arrowf2 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"arrowf2").getObject();
    auxiliar1 = getElement("arrowf2");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","drawingPanel");
    auxiliar1.setProperty("x","x2");
    auxiliar1.setProperty("y","y2");
    auxiliar1.setProperty("sizeX","0");
    auxiliar1.setProperty("sizeY","f2");
    auxiliar1.setProperty("scaley","0.1");
    auxiliar1.setProperty("visible","%_model._method_for_arrowf2_visible()%");
    auxiliar1.setProperty("lineColor","BLUE");
    auxiliar1.setProperty("fillColor","BLUE");
    auxiliar1.setProperty("lineWidth","stroke");
    // East side of the frame: panel4 holds panel2 at its south, and panel2 holds the slider column
    // panel3 at its north and panel5 at its south. Each parent is added before any element that
    // names it.
    panel4 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel4").getObject();
    auxiliar1 = getElement("panel4");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("position","east");
    auxiliar1.setProperty("parent","drawingFrame");
    auxiliar1.setProperty("layout","BORDER:0,0");
    panel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel2").getObject();
    auxiliar1 = getElement("panel2");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("position","south");
    auxiliar1.setProperty("parent","panel4");
    auxiliar1.setProperty("layout","BORDER:0,0");
    panel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel3").getObject();
    auxiliar1 = getElement("panel3");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("position","north");
    auxiliar1.setProperty("parent","panel2");
    // GRID:0,1 stacks the sliders added below in a single column.
    auxiliar1.setProperty("layout","GRID:0,1,0,0");
    // Bound to k1 over 10 to 100 with 10 ticks, which puts marks 10 apart when both ends carry a
    // mark; closest is set so the value can snap to the nearest mark. The translated format
    // defaults to a pattern with one decimal.
    sliderk1 = (javax.swing.JSlider) addElement(new ControlSlider(),"sliderk1").getObject();
    auxiliar1 = getElement("sliderk1");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("position","center");
    auxiliar1.setProperty("parent","panel3");
    auxiliar1.setProperty("variable","k1");
    auxiliar1.setProperty("minimum","10.0");
    auxiliar1.setProperty("maximum","100.0");
    auxiliar1.setProperty("format",_simulation.translateString("View.sliderk1.format","\"k1=0.0\""));
    auxiliar1.setProperty("ticks","10");
    auxiliar1.setProperty("closest","true");
    // Same range, ticks and snapping as sliderk1, but it drives k2.
    sliderk12 = (javax.swing.JSlider) addElement(new ControlSlider(),"sliderk12").getObject();
    auxiliar1 = getElement("sliderk12");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","panel3");
    auxiliar1.setProperty("variable","k2");
    auxiliar1.setProperty("minimum","10.0");
    auxiliar1.setProperty("maximum","100.0");
    auxiliar1.setProperty("format",_simulation.translateString("View.sliderk12.format","\"k2=0.0\""));
    auxiliar1.setProperty("ticks","10");
    auxiliar1.setProperty("closest","true");
    // The only slider with an explicit value property; 16 ticks over 0 to 1.5 put marks 0.1 apart
    // when both ends carry one.
    sliderb = (javax.swing.JSlider) addElement(new ControlSlider(),"sliderb").getObject();
    auxiliar1 = getElement("sliderb");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","panel3");
    auxiliar1.setProperty("variable","b");
    auxiliar1.setProperty("value","0.49994999999999995");
    auxiliar1.setProperty("minimum","0.0");
    auxiliar1.setProperty("maximum","1.5");
    auxiliar1.setProperty("format",_simulation.translateString("View.sliderb.format","\"b=0.0\""));
    auxiliar1.setProperty("ticks","16");
    auxiliar1.setProperty("closest","true");
    // m and M each span 1 to 10 with 10 ticks, which puts marks 1 apart when both ends carry one.
    sliderm = (javax.swing.JSlider) addElement(new ControlSlider(),"sliderm").getObject();
    auxiliar1 = getElement("sliderm");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","panel3");
    auxiliar1.setProperty("variable","m");
    auxiliar1.setProperty("minimum","1.0");
    auxiliar1.setProperty("maximum","10.0");
    auxiliar1.setProperty("format",_simulation.translateString("View.sliderm.format","\"m=0.0\""));
    auxiliar1.setProperty("ticks","10");
    auxiliar1.setProperty("closest","true");
    sliderM = (javax.swing.JSlider) addElement(new ControlSlider(),"sliderM").getObject();
    auxiliar1 = getElement("sliderM");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","panel3");
    auxiliar1.setProperty("variable","M");
    auxiliar1.setProperty("minimum","1.0");
    auxiliar1.setProperty("maximum","10.0");
    auxiliar1.setProperty("format",_simulation.translateString("View.sliderM.format","\"M=0.0\""));
    auxiliar1.setProperty("ticks","10");
    auxiliar1.setProperty("closest","true");
    panel5 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel5").getObject();
    auxiliar1 = getElement("panel5");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("position","south");
    auxiliar1.setProperty("parent","panel2");
    // VBOX stacks the button row above the check-box row.
    auxiliar1.setProperty("layout","VBOX");
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel").getObject();
    auxiliar1 = getElement("buttonsPanel");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("position","center");
    auxiliar1.setProperty("parent","panel5");
    auxiliar1.setProperty("layout","GRID:1,0,0,0");
    auxiliar1.setProperty("borderType","LOWERED_ETCHED");
    // Reset button: its image path goes through translateString with a resource path as the
    // default, and pressing it calls a model method.
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton").getObject();
    auxiliar1 = getElement("resetButton");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","buttonsPanel");
    auxiliar1.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    auxiliar1.setProperty("action","_model._method_for_resetButton_action()");
    buttoninit = (javax.swing.JButton) addElement(new ControlButton(),"buttoninit").getObject();
    auxiliar1 = getElement("buttoninit");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","buttonsPanel");
    auxiliar1.setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""));
    // A model method recomputes the enabled state on each update, so whether the init button can
    // be pressed depends on model state.
    auxiliar1.setProperty("enabled","%_model._method_for_buttoninit_enabled()%");
    auxiliar1.setProperty("action","_model._method_for_buttoninit_action()");
    // Two-state button bound to _isPaused, which propagateValues sets; each state has its own
    // image and its own model action.
    playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"playPauseButton").getObject();
    auxiliar1 = getElement("playPauseButton");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","buttonsPanel");
    auxiliar1.setProperty("variable","_isPaused");
    auxiliar1.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"));
    auxiliar1.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()");
    auxiliar1.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    auxiliar1.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()");
    // Row holding the check boxes bound to showv and showf; ticking one changes that view
    // variable, and the listener registered for that name in the constructor runs apply with it.
    panel6 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel6").getObject();
    auxiliar1 = getElement("panel6");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","panel5");
    auxiliar1.setProperty("layout","HBOX");
    checkBoxshowv = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBoxshowv").getObject();
    auxiliar1 = getElement("checkBoxshowv");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","panel6");
    auxiliar1.setProperty("variable","showv");
    auxiliar1.setProperty("text",_simulation.translateString("View.checkBoxshowv.text","\"show V\""));
    checkBoxshowf = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBoxshowf").getObject();
    auxiliar1 = getElement("checkBoxshowf");
    auxiliar1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    auxiliar1.setProperty("parent","panel6");
    auxiliar1.setProperty("variable","showf");
    auxiliar1.setProperty("text",_simulation.translateString("View.checkBoxshowf.text","\"show F\""));
  }
  
  /**
   * Resets the visual interface
   */
  @Override
  public void reset() { // resets the control
    // Reapplies only the fixed properties written in createControl, literal or translated, and not
    // the ones bound to variables or model methods, which later updates refresh. A constant
    // changed in createControl needs the same change here, or a reset will bring the old value
    // back.
    getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("visible","true");
    getElement("panel");
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
    getElement("shapetop").setProperty("x","0").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("fillColor","GRAY");
    getElement("image").setProperty("imageFile",_simulation.translateString("View.image.imageFile","\"./_data/ballBlue16.gif\""));
    getElement("spring1");
    getElement("spring12");
    getElement("segment12");
    getElement("segmentV").setProperty("enabledPosition","true");
    getElement("arrowV").setProperty("sizeX","0").setProperty("lineColor","RED").setProperty("fillColor","RED");
    getElement("arrowf1").setProperty("sizeX","0").setProperty("scaley","0.1").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE");
    getElement("arrowf2").setProperty("sizeX","0").setProperty("scaley","0.1").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE");
    getElement("panel4");
    getElement("panel2");
    getElement("panel3");
    getElement("sliderk1").setProperty("minimum","10.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.sliderk1.format","\"k1=0.0\"")).setProperty("ticks","10").setProperty("closest","true");
    getElement("sliderk12").setProperty("minimum","10.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.sliderk12.format","\"k2=0.0\"")).setProperty("ticks","10").setProperty("closest","true");
    // sliderb is the only slider whose value property is reapplied here, matching createControl.
    getElement("sliderb").setProperty("value","0.49994999999999995").setProperty("minimum","0.0").setProperty("maximum","1.5").setProperty("format",_simulation.translateString("View.sliderb.format","\"b=0.0\"")).setProperty("ticks","16").setProperty("closest","true");
    getElement("sliderm").setProperty("minimum","1.0").setProperty("maximum","10.0").setProperty("format",_simulation.translateString("View.sliderm.format","\"m=0.0\"")).setProperty("ticks","10").setProperty("closest","true");
    getElement("sliderM").setProperty("minimum","1.0").setProperty("maximum","10.0").setProperty("format",_simulation.translateString("View.sliderM.format","\"M=0.0\"")).setProperty("ticks","10").setProperty("closest","true");
    getElement("panel5");
    getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("buttoninit").setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""));
    getElement("playPauseButton").setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("panel6");
    getElement("checkBoxshowv").setProperty("text",_simulation.translateString("View.checkBoxshowv.text","\"show V\""));
    getElement("checkBoxshowf").setProperty("text",_simulation.translateString("View.checkBoxshowf.text","\"show F\""));
    // The library's own reset runs last, after these fixed values are back in place.
    super.reset();
  }
}
