/*
 * Simulates a shuttle and a satellite held on one radius by a tether while they circle the Earth,
 * then their separate free flights once released. _resetModel sets the declared values and
 * _initializeModel lays both bodies on the positive x axis. _updateModel derives the radii,
 * angular speeds, velocities and periods that _stepModel reads to move the bodies, so an update
 * must follow each initialization before stepping. The _method_for_ members give the view its
 * computed properties and run its button, check box and slider actions.
 */
package users.egy.ahmed.dynamics_spaceshutterNsatellite_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * The model : a shuttle (mass m) and a satellite (mass m2), joined by a tether of length d on one
 * radius, turn round the Earth (units G = M = R = 1) until the tether is released; then each flies
 * its own orbit.
 */
public class dynamics_spaceshutterNsatellite extends Model {

	dynamics_spaceshutterNsatelliteSimulation _simulation = null;
	dynamics_spaceshutterNsatelliteView _view = null;
	private LauncherApplet _applet = null;

	public double t;
	public double dt;
	public double range;
	public double xmin;
	public double xmax;
	public double ymin;
	public double ymax;
	public double size;
	public double size2;
	public double pi;
	public double stroke;
	public int npt;
	public boolean release;
	public double M;
	public double R;
	public double T;
	public double G;
	public double msg;
	public double T2;
	public double w;
	public double x;
	public double y;
	public double v;
	public double vx;
	public double vy;
	public double m;
	public double ra;
	public double ra2;
	public double w2;
	public double x2;
	public double y2;
	public double v2;
	public double vx2;
	public double vy2;
	public double m2;
	public double d;
	public double rb;
	public double rb2;

	public dynamics_spaceshutterNsatellite (String _windowName, Frame _parentFrame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _first) {
		_applet = _anApplet;
		// The simulation links itself to this model, and builds the view.
		new dynamics_spaceshutterNsatelliteSimulation(this,_windowName,_parentFrame,_codebase,_first);
	}

	public Simulation _getSimulation() { return _simulation; }

	public View _getView() { return _view; }

	public boolean _isApplet() { return _applet!=null; }

	public LauncherApplet _getApplet() { return _applet; }

	public int _getPreferredStepsPerDisplay() { return 1; }

	public void _reset() { _simulation.reset(); }

	public void _initialize() { _simulation.initialize(); }

	public void _onExit() { _pause(); }

	public void _resetModel() {
		t = 0;
		dt = 0.05;
		range = 6;
		xmin = -range;
		xmax = range;
		ymin = -range;
		ymax = range;
		size = 0.3;
		size2 = 0.2;
		pi = Math.PI;
		stroke = 2;
		npt = 2000;
		release = false;
		M = 1;
		R = 1;
		G = 1;
		msg = 0;
		m = 5;
		ra = 2;
		m2 = 1;
		d = 0.3;
	}

	/**
	 * ra and d hold whatever the sliders or the last _updateModel left, so stopping after a run
	 * lays the pair out again at the current radius and separation.
	 */
	public void _initializeModel() {
		t = 0;
		release = false;
		msg = 0;
		x = ra;
		y = 0;
		x2 = ra+d;
		y2 = 0;
	}

	public void _stepModel() {
		if (!release) { // the pair turns about the origin by w*dt
			// A rigid rotation by w*dt keeps both bodies on one ray at fixed distances; xOld and
			// x2Old keep the x values that the y lines need after x is overwritten.
			double cos = Math.cos(w*dt), sin = Math.sin(w*dt), xOld = x, x2Old = x2;
			x = cos*x-sin*y;
			y = sin*xOld+cos*y;
			x2 = cos*x2-sin*y2;
			y2 = sin*x2Old+cos*y2;
		}
		else { // gravity alone, velocity first (Euler-Cromer)
			// k is -GM/r³, so k*x and k*y are the inverse-square pull toward the origin per unit
			// mass.
			double k = -G*M/Math.pow(x*x+y*y,1.5), k2 = -G*M/Math.pow(x2*x2+y2*y2,1.5);
			vx += k*x*dt;
			vy += k*y*dt;
			x += vx*dt;
			y += vy*dt;
			vx2 += k2*x2*dt;
			vy2 += k2*y2*dt;
			x2 += vx2*dt;
			y2 += vy2*dt;
		}
		t += dt;
		// Reaching radius R ends the run: msg=1 switches the text to the collision message, and
		// the step that crossed R is kept.
		if (Math.hypot(x,y)<=R || Math.hypot(x2,y2)<=R) {
			msg = 1;
			_pause();
		}
	}

