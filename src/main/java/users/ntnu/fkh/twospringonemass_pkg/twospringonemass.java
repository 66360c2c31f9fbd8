package users.ntnu.fkh.twospringonemass_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class twospringonemass extends AbstractModel {

	public twospringonemassSimulation   _simulation = null;
	public twospringonemassView         _view = null;

	public twospringonemass _model = this;

	/**
	 * Get the number of steps between displays
	 */
	public int _getStepsPerDisplay() {
		return 1;
	}

	/**
	 * A static method to get the ejs file name, used in methods that need to know the ejs file name at a static level
	 */
	public static String _getEjsModel() {
		return "users/ntnu/fkh/twospringonemass.xml";
	}

	/**
	 * A static method to get the model directory name, used in methods that need to know the ejs model directory at a static level
	 */
	public static String _getModelDirectory() {
		return "users/ntnu/fkh/";
	}

	/**
	 * Returns the EJS resources, for instance images.
	 */
	public static Set<String> _getEjsResources() {
		Set<String> resources = new HashSet<String>();
		resources.add("users/ntnu/fkh/_data/ballBlue16.gif");
		return resources;
	}
	
	/**
	 * Entry point for standalone execution
	 */
	public static void main(String[] args) { 
		// Look and feel
		boolean _decorateDialogs = true;
		String _theLookAndFeel = null; // or "default" or "nimbus" or "com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel" or...  
		if(args!=null) {
			for(int i=0; i<args.length; i++) {
				// The value follows the flag, so a trailing "-_lookAndFeel" with no value throws
				// ArrayIndexOutOfBoundsException.
				if(args[i].equals("-_lookAndFeel"))               _theLookAndFeel = args[++i];
				else if(args[i].equals("-_decorateWindows"))      _decorateDialogs = true;
				else if(args[i].equals("-_doNotDecorateWindows")) _decorateDialogs = false;
			}
		}
		if(_theLookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateDialogs, _theLookAndFeel);
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		boolean _ejs = false;
		try {
          if(System.getProperty("osp_ejs")!=null) {
        	  Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
        	  _ejs = true;
          }
		} catch (Exception exc) {/** no system property for subsystem */}
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {/** no system property for screen or not understood */}
		// The library path is set in both branches; the osp_ejs check only records whether the
		// program runs under EJS.
		if(!_ejs)
			Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
		new twospringonemass(args); 
	}
	
	public twospringonemass() {
		this(null,null,null,null,null,false);
	}
	public twospringonemass(String[] _arguments) {
		this(null,null,null,null,_arguments,true);
	}
	public twospringonemass(String _simPanel, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _isStandAlone) { 
		_theArguments = _arguments;
		_theApplet = _applet;
		NumberFormat _unLocalizedNumberFormat = NumberFormat.getInstance();
		// Forces '.' as the decimal separator in the default-locale format, but only for this
		// symbol copy.
		if(_unLocalizedNumberFormat instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols dfs = ((DecimalFormat)_unLocalizedNumberFormat).getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
		}
		_simulation = new twospringonemassSimulation(this,_simPanel,_frame,_codeBase,_isStandAlone);
		_view       = (twospringonemassView)_simulation.getView(); 
		_simulation.processArguments(_arguments);
	}

	// --------------------------
	// Implementation of Model inteface
	// --------------------------

	/** Returns the view */
	public View getView() {
		return _view;
	}
	/** Returns the Simulation */
	public Simulation getSimulation() {
		return _simulation;
	}
	/** Reset solvers and external stuff that needs to be reset */
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}
	/**
	 * Returns a model command for external activation.
	 * @return String EjsS code to be executed
	 */
	public String _externalInitCommand(String _input) {
		return "";
	}
	/**
	 * Performs model external initialization
	 * @param _reset boolean whether called by reset
	 * @param e ExternalApp
	 */
	public synchronized void _externalSetValues(boolean _reset,ExternalApp e) { 
	}
	/**
	 * Performs model external get action
	 * @param _reset boolean whether called by reset
	 * @param e ExternalApp
	 */
	public synchronized void _externalGetValues(boolean _reset,ExternalApp e) { 
	}
	// --------------------------
	// End of implementation of Model inteface
	// --------------------------


    // Variables declaration - do not modify

    public double range = 20;
    public double xmin = -range / 2;
    public double xmax = range / 2;
    public double ymin = -range / 2;
    public double ymax = range / 2;
    public double t = 0;
    public double dt = 0.05;
    public double size = range / 10;
    public double size2 = size / 2;
    public double stroke = 2;
    /**
     * Holds the constant pi; the model reads Math functions directly.
     */
    public double pi = Math.PI;
    public int npt = 600;
    /**
     * With range 20, size is 2, so ytop is 8 and the springs hang from y=8.
     */
    public double ytop = ymax - size;
    public double yd = 2 * size;
    public boolean attached = false;
    public boolean showv = true;
    public boolean showf = true;
    public double x = 0;
    public double y = ymin + size2;
    public double m = 3;
    public double g = 10;
    public double M = 1;
    public double cta = 0;
    public double omega = 0;
    public double b = 0.49994999999999995;
    public double tmp = 0;
    public double vy = 0;
    public double x1 = xmin / 2;
    public double y1 = ymax / 4;
    public double vy1 = 0;
    public double k1 = 20;
    /**
     * Natural lengths are taken at start-up, so springs begin unstretched: 8 - 2.5 = 5.5.
     */
    public double L1 = ytop - y1;
    public double f1 = 0;
    public double x2 = xmax / 2;
    public double y2 = ymax / 4;
    public double vy2 = 0;
    public double k2 = 20;
    public double L2 = ytop - y2;
    public double f2 = 0;
    public double xc = (x1 + x2) / 2;
    public double yc2 = (y2 - y1) * (xc - x1) / (x2 - x1) + y1;
    public double yc = yc2 - yd;
    public double L = x2 - x1;
    public double d = Math.abs((x2 + x1) / 2 - xc);
    /**
     * Moment of inertia of a uniform rod of length L about its centre; with M=1 and L=10 it is
     * 8.33.
     */
    public double I = M * L * L / 12;

    // ---------------------------------
	// Code generated by EjsS
	// ---------------------------------
	
  public void _initialization1() {
    t = 0;
    y = ymin + size2;
    attached = false;
    vy2 = 0;
    vy1 = 0;
    y1 = ytop - L1;
    y2 = ytop - L2;
    // The rod point below the mass is linearly interpolated at xc between the two spring ends;
    // with x1=-5, x2=5, xc=0 it is their mean.
    yc2 = (y2 - y1) * (xc - x1) / (x2 - x1) + y1;
    yc = yc2 - yd;
    // Reset velocities and angle first, then rebuild spring ends from the fixed natural lengths L1
    // and L2, so both springs start unstretched with zero force.
    omega = 0;
    vy = 0;
    cta = 0;
    f1 = 0;
    f2 = 0;
    d = Math.abs((x2 + x1) / 2 - xc);
  }
      
  public void _constraints1() {
    if(attached) {
       // While attached, the top of the ball sits at the lower end of segmentV;
       // updateSprings() then refreshes spring ends and forces for display.
       yc = y + size2;
       updateSprings(y, cta);
    }
  }
      
  // Updates the spring ends and forces for the given position and angle; always returns 0
  public double updateSprings (double y, double cta) {
      // The rod pivot is yd above the ball top; each spring end is offset from it by its lever arm
      // times sin(cta).
      yc2 = y + size2 + yd;
      y1 = yc2 + (xc - x1) * Math.sin(cta);
      y2 = yc2 + (xc - x2) * Math.sin(cta);
      // Force is positive when the spring is stretched beyond its natural length L1, pulling the
      // rod end upward toward ytop.
      f1 = k1 * (ytop - y1 - L1);
      f2 = k2 * (ytop - y2 - L2);
      // The zero return is used as the rate of the unused tmp state slot, so that slot never
      // changes.
      return 0.0;
  }  
      
  public double _method_for_shapetop_sizeX() { // Generated by EjsS MethodField:sizeX
    return xmax - xmin;
  }     
  public double _method_for_shapetop_sizeY() { // Generated by EjsS MethodField:sizeY
    return ymax - ytop;
  }     
  public boolean _method_for_image_enabledPosition() { // Generated by EjsS MethodField:enabledPosition
    return !(attached);
  }     
  public void _method_for_image_dragAction() { // Generated by EjsS MethodField:dragAction
  _simulation.disableLoop();
   // The ball only attaches when dropped within one ball size (2 units by default) of the rod hook
   // at (xc, yc).
   if(Math.sqrt((x - xc) * (x - xc) + (y - yc) * (y - yc)) < size)
     {attached = true;
     x = xc;
     y = yc - size2;}
   _simulation.enableLoop();
  }     
  public void _method_for_image_releaseAction() { // Generated by EjsS MethodField:releaseAction
  _simulation.disableLoop();
   // Integration starts on release only when the ball has attached; a loose ball leaves the loop
   // paused.
   if(attached){_play();}
  _simulation.enableLoop();
  }     
  public double _method_for_spring1_sizeX() { // Generated by EjsS MethodField:sizeX
    return 0;
  }     
  public double _method_for_spring1_sizeY() { // Generated by EjsS MethodField:sizeY
    return ytop - y1;
  }     
  public double _method_for_spring1_lineWidth() { // Generated by EjsS MethodField:lineWidth
    return k1 / 20;
  }     
  public double _method_for_spring12_sizeX() { // Generated by EjsS MethodField:sizeX
    return 0;
  }     
  public double _method_for_spring12_sizeY() { // Generated by EjsS MethodField:sizeY
    return ytop - y2;
  }     
  public double _method_for_spring12_lineWidth() { // Generated by EjsS MethodField:lineWidth
    return k2 / 20;
  }     
  public double _method_for_segment12_sizeX() { // Generated by EjsS MethodField:sizeX
    return x2 - x1;
  }     
  public double _method_for_segment12_sizeY() { // Generated by EjsS MethodField:sizeY
    return y2 - y1;
  }     
  public double _method_for_segmentV_sizeX() { // Generated by EjsS MethodField:sizeX
    return 0;
  }     
  public double _method_for_segmentV_sizeY() { // Generated by EjsS MethodField:sizeY
    return -yd;
  }     
  public void _method_for_segmentV_dragAction() { // Generated by EjsS MethodField:dragAction
  _simulation.disableLoop();
  // The hook position depends on the current rod ends, so it is recomputed before snapping an
  // attached ball to it.
  yc2 = (y2 - y1) * (xc - x1) / (x2 - x1) + y1;
  yc = yc2 - yd;
  if(attached){x = xc;
  y = yc - size2;}	
  _simulation.enableLoop();
  }     
  public boolean _method_for_arrowV_visible() { // Generated by EjsS MethodField:visible
    // Arrows are hidden at exactly zero, so a still system shows no zero-length arrows.
    return showv && vy != 0;
  }     
  public boolean _method_for_arrowf1_visible() { // Generated by EjsS MethodField:visible
    return showf && f1 != 0;
  }     
  public boolean _method_for_arrowf2_visible() { // Generated by EjsS MethodField:visible
    return showf && f2 != 0;
  }     
  public void _method_for_resetButton_action() { // Generated by EjsS MethodField:action
  _simulation.disableLoop();
  _reset();
  _simulation.enableLoop();
  }     
  public boolean _method_for_buttoninit_enabled() { // Generated by EjsS MethodField:enabled
    return _isPaused();
  }     
  public void _method_for_buttoninit_action() { // Generated by EjsS MethodField:action
  _simulation.disableLoop();
  _initialize();
  _simulation.enableLoop();
  }     
  public void _method_for_playPauseButton_actionOn() { // Generated by EjsS MethodField:actionOn
  _simulation.disableLoop();
  _play();
  _simulation.enableLoop();
  }     
  public void _method_for_playPauseButton_actionOff() { // Generated by EjsS MethodField:actionOff
  _simulation.disableLoop();
  _pause();
  _simulation.enableLoop();
  }     

	public synchronized void reset() { 
    range = 20;
    xmin = -range / 2;
    xmax = range / 2;
    ymin = -range / 2;
    ymax = range / 2;
    t = 0;
    dt = 0.05;
    size = range / 10;
    size2 = size / 2;
    stroke = 2;
    pi = Math.PI;
    npt = 600;
    ytop = ymax - size;
    yd = 2 * size;
    attached = false;
    showv = true;
    showf = true;
    x = 0;
    y = ymin + size2;
    m = 3;
    g = 10;
    M = 1;
    cta = 0;
    omega = 0;
    // Replaces the ODE so its solver state is rebuilt from these freshly reset variables.
    b = 0.49994999999999995;
    tmp = 0;
    vy = 0;
    x1 = xmin / 2;
    y1 = ymax / 4;
    vy1 = 0;
    k1 = 20;
    L1 = ytop - y1;
    f1 = 0;
    x2 = xmax / 2;
    y2 = ymax / 4;
    vy2 = 0;
    k2 = 20;
    L2 = ytop - y2;
    f2 = 0;
    xc = (x1 + x2) / 2;
    yc2 = (y2 - y1) * (xc - x1) / (x2 - x1) + y1;
    yc = yc2 - yd;
    L = x2 - x1;
    d = Math.abs((x2 + x1) / 2 - xc);
    I = M * L * L / 12;
    _ODEi_evolution1 = new _ODE_evolution1();
	} 

	public synchronized void initialize() {
    _initialization1();
    // Solvers are reset after initialization so they copy the new values of y, vy, cta and omega.
    _resetSolvers();
	} 

	public synchronized void step() {
    _ODEi_evolution1.step();
	} 

	public synchronized void update() {
    _constraints1();
	} 

	public void _freeMemory() { // Generated by EjsS
    _ODEi_evolution1 = null;
		System.gc();
	}

  private _ODE_evolution1 _ODEi_evolution1;
  private class _ODE_evolution1 implements ODE {
    // Definitions
    private RK4 __solver = null;
    /** The state vector */
    private double[] __state = null;

    _ODE_evolution1() { // constructor
      initArrays();
      resetSolver();
    }

    // Methods
    private void initArrays() { // __state
      // Slots are tmp, y, vy, cta, omega, t; this order must match resetSolver, step and getRate.
      __state = new double[6];      
    }

    void resetSolver() { // Generated by EjsS
      int __i = 0;
      __state[__i++] = tmp;
      __state[__i++] = y;
      __state[__i++] = vy;
      __state[__i++] = cta;
      __state[__i++] = omega;
      __state[__i++] = t;
      __solver = new RK4(this);
      __solver.initialize(dt);
    } // method

    void step() { // Generated by EjsS
      // dt can be changed at run time, so the step size is synchronised before each step.
      if(dt!=__solver.getStepSize())
        __solver.setStepSize(dt);
      // State is reloaded from the fields each step because constraints and drag actions may
      // change them between steps.
      int __i = 0;
      __state[__i++] = tmp;
      __state[__i++] = y;
      __state[__i++] = vy;
      __state[__i++] = cta;
      __state[__i++] = omega;
      __state[__i++] = t;
      __solver.step();
      __i = 0;
      tmp = __state[__i++];
      y = __state[__i++];
      vy = __state[__i++];
      cta = __state[__i++];
      omega = __state[__i++];
      t = __state[__i++];
    } // method

    public double[] getState() {
      return __state;
    }

    public void getRate(double[] __stateParam, double[] __rateParam) {
      int __i = 0;
      final double tmp = __stateParam[__i++];
      final double y = __stateParam[__i++];
      final double vy = __stateParam[__i++];
      final double cta = __stateParam[__i++];
      final double omega = __stateParam[__i++];
      final double t = __stateParam[__i++];
      int __ir = 0;
      // updateSprings() updates the spring forces f1 and f2 used by the rates below
      __rateParam[__ir++] = updateSprings(y, cta);
      __rateParam[__ir++] = vy;
      // The mass and the rod move together, so the total spring force drives both masses, minus
      // linear damping and gravity.
      __rateParam[__ir++] = (f1 + f2) / (m + M) - b * vy - g;
      __rateParam[__ir++] = omega;
      // Torque about xc from each spring force times its lever arm, divided by the inertia moved
      // to xc by the parallel-axis term M·d².
      __rateParam[__ir++] = ((xc - x1) * f1 + (xc - x2) * f2) / (I + M * d * d) - b * omega;
      // Time advances at rate 1, so t equals the integrated time.
      __rateParam[__ir++] = 1;
  } // method
  }

	// ---------------------------------
	// End of code generated by EjsS
	// ---------------------------------

}
