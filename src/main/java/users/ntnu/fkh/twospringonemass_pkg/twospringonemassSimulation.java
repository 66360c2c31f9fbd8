/*
 * Ties a twospringonemass model to its view and the run loop. The constructor installs translation
 * and video helpers, sets the codebase and model, builds the view, fixes the frame rate and steps
 * per display, and resets with autoplay off. setViewLocale writes translated titles, sizes,
 * formats, images and texts into named view elements, then defers to the superclass.
 */
package users.ntnu.fkh.twospringonemass_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class twospringonemassSimulation extends Simulation {

	static {
		ToolForData.setTool(new ToolForDataFull());
	}
	
	public twospringonemassSimulation(twospringonemass _simulationModel, String _simPanel, Frame _frame, URL _codeBase, boolean _isStandAlone) {
		// Translator and resources utils
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		try {
			// A missing property gives false, since the literal is the receiver; the catch covers
			// the lookup itself throwing.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codeBase); 
		setModel(_simulationModel);
		// The model's _simulation is filled here, before setView and reset, as well as by the
		// model constructor once this returns.
		_simulationModel._simulation = this;
		// The new view is stored in the model's _view and registered here in one expression; the
		// model constructor later reads it back through getView.
		setView(_simulationModel._view = new twospringonemassView(this,_simPanel,_frame));
		if(_simulationModel._isApplet()) _simulationModel._getApplet().captureWindow(_simulationModel, "drawingFrame");
		setFPS(20);
		// The model returns 1, so at 20 frames per second and dt 0.05 the loop advances model time
		// by 1 per second when it keeps pace.
		setStepsPerDisplay(_simulationModel._getStepsPerDisplay());
		// Both branches leave autoplay off; only the order of the two calls differs.
		if(_isStandAlone) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
	}
	/** Get the list of windows */
	public List<String> getWindowsList( ) {
		List<String> windows = new ArrayList<String>();
		windows.add("drawingFrame");
		return windows;
	}
	/** Get the main window (identifier) */
	public String getMainWindow() { 
		return "drawingFrame"; 
	}
	/** Translation method */
	protected void setViewLocale() {
		View view = getView();
		view.getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title", "\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size", "\"720,545\""));
		// Elements fetched without setProperty get no translated property here.
		view.getElement("panel");
		view.getElement("drawingPanel");
		view.getElement("shapetop");
		view.getElement("image").setProperty("imageFile",translateString("View.image.imageFile", "\"./_data/ballBlue16.gif\""));
		view.getElement("spring1");
		view.getElement("spring12");
		view.getElement("segment12");
		view.getElement("segmentV");
		view.getElement("arrowV");
		view.getElement("arrowf1");
		view.getElement("arrowf2");
		view.getElement("panel4");
		view.getElement("panel2");
		view.getElement("panel3");
		view.getElement("sliderk1").setProperty("format",translateString("View.sliderk1.format", "\"k1=0.0\""));
		view.getElement("sliderk12").setProperty("format",translateString("View.sliderk12.format", "\"k2=0.0\""));
		view.getElement("sliderb").setProperty("format",translateString("View.sliderb.format", "\"b=0.0\""));
		view.getElement("sliderm").setProperty("format",translateString("View.sliderm.format", "\"m=0.0\""));
		view.getElement("sliderM").setProperty("format",translateString("View.sliderM.format", "\"M=0.0\""));
		view.getElement("panel5");
		view.getElement("buttonsPanel");
		// Image defaults are resource paths without the inner quotes the other defaults carry.
		view.getElement("resetButton").setProperty("image",translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
		view.getElement("buttoninit").setProperty("text",translateString("View.buttoninit.text", "\"init\""));
		view.getElement("playPauseButton").setProperty("imageOn",translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		view.getElement("panel6");
		view.getElement("checkBoxshowv").setProperty("text",translateString("View.checkBoxshowv.text", "\"show V\""));
		view.getElement("checkBoxshowf").setProperty("text",translateString("View.checkBoxshowf.text", "\"show F\""));
		super.setViewLocale();
	}
}