	public void _updateModel() {
		ra = Math.hypot(x,y);
		ra2 = ra*ra;
		rb = Math.hypot(x2,y2);
		rb2 = rb*rb;
		d = Math.hypot(x2-x,y2-y);
		if (!release) { // gravity on the pair gives its centripetal force
			// Gravity on the pair supplies its centripetal force, and the tether force is
			// internal. With defaults m=5, ra=2, m2=1 and rb=2.3: w² = (1.25+0.189)/12.3 ≈ 0.117,
			// so w ≈ 0.342 and T ≈ 18.37.
			w = w2 = Math.sqrt(G*M*(m/ra2+m2/rb2)/(m*ra+m2*rb));
			vx = -w*y;
			vy = w*x;
			vx2 = -w*y2;
			vy2 = w*x2;
			T = T2 = 2*pi/w;
		}
		else {
			// Each angular speed is the cross product r × v divided by r².
			w = (x*vy-y*vx)/ra2;
			w2 = (x2*vy2-y2*vx2)/rb2;
		}
		v = Math.hypot(vx,vy);
		v2 = Math.hypot(vx2,vy2);
	}

	/** The period of the free orbit of a body at distance r with speed v; an open orbit has none. */
	private double period(double r, double v) {
		// Vis-viva semi-major axis: for example, r=2 and v≈0.684 give a≈1.88 and a period of about
		// 16.2. When v² > 2GM/r, a is negative and the period is infinite.
		double a = 1/(2/r-v*v/(G*M));
		return a>0 ? 2*pi*Math.sqrt(a*a*a/(G*M)) : Double.POSITIVE_INFINITY;
	}

	public double _method_for_shapeE_sizeX() { return 2*R; }

	public double _method_for_shapeE_sizeY() { return 2*R; }

	public double _method_for_segment_sizeX() { return x2-x; }

	public double _method_for_segment_sizeY() { return y2-y; }

	public boolean _method_for_segment_visible() { return !release; }

	public boolean _method_for_trace_active() { return release; }

	public boolean _method_for_trace2_active() { return release; }

	public double _method_for_text_y() { return 0.9*ymax; }

	public String _method_for_text_text() {
		if (msg==1) return "Colisão com a Terra!";
		return String.format("T = %.2f   T2 = %.2f",T,T2);
	}

	public void _method_for_playPauseButton_actionOn() { _play(); }

	public void _method_for_playPauseButton_actionOff() {
		_pause();
		_initialize();
	}

	public void _method_for_resetButton_action() { _reset(); }

	public boolean _method_for_checkBox_enabled() { return !release; }

	/**
	 * Sets each free-orbit period from the current radius and speed; once release is on,
	 * _updateModel no longer overwrites T and T2.
	 */
	public void _method_for_checkBox_action() {
		T = period(ra,v);
		T2 = period(rb,v2);
	}

	public boolean _method_for_button_enabled() { return _isPlaying(); }

	public void _method_for_button_action() { _pause(); }

	/**
	 * The default range is 1.3 to 5.7, so the satellite at ra+d stays within ±range.
	 */
	public double _method_for_sliderra_minimum() { return R+size; }

	public double _method_for_sliderra_maximum() { return range-d; }

	public boolean _method_for_sliderra_enabled() { return !release; }

	public void _method_for_sliderra_dragaction() { _initialize(); }

	/**
	 * d runs from 0.25 up to range−ra, which keeps the satellite inside the drawn range.
	 */
	public double _method_for_sliderd_minimum() { return (size+size2)/2; }

	public double _method_for_sliderd_maximum() { return range-ra; }

	public boolean _method_for_sliderd_enabled() { return !release; }

	public void _method_for_sliderd_dragaction() { _initialize(); }

} // End of class dynamics_spaceshutterNsatellite
