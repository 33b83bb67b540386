/*
 * Builds and sets up the simulation for the single "drawingFrame" window. The constructor links
 * model, simulation and view both ways, sets 20 frames per second and the model's steps per
 * display, and resets with autoplay off. It then picks a locale, taken from the applet's "locale"
 * parameter when one is given. setViewLocale applies translated titles, sizes, button labels and
 * slider formats. initEmersion adds a Moodle connection when the applet has a "MoodleURL"
 * parameter.
 */
package users.egy.ahmed.dynamics_spaceshutterNsatellite_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to generate a simulation. 
 * The generated simulation is identified by its name
 */
class dynamics_spaceshutterNsatelliteSimulation extends Simulation {

	public dynamics_spaceshutterNsatelliteSimulation (dynamics_spaceshutterNsatellite _model, String _name, Frame _frame, URL _codebase, boolean _first) {
	    videoUtil = new VideoUtilClass();
		// The EJS flag is true only when the system property osp_ejs is exactly "true". If reading
		// the property throws, for example a SecurityException, the flag falls back to false.
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
      catch (Exception exc) { this.setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model's _simulation and _view fields are set here, so the model's getters return
		// this simulation and the view built next.
		_model._simulation = this;
		setView(_model._view = new dynamics_spaceshutterNsatelliteView(this,_name,_frame));
		// The window is captured into the applet only when the model runs as an applet.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");		
 		setFPS(20);
 		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
 		// Both branches call reset and turn autoplay off; they differ only in which comes first.
 		if (_first) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		// A "locale" applet parameter takes priority. Otherwise the simulation's current locale
		// item is applied again.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}
	
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("drawingFrame");
		return list;
	}
   
    public String getMainWindow() {
      return "drawingFrame";
    }
   
	/* =================================================
       Translation
       ================================================= */

  protected void setViewLocale() {
    // Each translateString call returns the text for its key, or the quoted default when there is
    // none.
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\""))
          .setProperty("size",translateString("View.drawingFrame.size","\"617,551\""));
    getView().getElement("drawingPanel");
    getView().getElement("shapeE");
    getView().getElement("shape");
    getView().getElement("segment");
    getView().getElement("shape2");
    getView().getElement("arrow");
    getView().getElement("trace");
    getView().getElement("trace2");
    getView().getElement("arrow2");
    getView().getElement("text");
    getView().getElement("panel");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").setProperty("size",translateString("View.playPauseButton.size","\"75,35\""))
          .setProperty("textOn",translateString("View.playPauseButton.textOn","\"Iniciar\""))
          .setProperty("textOff",translateString("View.playPauseButton.textOff","\"Parar\""));
    getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","\"Reset\""))
          .setProperty("size",translateString("View.resetButton.size","\"70,35\""));
    getView().getElement("checkBox").setProperty("text",translateString("View.checkBox.text","\"Soltar\""));
    getView().getElement("button").setProperty("text",translateString("View.button.text","\"Pausa\""))
          .setProperty("size",translateString("View.button.size","\"70,35\""));
    getView().getElement("panel2");
    getView().getElement("sliderra").setProperty("format",translateString("View.sliderra.format","\"Lan\u00E7ar r=0.000\""));
    getView().getElement("sliderd").setProperty("format",translateString("View.sliderd.format","\" Dist\u00E2ncia =0.000\""));
    getView().getElement("sliderm").setProperty("format",translateString("View.sliderm.format","\"Lan\u00E7ar m =0.00\""));
    getView().getElement("sliderm2").setProperty("format",translateString("View.sliderm2.format","\"Sat\u00E9lite m =0.000\""));
    // The superclass step runs after this class's own element properties are set.
    super.setViewLocale();
  }

/* -----------------------------------------------
   INITEMERSION
   Opens a Moodle connection when a "MoodleURL" parameter is given
   ----------------------------------------------- */
   
   public LauncherApplet initEmersion() {
     // app is null when there is no launching applet, and then no Moodle setup is done.
     LauncherApplet app = super.initEmersion();
     if (app!=null) {
       String paramText = app.getParameter("MoodleURL");
       // The value is printed even when it is null.
       System.out.println("MoodleURL = "+paramText);
       if (paramText!=null) {
         eMersion = new org.colos.ejs.library.MoodleConnection(app,this);
       }
     }
     return app; 
   }   
     
}
