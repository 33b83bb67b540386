/*
 * Builds and drives a Swing view for a simulation model: one frame holds a 2D drawing panel with
 * shapes, arrows, traces and a text label, plus a control strip of buttons, a check box and four
 * sliders. The constructor links the view and the model both ways, builds every element on the
 * event dispatch thread, and then registers one listener per model variable name. Values flow from
 * model to view through propagateValues, which pushes each of the 38 named variables unless
 * blockVariable has marked it. read(String) flows the other way, copying one view value into the
 * matching model field and clearing that mark. reset re-applies the literal element properties and
 * unblocks every variable before the library reset runs.
 */
package users.egy.ahmed.dynamics_spaceshutterNsatellite_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * EjsES View class : dynamics_spaceshutterNsatelliteView.java
 *
 */
class dynamics_spaceshutterNsatelliteView extends EjsControl implements View {
	/**
	 * Both references are set once in the constructor. _model is the simulation's model cast to
	 * its concrete type, so read and propagateValues can reach its fields directly.
	 */
	private dynamics_spaceshutterNsatelliteSimulation _simulation = null;
	private dynamics_spaceshutterNsatellite _model = null;

	/**
	 * Each public element field stays null until createControl runs. It then holds the Swing or
	 * drawing object returned by getObject() for the element of the same name.
	 */
	public Component    drawingFrame;

	/**
	 * Typed as DrawingPanel2D because ControlDrawingPanel's object is cast to it in createControl.
	 * The elements below name "drawingPanel" as their parent.
	 */
	public DrawingPanel2D   drawingPanel;
	public ElementShape    shapeE;
	public ElementShape    shape;
	public ElementSegment    segment;
	public ElementShape    shape2;
	public ElementArrow    arrow;
	/**
	 * Each trace is fed by a pair of bound coordinates: (x,y) for trace and (x2,y2) for trace2.
	 */
	public InteractiveTrace    trace;
	public InteractiveTrace    trace2;
	public ElementArrow    arrow2;
	public ElementText    text;
	public JPanel    panel;
	public JPanel    buttonsPanel;
	public JButton    playPauseButton;
	public JButton    resetButton;
	public JCheckBox   checkBox;
	public JButton    button;
	public JPanel    panel2;
	/**
	 * The four sliders sit in panel2. Two have fixed ranges, and two take their ranges from model
	 * methods.
	 */
	public JSliderDouble    sliderra;
	public JSliderDouble    sliderd;
	public JSliderDouble    sliderm;
	public JSliderDouble    sliderm2;

	/**
	 * One flag per model variable; a true flag lets propagateValues push that variable to the
	 * view. blockVariable clears a flag, and read(String) or reset sets it again. The flags exist
	 * only for the 38 names handled by read, propagateValues and blockVariable.
	 */
	private boolean __t_canBeChanged__ = true, 
		__dt_canBeChanged__ = true, 
		__range_canBeChanged__ = true, 
		__xmin_canBeChanged__ = true, 
		__xmax_canBeChanged__ = true, 
		__ymin_canBeChanged__ = true, 
		__ymax_canBeChanged__ = true, 
		__size_canBeChanged__ = true, 
		__size2_canBeChanged__ = true, 
		__pi_canBeChanged__ = true, 
		__stroke_canBeChanged__ = true, 
		__npt_canBeChanged__ = true, 
		__release_canBeChanged__ = true, 
		__M_canBeChanged__ = true, 
		__R_canBeChanged__ = true, 
		__T_canBeChanged__ = true, 
		__G_canBeChanged__ = true, 
		__msg_canBeChanged__ = true, 
		__T2_canBeChanged__ = true, 
		__w_canBeChanged__ = true, 
		__x_canBeChanged__ = true, 
		__y_canBeChanged__ = true, 
		__v_canBeChanged__ = true, 
		__vx_canBeChanged__ = true, 
		__vy_canBeChanged__ = true, 
		__m_canBeChanged__ = true, 
		__ra_canBeChanged__ = true, 
		__ra2_canBeChanged__ = true, 
		__w2_canBeChanged__ = true, 
		__x2_canBeChanged__ = true, 
		__y2_canBeChanged__ = true, 
		__v2_canBeChanged__ = true, 
		__vx2_canBeChanged__ = true, 
		__vy2_canBeChanged__ = true, 
		__m2_canBeChanged__ = true, 
		__d_canBeChanged__ = true, 
		__rb_canBeChanged__ = true, 
		__rb2_canBeChanged__ = true;

