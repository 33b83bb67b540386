/*
 * Starts the model as an applet. The static block turns off four optional tools before the class
 * is used. init adds resource search paths, builds the model, stores its simulation and view, and
 * then calls initEmersion. _reset, _initialize and stop pass straight through to the model.
 */
package users.egy.ahmed.dynamics_spaceshutterNsatellite_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class dynamics_spaceshutterNsatelliteApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}
		
	public void init() { 
		super.init();
		ResourceLoader.addAppletSearchPath("/users/egy/ahmed/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/egy/ahmed/");
		ResourceLoader.addSearchPath("users/egy/ahmed/");
		// With a parent frame, the model gets the "drawingFrame" name and that frame. Without one,
		// both are null and only the codebase and applet are passed.
		if (getParentFrame()!=null) {
			_model = new dynamics_spaceshutterNsatellite("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new dynamics_spaceshutterNsatellite(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// This runs after both branches, once _simulation has been set.
		_simulation.initEmersion();
	}


	public void _reset() {
		((dynamics_spaceshutterNsatellite) _model)._reset();
	}

	public void _initialize() {
		((dynamics_spaceshutterNsatellite) _model)._initialize();
	}

	public void stop() {
		((dynamics_spaceshutterNsatellite) _model)._onExit();
	}


}
