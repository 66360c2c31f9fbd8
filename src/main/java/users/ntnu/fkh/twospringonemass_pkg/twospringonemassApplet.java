/*
 * Launches the two-spring model as an applet: init adds resource search paths, builds the model
 * with this applet and its codebase, copies its simulation and view, then calls initEmersion;
 * reset, initialize and stop forward to the model.
 */
package users.ntnu.fkh.twospringonemass_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class twospringonemassApplet extends LauncherApplet {

	static {
		OSPRuntime.loadExportTool = false;
	}

	/**
	 * Initializes the applet
	 */
	public void init() {
		super.init();
		ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		// With a parent Frame the model gets drawingFrame as its panel name and that frame;
		// otherwise both are null.
		if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) { // standalone
			_model = new twospringonemass("drawingFrame", getParentFrame(), this.getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view       = _model.getView();
		} else { // in a Web page
			_model = new twospringonemass(null,null, this.getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view       = _model.getView();
		}
		_simulation.initEmersion();
	}
	
	/** Reset action */
	public void _reset() { _model._reset(); }
	/** Initialize action */
	public void _initialize() { _model._initialize(); }
	/** Exit action */
	public void stop() { _model._onExit(); }
}