	/**
	 * Requires _simulation.getModel() to return a dynamics_spaceshutterNsatellite. Any other type
	 * fails the cast with a ClassCastException before any element is built.
	 */
	public dynamics_spaceshutterNsatelliteView(dynamics_spaceshutterNsatelliteSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		_model = (dynamics_spaceshutterNsatellite) _simulation.getModel();
		// Back-reference so model code can reach this view. It is set before _resetModel so that
		// call already sees it.
		_model._view = this;
		// These target names are what the action strings below resolve against, such as
		// "_model._method_for_resetButton_action()".
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before initialize() and before any element exists, so the first
		// update() reads fresh model values.
		_model._resetModel();
		initialize();
		// Updates are kept from feeding back into the simulation while the view is half built.
		// They are switched back on only after the elements and the second update() are in place.
		setUpdateSimulation(false);
		try {
			// If jnlp.codebase is unset, new URL(null) throws a MalformedURLException. The empty
			// catch swallows it, so the codebase is simply not set.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) { }
		update();

		// Swing components must be created on the event dispatch thread, so createControl runs
		// directly there or is handed to it with invokeAndWait. Either way the constructor blocks
		// until the controls exist.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			// invokeAndWait waits for createControl to finish. If it throws or the wait is
			// interrupted, the stack trace is printed and construction goes on.
			try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
			catch (InvocationTargetException exc) { exc.printStackTrace(); }
			catch (InterruptedException exc) { exc.printStackTrace(); }
		}
		// Runs only after createControl, so the element menu sees every element added there.
		addElementsMenuEntries();

		// This second update() pushes the current model values into the elements that now exist;
		// the first one ran before they were created.
		update();
		setUpdateSimulation(true);
		// Each listener ties a variable name to an action string calling apply with that same
		// name. The set of names matches the branches in read(String) and blockVariable, and a
		// variable left out here would never be applied from the view.
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("size","apply(\"size\")");
		addListener("size2","apply(\"size2\")");
		addListener("pi","apply(\"pi\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("npt","apply(\"npt\")");
		addListener("release","apply(\"release\")");
		addListener("M","apply(\"M\")");
		addListener("R","apply(\"R\")");
		addListener("T","apply(\"T\")");
		addListener("G","apply(\"G\")");
		addListener("msg","apply(\"msg\")");
		addListener("T2","apply(\"T2\")");
		addListener("w","apply(\"w\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("v","apply(\"v\")");
		addListener("vx","apply(\"vx\")");
		addListener("vy","apply(\"vy\")");
		addListener("m","apply(\"m\")");
		addListener("ra","apply(\"ra\")");
		addListener("ra2","apply(\"ra2\")");
		addListener("w2","apply(\"w2\")");
		addListener("x2","apply(\"x2\")");
		addListener("y2","apply(\"y2\")");
		addListener("v2","apply(\"v2\")");
		addListener("vx2","apply(\"vx2\")");
		addListener("vy2","apply(\"vy2\")");
		addListener("m2","apply(\"m2\")");
		addListener("d","apply(\"d\")");
		addListener("rb","apply(\"rb\")");
		addListener("rb2","apply(\"rb2\")");
	}

	/**
	 * Bulk read does nothing; values reach the model only one variable at a time through
	 * read(String).
	 */
	public void read() { }

	/**
	 * Copies the named view variable into the matching model field and unblocks it. Each test is a
	 * separate if, but the names are distinct, so at most one branch runs. A null or unknown name
	 * matches nothing, because "t".equals(null) is false, and the call changes nothing.
	 */
	public void read(String _vName) {
		if ("t".equals(_vName))   { _model.t = getDouble("t");  __t_canBeChanged__ = true; }
		if ("dt".equals(_vName))  { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
		if ("range".equals(_vName)) { _model.range = getDouble("range"); __range_canBeChanged__ = true; }
		if ("xmin".equals(_vName)) { _model.xmin = getDouble("xmin"); __xmin_canBeChanged__ = true; }
		if ("xmax".equals(_vName)) { _model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true; }
		if ("ymin".equals(_vName)) { _model.ymin = getDouble("ymin"); __ymin_canBeChanged__ = true; }
		if ("ymax".equals(_vName)) { _model.ymax = getDouble("ymax"); __ymax_canBeChanged__ = true; }
		if ("size".equals(_vName)) { _model.size = getDouble("size"); __size_canBeChanged__ = true; }
		if ("size2".equals(_vName)) { _model.size2 = getDouble("size2"); __size2_canBeChanged__ = true; }
		if ("pi".equals(_vName)) { _model.pi = getDouble("pi"); __pi_canBeChanged__ = true; }
		if ("stroke".equals(_vName)) { _model.stroke = getDouble("stroke"); __stroke_canBeChanged__ = true; }
		// npt is read with getInt, not getDouble, because the model field is an integer and feeds
		// the traces' maxpoints.
		if ("npt".equals(_vName)) { _model.npt = getInt("npt"); __npt_canBeChanged__ = true; }
		// release is the only boolean here; it is the variable bound to checkBox.
		if ("release".equals(_vName)) { _model.release = getBoolean("release"); __release_canBeChanged__ = true; }
		// String.equals is case-sensitive, so "M" and "m", "T" and "t" are separate variables with
		// separate fields and flags.
		if ("M".equals(_vName)) { _model.M = getDouble("M"); __M_canBeChanged__ = true; }
		if ("R".equals(_vName)) { _model.R = getDouble("R"); __R_canBeChanged__ = true; }
		if ("T".equals(_vName)) { _model.T = getDouble("T"); __T_canBeChanged__ = true; }
		if ("G".equals(_vName)) { _model.G = getDouble("G"); __G_canBeChanged__ = true; }
		if ("msg".equals(_vName)) { _model.msg = getDouble("msg"); __msg_canBeChanged__ = true; }
		if ("T2".equals(_vName)) { _model.T2 = getDouble("T2"); __T2_canBeChanged__ = true; }
		if ("w".equals(_vName)) { _model.w = getDouble("w"); __w_canBeChanged__ = true; }
		if ("x".equals(_vName)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
		if ("y".equals(_vName)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }
		if ("v".equals(_vName)) { _model.v = getDouble("v"); __v_canBeChanged__ = true; }
		if ("vx".equals(_vName)) { _model.vx = getDouble("vx"); __vx_canBeChanged__ = true; }
		if ("vy".equals(_vName)) { _model.vy = getDouble("vy"); __vy_canBeChanged__ = true; }
		if ("m".equals(_vName)) { _model.m = getDouble("m"); __m_canBeChanged__ = true; }
		if ("ra".equals(_vName)) { _model.ra = getDouble("ra"); __ra_canBeChanged__ = true; }
		if ("ra2".equals(_vName)) { _model.ra2 = getDouble("ra2"); __ra2_canBeChanged__ = true; }
		if ("w2".equals(_vName)) { _model.w2 = getDouble("w2"); __w2_canBeChanged__ = true; }
		if ("x2".equals(_vName)) { _model.x2 = getDouble("x2"); __x2_canBeChanged__ = true; }
		if ("y2".equals(_vName)) { _model.y2 = getDouble("y2"); __y2_canBeChanged__ = true; }
		if ("v2".equals(_vName)) { _model.v2 = getDouble("v2"); __v2_canBeChanged__ = true; }
		if ("vx2".equals(_vName)) { _model.vx2 = getDouble("vx2"); __vx2_canBeChanged__ = true; }
		if ("vy2".equals(_vName)) { _model.vy2 = getDouble("vy2"); __vy2_canBeChanged__ = true; }
		if ("m2".equals(_vName)) { _model.m2 = getDouble("m2"); __m2_canBeChanged__ = true; }
		if ("d".equals(_vName)) { _model.d = getDouble("d"); __d_canBeChanged__ = true; }
		if ("rb".equals(_vName)) { _model.rb = getDouble("rb"); __rb_canBeChanged__ = true; }
		if ("rb2".equals(_vName)) { _model.rb2 = getDouble("rb2"); __rb2_canBeChanged__ = true; }
	}

	/**
	 * Pushes model values into the view by name. A variable whose flag blockVariable cleared is
	 * skipped, so a value being changed from the view is not overwritten until read(String)
	 * unblocks it.
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused have no flag and are pushed on every call. _isPaused is the
		// variable bound to playPauseButton, so the button's state follows the simulation's.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		if (__t_canBeChanged__)   setValue("t",_model.t);
		if (__dt_canBeChanged__)  setValue("dt",_model.dt);
		if (__range_canBeChanged__) setValue("range",_model.range);
		if (__xmin_canBeChanged__) setValue("xmin",_model.xmin);
		if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
		if (__ymin_canBeChanged__) setValue("ymin",_model.ymin);
		if (__ymax_canBeChanged__) setValue("ymax",_model.ymax);
		if (__size_canBeChanged__) setValue("size",_model.size);
		if (__size2_canBeChanged__) setValue("size2",_model.size2);
		if (__pi_canBeChanged__) setValue("pi",_model.pi);
		if (__stroke_canBeChanged__) setValue("stroke",_model.stroke);
		if (__npt_canBeChanged__) setValue("npt",_model.npt);
		if (__release_canBeChanged__) setValue("release",_model.release);
		if (__M_canBeChanged__) setValue("M",_model.M);
		if (__R_canBeChanged__) setValue("R",_model.R);
		if (__T_canBeChanged__) setValue("T",_model.T);
		if (__G_canBeChanged__) setValue("G",_model.G);
		if (__msg_canBeChanged__) setValue("msg",_model.msg);
		if (__T2_canBeChanged__) setValue("T2",_model.T2);
		if (__w_canBeChanged__) setValue("w",_model.w);
		if (__x_canBeChanged__) setValue("x",_model.x);
		if (__y_canBeChanged__) setValue("y",_model.y);
		if (__v_canBeChanged__) setValue("v",_model.v);
		if (__vx_canBeChanged__) setValue("vx",_model.vx);
		if (__vy_canBeChanged__) setValue("vy",_model.vy);
		if (__m_canBeChanged__) setValue("m",_model.m);
		if (__ra_canBeChanged__) setValue("ra",_model.ra);
		if (__ra2_canBeChanged__) setValue("ra2",_model.ra2);
		if (__w2_canBeChanged__) setValue("w2",_model.w2);
		if (__x2_canBeChanged__) setValue("x2",_model.x2);
		if (__y2_canBeChanged__) setValue("y2",_model.y2);
		if (__v2_canBeChanged__) setValue("v2",_model.v2);
		if (__vx2_canBeChanged__) setValue("vx2",_model.vx2);
		if (__vy2_canBeChanged__) setValue("vy2",_model.vy2);
		if (__m2_canBeChanged__) setValue("m2",_model.m2);
		if (__d_canBeChanged__) setValue("d",_model.d);
		if (__rb_canBeChanged__) setValue("rb",_model.rb);
		if (__rb2_canBeChanged__) setValue("rb2",_model.rb2);
	}

	/**
	 * Marks one variable so propagateValues stops pushing it. An unknown or null name matches no
	 * branch and leaves every flag unchanged.
	 */
	public void blockVariable(String _vName) {
		if ("t".equals(_vName))  __t_canBeChanged__ = false; 
		if ("dt".equals(_vName))  __dt_canBeChanged__ = false; 
		if ("range".equals(_vName))  __range_canBeChanged__ = false; 
		if ("xmin".equals(_vName))  __xmin_canBeChanged__ = false; 
		if ("xmax".equals(_vName))  __xmax_canBeChanged__ = false; 
		if ("ymin".equals(_vName))  __ymin_canBeChanged__ = false; 
		if ("ymax".equals(_vName))  __ymax_canBeChanged__ = false; 
		if ("size".equals(_vName))  __size_canBeChanged__ = false; 
		if ("size2".equals(_vName))  __size2_canBeChanged__ = false; 
		if ("pi".equals(_vName))  __pi_canBeChanged__ = false; 
		if ("stroke".equals(_vName))  __stroke_canBeChanged__ = false; 
		if ("npt".equals(_vName))  __npt_canBeChanged__ = false; 
		if ("release".equals(_vName))  __release_canBeChanged__ = false; 
		if ("M".equals(_vName))  __M_canBeChanged__ = false; 
		if ("R".equals(_vName))  __R_canBeChanged__ = false; 
		if ("T".equals(_vName))  __T_canBeChanged__ = false; 
		if ("G".equals(_vName))  __G_canBeChanged__ = false; 
		if ("msg".equals(_vName))  __msg_canBeChanged__ = false; 
		if ("T2".equals(_vName))  __T2_canBeChanged__ = false; 
		if ("w".equals(_vName))  __w_canBeChanged__ = false; 
		if ("x".equals(_vName))  __x_canBeChanged__ = false; 
		if ("y".equals(_vName))  __y_canBeChanged__ = false; 
		if ("v".equals(_vName))  __v_canBeChanged__ = false; 
		if ("vx".equals(_vName))  __vx_canBeChanged__ = false; 
		if ("vy".equals(_vName))  __vy_canBeChanged__ = false; 
		if ("m".equals(_vName))  __m_canBeChanged__ = false; 
		if ("ra".equals(_vName))  __ra_canBeChanged__ = false; 
		if ("ra2".equals(_vName))  __ra2_canBeChanged__ = false; 
		if ("w2".equals(_vName))  __w2_canBeChanged__ = false; 
		if ("x2".equals(_vName))  __x2_canBeChanged__ = false; 
		if ("y2".equals(_vName))  __y2_canBeChanged__ = false; 
		if ("v2".equals(_vName))  __v2_canBeChanged__ = false; 
		if ("vx2".equals(_vName))  __vx2_canBeChanged__ = false; 
		if ("vy2".equals(_vName))  __vy2_canBeChanged__ = false; 
		if ("m2".equals(_vName))  __m2_canBeChanged__ = false; 
		if ("d".equals(_vName))  __d_canBeChanged__ = false; 
		if ("rb".equals(_vName))  __rb_canBeChanged__ = false; 
		if ("rb2".equals(_vName))  __rb2_canBeChanged__ = false; 
	}

	/**
	 * Adds every element in order and keeps the returned objects in the public fields. Each
	 * "parent" property names an element added above it in this method. String property values are
	 * either constants, bound variable names such as "x", or %-wrapped calls into the model
	 * evaluated for that property.
	 */
	private void createControl() {
		// A frame that is never shown, with waitForReset set; it is not kept in a field.
		addElement(new ControlFrame(),"_TOP_SECRET_")
					.setProperty("waitForReset","true")
					.setProperty("visible","false")
					.setProperty("background","green")
					.setProperty("size","100,100");
		// Closing this frame exits the program after calling _model._onExit(). Title and size use
		// translateString with a key and a quoted fallback literal, for example "617,551" for
		// width and height.
		drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("exit","true")
							.setProperty("onExit","_model._onExit()")
							.setProperty("waitForReset","true")
							.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
							.setProperty("layout","border")
							.setProperty("visible","true")
							.setProperty("location","86,25")
							.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"617,551\""))
							.getObject();
		// Autoscaling is off in both directions, so the visible world rectangle comes only from
		// the bound variables xmin, xmax, ymin and ymax.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("position","center")
							.setProperty("parent","drawingFrame")
							.setProperty("autoscaleX","false")
							.setProperty("autoscaleY","false")
							.setProperty("minimumX","xmin")
							.setProperty("maximumX","xmax")
							.setProperty("minimumY","ymin")
							.setProperty("maximumY","ymax")
							.setProperty("square","true")
							.setProperty("background","LIGHTGRAY")
							.getObject();
		// No x or y is set, so this shape keeps its default position. Only its two sizes come from
		// model methods, and its fill colour has a fourth component.
		shapeE = (ElementShape) addElement(new ControlShape2D(), "shapeE")
		 					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		 					.setProperty("parent","drawingPanel")
				
							.setProperty("sizeX","%_model._method_for_shapeE_sizeX()%")
							.setProperty("sizeY","%_model._method_for_shapeE_sizeY()%")
							.setProperty("fillColor","0,255,0,128")
							.getObject();
		// Drawn at (x,y) with the same bound value size on both axes, so changing size scales it
		// evenly.
		shape = (ElementShape) addElement(new ControlShape2D(), "shape")
		 					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		 					.setProperty("parent","drawingPanel")
							.setProperty("x","x")
							.setProperty("y","y")
							.setProperty("sizeX","size")
							.setProperty("sizeY","size")
							.setProperty("fillColor","128,0,255")
							.getObject();
		// Starts at the same point (x,y) as shape. Its extent and visibility come from model
		// methods, and its line width is the bound variable stroke.
		segment = (ElementSegment) addElement(new ControlSegment2D(), "segment")
		 					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		 					.setProperty("parent","drawingPanel")
							.setProperty("x","x")
							.setProperty("y","y")
							.setProperty("sizeX","%_model._method_for_segment_sizeX()%")
							.setProperty("sizeY","%_model._method_for_segment_sizeY()%")
							.setProperty("visible","%_model._method_for_segment_visible()%")
							.setProperty("lineColor","GRAY")
							.setProperty("lineWidth","stroke")
							.getObject();
		// Same style as shape, but placed at (x2,y2) and sized by size2.
		shape2 = (ElementShape) addElement(new ControlShape2D(), "shape2")
		 					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		 					.setProperty("parent","drawingPanel")
							.setProperty("x","x2")
							.setProperty("y","y2")
							.setProperty("sizeX","size2")
							.setProperty("sizeY","size2")
							.setProperty("fillColor","128,0,255")
							.getObject();
		// Drawn from (x,y) with components (vx,vy). With vx=3 and vy=4 the arrow spans 3 units in
		// x and 4 in y, a length of 5 in world units, so it shows the velocity at that point.
		arrow = (ElementArrow) addElement(new ControlArrow2D(), "arrow")
		 					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		 					.setProperty("parent","drawingPanel")
							.setProperty("x","x")
							.setProperty("y","y")
							.setProperty("sizeX","vx")
							.setProperty("sizeY","vy")
							.setProperty("lineColor","RED")
							.setProperty("fillColor","RED")
							.getObject();
		// Records the path of (x,y) with at most npt points. Whether points are added is decided
		// by the model method bound to active, and norepeat plus connected draw a joined line.
		trace = (InteractiveTrace) addElement(new ControlTrace(), "trace")
		 					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		 					.setProperty("parent","drawingPanel")
							.setProperty("x","x")
							.setProperty("y","y")
							.setProperty("maxpoints","npt")
							.setProperty("active","%_model._method_for_trace_active()%")
							.setProperty("norepeat","true")
							.setProperty("connected","true")
							.getObject();
		// Same settings as trace, but it follows (x2,y2); both traces share the point limit npt.
		trace2 = (InteractiveTrace) addElement(new ControlTrace(), "trace2")
		 					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		 					.setProperty("parent","drawingPanel")
							.setProperty("x","x2")
							.setProperty("y","y2")
			
							.setProperty("maxpoints","npt")
							.setProperty("active","%_model._method_for_trace2_active()%")
							.setProperty("norepeat","true")
							.setProperty("connected","true")
							.getObject();
		// Velocity arrow for the second body: it starts at (x2,y2) with components (vx2,vy2).
		arrow2 = (ElementArrow) addElement(new ControlArrow2D(), "arrow2")
		 					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		 					.setProperty("parent","drawingPanel")
							.setProperty("x","x2")
							.setProperty("y","y2")
							.setProperty("sizeX","vx2")
							.setProperty("sizeY","vy2")
							.setProperty("lineColor","RED")
							.setProperty("fillColor","RED")
							.getObject();
		// Only y is set, so x keeps its default. pixelSize makes the 18-point Monospaced text keep
		// its screen size when the world scale changes, and both its position and its string come
		// from model methods.
		text = (ElementText) addElement(new ControlText2D(), "text")
		 					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		 					.setProperty("parent","drawingPanel")
			
							.setProperty("y","%_model._method_for_text_y()%")
							.setProperty("pixelSize","true")
							.setProperty("text","%_model._method_for_text_text()%")
							.setProperty("font","Monospaced,PLAIN,18")
							.setProperty("lineColor","BLUE")
							.getObject();
		// South strip of the frame. Its border layout takes buttonsPanel on the east and panel2 in
		// the centre.
		panel = (JPanel) addElement(new ControlPanel(), "panel")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("position","south")
							.setProperty("parent","drawingFrame")
							.setProperty("layout","border")
							.getObject();
		// GRID:0,2,0,0 asks for any number of rows, 2 columns and no gaps. The four children added
		// below therefore fill a 2 by 2 grid in the order they are added.
		buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("position","east")
							.setProperty("parent","panel")
							.setProperty("layout","GRID:0,2,0,0")
							.setProperty("borderType","LOWERED_ETCHED")
							.getObject();
		// Bound to _isPaused, which propagateValues pushes on every call. The model's actionOn or
		// actionOff method runs depending on the button's state, and each state has its own
		// translated label.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","buttonsPanel")
							.setProperty("variable","_isPaused")
							.setProperty("size",_simulation.translateString("View.playPauseButton.size","\"75,35\""))
							.setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn","\"Iniciar\""))
							.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
							.setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff","\"Parar\""))
							.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
							.getObject();
		// Calls the model's reset action; the size and label use translated strings with quoted
		// fallbacks.
		resetButton = (JButton) addElement(new ControlButton(), "resetButton")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","buttonsPanel")
							.setProperty("text",_simulation.translateString("View.resetButton.text","\"Reset\""))
							.setProperty("action","_model._method_for_resetButton_action()")
							.setProperty("size",_simulation.translateString("View.resetButton.size","\"70,35\""))
							.getObject();
		// Bound to release, which read(String) copies back with getBoolean. Whether it can be
		// clicked is decided by a model method, and a second model method runs as its action.
		checkBox = (JCheckBox) addElement(new ControlCheckBox(), "checkBox")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","buttonsPanel")
							.setProperty("variable","release")
							.setProperty("text",_simulation.translateString("View.checkBox.text","\"Soltar\""))
			
							.setProperty("enabled","%_model._method_for_checkBox_enabled()%")
							.setProperty("action","_model._method_for_checkBox_action()")
							.setProperty("background","200,220,208")
							.setProperty("foreground","128,0,0")
							.getObject();
		// Enabled state and action both come from model methods, as for checkBox.
		button = (JButton) addElement(new ControlButton(), "button")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","buttonsPanel")
							.setProperty("text",_simulation.translateString("View.button.text","\"Pausa\""))
			
							.setProperty("enabled","%_model._method_for_button_enabled()%")
							.setProperty("action","_model._method_for_button_action()")
							.setProperty("size",_simulation.translateString("View.button.size","\"70,35\""))
							.getObject();
		// HBOX lays the four sliders out side by side in the centre of panel, in the order they
		// are added.
		panel2 = (JPanel) addElement(new ControlPanel(), "panel2")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("position","center")
							.setProperty("parent","panel")
							.setProperty("layout","HBOX")
							.setProperty("background","200,220,208")
							.setProperty("foreground","DARKGRAY")
							.getObject();
		// Bound to ra, with its minimum, maximum and enabled state all taken from model methods.
		// dragaction runs the model method while the knob is dragged, and the pattern shows three
		// decimals.
		sliderra = (JSliderDouble) addElement(new ControlSlider(), "sliderra")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","panel2")
							.setProperty("variable","ra")
							.setProperty("minimum","%_model._method_for_sliderra_minimum()%")
							.setProperty("maximum","%_model._method_for_sliderra_maximum()%")
							.setProperty("format",_simulation.translateString("View.sliderra.format","\"Lançar r=0.000\""))
			
							.setProperty("enabled","%_model._method_for_sliderra_enabled()%")
							.setProperty("dragaction","_model._method_for_sliderra_dragaction()")
							.getObject();
		// Bound to d and built like sliderra: model-supplied range and enabled state, a drag
		// action, and a three-decimal display.
		sliderd = (JSliderDouble) addElement(new ControlSlider(), "sliderd")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","panel2")
							.setProperty("variable","d")
							.setProperty("minimum","%_model._method_for_sliderd_minimum()%")
							.setProperty("maximum","%_model._method_for_sliderd_maximum()%")
							.setProperty("format",_simulation.translateString("View.sliderd.format","\" Distância =0.000\""))
			
							.setProperty("enabled","%_model._method_for_sliderd_enabled()%")
							.setProperty("dragaction","_model._method_for_sliderd_dragaction()")
							.getObject();
		// Bound to m with a fixed range of 1.0 to 10.0 and a two-decimal display; it has no
		// enabled rule or action of its own.
		sliderm = (JSliderDouble) addElement(new ControlSlider(), "sliderm")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","panel2")
							.setProperty("variable","m")
							.setProperty("minimum","1.0")
							.setProperty("maximum","10.0")
							.setProperty("format",_simulation.translateString("View.sliderm.format","\"Lançar m =0.00\""))
							.getObject();
		// Bound to m2 with a fixed range of 0.1 to 10.0 and a three-decimal display.
		sliderm2 = (JSliderDouble) addElement(new ControlSlider(), "sliderm2")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","panel2")
							.setProperty("variable","m2")
							.setProperty("minimum","0.1")
							.setProperty("maximum","10.0")
							.setProperty("format",_simulation.translateString("View.sliderm2.format","\"Satélite m =0.000\""))
							.getObject();
	}

	/**
	 * Re-applies only the constant and translated properties set in createControl. Bindings and
	 * %-wrapped model expressions such as sliderra's range or segment's visibility are not
	 * repeated here. It then unblocks every variable and calls the library reset.
	 */
	public void reset() {
		getElement("drawingFrame")
					.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
					.setProperty("visible","true");
		getElement("drawingPanel")
					.setProperty("autoscaleX","false")
					.setProperty("autoscaleY","false")
					.setProperty("square","true")
					.setProperty("background","LIGHTGRAY");
		getElement("shapeE")
					.setProperty("fillColor","0,255,0,128");
		getElement("shape")
					.setProperty("fillColor","128,0,255");
		getElement("segment")
					.setProperty("lineColor","GRAY");
		getElement("shape2")
					.setProperty("fillColor","128,0,255");
		getElement("arrow")
					.setProperty("lineColor","RED")
					.setProperty("fillColor","RED");
		getElement("trace")
					.setProperty("norepeat","true")
					.setProperty("connected","true");
		getElement("trace2")
					.setProperty("norepeat","true")
					.setProperty("connected","true");
		getElement("arrow2")
					.setProperty("lineColor","RED")
					.setProperty("fillColor","RED");
		getElement("text")
					.setProperty("pixelSize","true")
					.setProperty("font","Monospaced,PLAIN,18")
					.setProperty("lineColor","BLUE");
		// Fetched with no properties to re-apply, since panel's settings are all structural.
		getElement("panel");
		getElement("buttonsPanel")
					.setProperty("borderType","LOWERED_ETCHED");
		getElement("playPauseButton")
					.setProperty("size",_simulation.translateString("View.playPauseButton.size","\"75,35\""))
					.setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn","\"Iniciar\""))
					.setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff","\"Parar\""));
		getElement("resetButton")
					.setProperty("text",_simulation.translateString("View.resetButton.text","\"Reset\""))
					.setProperty("size",_simulation.translateString("View.resetButton.size","\"70,35\""));
		getElement("checkBox")
					.setProperty("text",_simulation.translateString("View.checkBox.text","\"Soltar\""))
					.setProperty("background","200,220,208")
					.setProperty("foreground","128,0,0");
		getElement("button")
					.setProperty("text",_simulation.translateString("View.button.text","\"Pausa\""))
					.setProperty("size",_simulation.translateString("View.button.size","\"70,35\""));
		getElement("panel2")
					.setProperty("background","200,220,208")
					.setProperty("foreground","DARKGRAY");
		// Only the format is restored here; the range and enabled state of this slider come from
		// model methods.
		getElement("sliderra")
					.setProperty("format",_simulation.translateString("View.sliderra.format","\"Lançar r=0.000\""));
		getElement("sliderd")
					.setProperty("format",_simulation.translateString("View.sliderd.format","\" Distância =0.000\""));
		// The fixed slider ranges are literals, so unlike sliderra and sliderd they are re-applied
		// on reset.
		getElement("sliderm")
					.setProperty("minimum","1.0")
					.setProperty("maximum","10.0")
					.setProperty("format",_simulation.translateString("View.sliderm.format","\"Lançar m =0.00\""));
		getElement("sliderm2")
					.setProperty("minimum","0.1")
					.setProperty("maximum","10.0")
					.setProperty("format",_simulation.translateString("View.sliderm2.format","\"Satélite m =0.000\""));
		// Every flag goes back to true before super.reset(), so any propagateValues call from then
		// on pushes all 38 model values again, even one blocked before the reset.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__size2_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__release_canBeChanged__ = true;
		__M_canBeChanged__ = true;
		__R_canBeChanged__ = true;
		__T_canBeChanged__ = true;
		__G_canBeChanged__ = true;
		__msg_canBeChanged__ = true;
		__T2_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__ra_canBeChanged__ = true;
		__ra2_canBeChanged__ = true;
		__w2_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__v2_canBeChanged__ = true;
		__vx2_canBeChanged__ = true;
		__vy2_canBeChanged__ = true;
		__m2_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__rb_canBeChanged__ = true;
		__rb2_canBeChanged__ = true;
		// Runs last, after all properties and flags are restored.
		super.reset();
	}
}
