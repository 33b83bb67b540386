/*
 * Starts the applet as a host would, through a stub that answers parameters from a map, then
 * clicks and drags the view's controls and checks the model's variables and the view's drawing.
 * Each test calls start() first, since it fills applet, model and view, and it can call start()
 * again after changing parameters. Tests that let the Swing timer run poll model.t, while others
 * call step() directly for exact step counts. After each test the simulation is paused so that its
 * timer stops stepping.
 */
package users.egy.ahmed.dynamics_spaceshutterNsatellite_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the simulation, through the applet as an applet host starts it. Needs a display.
 */
class dynamics_spaceshutterNsatelliteTest {
	/**
	 * The stub's getParameter reads these; a name that is absent gives null.
	 */
	private final Map<String, String> parameters = new HashMap<String, String>();
	private dynamics_spaceshutterNsatelliteApplet applet;
	private dynamics_spaceshutterNsatellite model;
	private dynamics_spaceshutterNsatelliteView view;

	@BeforeAll
	static void locale() { Locale.setDefault(Locale.US); }

	/** Plays the applet host's part: the stub, then init(). */
	private void start() {
		applet = new dynamics_spaceshutterNsatelliteApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return getCodeBase(); }
			public URL getCodeBase() {
				try { return new URL("file:/tmp/"); }
				catch (MalformedURLException exc) { throw new IllegalStateException(exc); }
			}
			public String getParameter(String name) { return parameters.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		applet.init();
		// init() fills _model and _view; the casts fail if the applet built another model class.
		model = (dynamics_spaceshutterNsatellite) applet._model;
		view = (dynamics_spaceshutterNsatelliteView) applet._view;
	}

	/** Runs on the event thread, where the timer steps the simulation. */
	private static void edt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

	private void waitUntilTime(double time) throws Exception {
		// Polls every 20 ms for at most 100 tries (about 2 s) and returns quietly on timeout,
		// leaving the following assertions to report a slow timer.
		for (int i = 0; i < 100 && model.t < time; i++) Thread.sleep(20);
	}

	/** Moves the sliders of ra, d, m and m2 as the user does, to ticks out of 1000 from minimum to maximum. */
	private void moveSliders(int ra, int d, int m, int m2) {
		// The model value is minimum + ticks/1000 × (maximum − minimum). ra goes before d because
		// the maximum of d depends on ra.
		view.sliderra.setValue(ra);
		view.sliderd.setValue(d);
		view.sliderm.setValue(m);
		view.sliderm2.setValue(m2);
	}

	@AfterEach
	void stop() throws Exception {
		if (applet != null) edt(() -> applet._simulation.pause());
	}

	@Test
	void startShowsTheWholeViewInTheApplet() throws Exception {
		start();
		assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel, applet));
		assertTrue(SwingUtilities.isDescendingFrom(view.sliderm2, applet));
		applet._reset();
		assertFalse(view.drawingFrame.isVisible());
		// 18.37 is 2π/w for the default pair.
		assertEquals("T = 18.37   T2 = 18.37", view.text.text);
		JFrame host = new JFrame();
		host.add(applet);
		host.pack();
		// A laid-out host gives the drawing panel real pixels; at zero width or height the
		// BufferedImage constructor would throw.
		host.setSize(617, 551);
		host.validate();
		BufferedImage image = new BufferedImage(view.drawingPanel.getWidth(), view.drawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
		view.drawingPanel.paint(image.getGraphics());
		// Samples the Earth's fill at the origin and the shuttle's drawing just below its centre
		// at (2, 0).
		Color earth = new Color(image.getRGB((int) view.drawingPanel.xToPix(0), (int) view.drawingPanel.yToPix(0)));
		Color shuttle = new Color(image.getRGB((int) view.drawingPanel.xToPix(2), (int) view.drawingPanel.yToPix(-0.1)));
		assertTrue(earth.getGreen() > 200 && earth.getRed() < 150, earth.toString());
		assertTrue(shuttle.getBlue() > 200 && shuttle.getGreen() < 50, shuttle.toString());
	}

	@Test
	void playTurnsThePairRoundTheEarth() throws Exception {
		start();
		assertEquals("Iniciar", view.playPauseButton.getText());
		edt(() -> view.playPauseButton.doClick());
		waitUntilTime(0.5);
		edt(() -> {
			assertEquals("Parar", view.playPauseButton.getText());
			assertTrue(model.y > 0);
			// Rigid rotation keeps both bodies on one ray, so their polar angles match, and ra
			// stays 2.
			assertEquals(Math.atan2(model.y, model.x), Math.atan2(model.y2, model.x2), 1e-9);
			assertEquals(2, model.ra, 1e-9);
			// The arrow's x size follows vx = −w·y, the velocity of circular motion.
			assertEquals(-model.w * model.y, view.arrow.sizeX, 1e-9);
		});
	}

	@Test
	void pauseStopsWhereItIsAndPlayGoesOn() throws Exception {
		start();
		edt(() -> view.playPauseButton.doClick());
		waitUntilTime(0.2);
		double[] paused = new double[2];
		edt(() -> {
			// This button only pauses and does not re-initialize, so t and x must stay where they
			// were.
			view.button.doClick();
			paused[0] = model.t;
			paused[1] = model.x;
		});
		Thread.sleep(200);
		edt(() -> {
			// The button is enabled only while playing.
			assertFalse(view.button.isEnabled());
			assertEquals(paused[0], model.t);
			assertEquals(paused[1], model.x);
			view.playPauseButton.doClick();
		});
		waitUntilTime(paused[0] + 0.2);
		assertTrue(model.t > paused[0]);
	}

	@Test
	void pararStopsAndLaysThePairOutAgain() throws Exception {
		start();
		edt(() -> view.playPauseButton.doClick());
		waitUntilTime(0.5);
		edt(() -> {
			// Slider m at 0 ticks gives its minimum, 1; the stop click then lays the pair out at
			// x=2 and x2=2.3 but leaves m unchanged.
			view.sliderm.setValue(0);
			view.playPauseButton.doClick();
			assertFalse(applet._simulation.isPlaying());
			assertEquals(0, model.t);
			assertEquals(1, model.m);
			assertArrayEquals(new double[] { 2, 0, 2.3, 0 }, new double[] { model.x, model.y, model.x2, model.y2 }, 1e-9);
		});
	}

	@Test
	void resetGivesEveryVariableItsDeclaredValue() throws Exception {
		start();
		edt(() -> {
			view.sliderm.setValue(0);
			// Releasing and stepping 20 times changes release, t, x and the trace, and reset must
			// undo all of them.
			view.checkBox.doClick();
			for (int i = 0; i < 20; i++) applet._simulation.step();
			view.resetButton.doClick();
		});
		assertEquals(5, model.m);
		assertFalse(model.release);
		assertEquals(0, model.t);
		assertEquals(2, model.x);
		assertEquals(0, view.trace.getNumberOfPoints());
	}

	@Test
	void releaseLetsEachBodyFlyItsOwnOrbit() throws Exception {
		start();
		edt(() -> {
			view.playPauseButton.doClick();
			view.checkBox.doClick();
			// Steps taken on the event thread give the trace, active only after release, one point
			// per update.
			for (int i = 0; i < 20; i++) applet._simulation.step();
		});
		assertTrue(model.release);
		assertFalse(view.segment.visible);
		assertTrue(view.trace.getNumberOfPoints() > 10 && view.trace2.getNumberOfPoints() > 10);
		assertEquals(String.format("T = %.2f   T2 = %.2f", model.T, model.T2), view.text.text);
		// At release the shuttle's 0.684 is below the circular speed √(1/2) ≈ 0.707, so it falls
		// to a shorter period. The satellite's 0.787 is above √(1/2.3) ≈ 0.659, so it rises to a
		// longer one.
		assertTrue(model.T < model.T2);
		assertFalse(view.checkBox.isEnabled() || view.sliderra.isEnabled() || view.sliderd.isEnabled());
		// Stopping re-initializes, which sets release back to false, so the controls that release
		// disabled return.
		edt(() -> view.playPauseButton.doClick());
		assertTrue(view.checkBox.isEnabled() && view.sliderra.isEnabled() && view.sliderd.isEnabled());
	}

	@Test
	void slidersOfRadiusAndDistanceLayThePairOut() throws Exception {
		start();
		edt(() -> view.sliderra.setValue(500));
		// Over 1.3..5.7, tick 500 gives 3.5.
		assertEquals(1.3 + (5.7 - 1.3) / 2, model.ra, 1e-9);
		assertArrayEquals(new double[] { model.ra, 0, model.ra + 0.3, 0 }, new double[] { model.x, model.y, model.x2, model.y2 }, 1e-9);
		edt(() -> view.sliderd.setValue(500));
		// The maximum of d is now range − ra = 2.5, so tick 500 gives 0.25 + 2.25/2 = 1.375.
		assertEquals(0.25 + (6 - model.ra - 0.25) / 2, model.d, 1e-9);
		assertEquals(model.ra + model.d, model.x2, 1e-9);
	}

	@Test
	void slidersOfTheMassesChangeTheAngularSpeedAndPeriod() throws Exception {
		start();
		double w = model.w;
		edt(() -> view.sliderm.setValue(0));
		// While tethered, w depends on both masses and T stays 2π/w.
		assertEquals(1, model.m, 1e-9);
		assertNotEquals(w, model.w);
		assertEquals(2 * Math.PI / model.w, model.T, 1e-9);
		w = model.w;
		edt(() -> view.sliderm2.setValue(1000));
		assertEquals(10, model.m2, 1e-9);
		assertNotEquals(w, model.w);
		assertEquals(2 * Math.PI / model.w, model.T2, 1e-9);
	}

	@Test
	void slidersKeepThePairBetweenTheEarthAndTheEdge() throws Exception {
		start();
		edt(() -> {
			view.sliderra.setValue(0);
			view.sliderd.setValue(1000);
		});
		// ra at its minimum of 1.3 lets d reach range − ra = 4.7.
		assertEquals(1 + 0.3, model.ra, 1e-9);
		assertEquals(6 - 1.3, model.d, 1e-9);
		edt(() -> view.sliderd.setValue(0));
		assertEquals((0.3 + 0.2) / 2, model.d, 1e-9);
	}

	@Test
	void aBodyReachingTheEarthStopsTheSimulation() throws Exception {
		start();
		edt(() -> {
			// Light shuttle at 1.3 and heavy satellite at 6: w² ≈ 0.87/61.3, so the shuttle moves
			// at about 0.155, far below the circular speed of 0.877, and falls into the Earth
			// within the 1000-step cap.
			moveSliders(0, 1000, 0, 1000);
			view.playPauseButton.doClick();
			view.checkBox.doClick();
			for (int i = 0; i < 1000 && applet._simulation.isPlaying(); i++) applet._simulation.step();
		});
		assertFalse(applet._simulation.isPlaying());
		assertEquals(1, model.msg);
		assertTrue(model.ra <= 1);
		assertEquals("Colisão com a Terra!", view.text.text);
	}

	@Test
	void appletParametersSetTheLocaleAndTheMoodleConnection() throws Exception {
		start();
		assertNull(applet._simulation.eMersion);
		parameters.put("locale", "pt_BR");
		parameters.put("MoodleURL", "http://localhost/moodle");
		start();
		assertEquals(new Locale("pt", "BR"), applet._simulation.getLocaleItem().getLocale());
		assertEquals("Pausa", view.button.getText());
		assertEquals("Satélite m =1.000", ((javax.swing.border.TitledBorder) view.sliderm2.getBorder()).getTitle());
		assertNotNull(applet._simulation.eMersion);
	}

	@Test
	void stopOfTheAppletPausesTheSimulation() throws Exception {
		start();
		edt(() -> view.playPauseButton.doClick());
		edt(() -> applet.stop());
		assertFalse(applet._simulation.isPlaying());
	}

	@Test
	void theTetheredPairTurnsWithTheSpeedThatGravityGivesIt() throws Exception {
		start();
		// Checks GM(m/ra² + m2/rb²) = w²(m·ra + m2·rb) at ra=2 and rb=2.3, with G=M=1.
		assertEquals(model.m / (2 * 2) + model.m2 / (2.3 * 2.3), model.w * model.w * (model.m * 2 + model.m2 * 2.3), 1e-9);
		// w lies between the circular angular speeds at 2.3 and at 2, about 0.287 and 0.354.
		assertTrue(Math.sqrt(1 / Math.pow(2.3, 3)) < model.w && model.w < Math.sqrt(1 / Math.pow(2, 3)));
	}

	@Test
	void releasedTheShuttleDropsTheSatelliteRisesAndOrbitsStayClosed() throws Exception {
		start();
		edt(() -> view.checkBox.doClick());
		// One free period of the shuttle: T ≈ 16.2, and 16.2/0.05 gives about 324 steps, which
		// should bring it back near (2, 0).
		int steps = (int) Math.round(model.T / model.dt);
		double minimum = 2, maximum = 2.3;
		for (int i = 0; i < steps; i++) {
			applet._simulation.step();
			minimum = Math.min(minimum, model.ra);
			maximum = Math.max(maximum, model.rb);
		}
		assertTrue(minimum < 1.9 && maximum > 2.4);
		assertEquals(2, model.ra, 0.02);
		assertEquals(0, model.y, 0.1);
	}

	@Test
	void aSatelliteFasterThanEscapeHasAnInfinitePeriod() throws Exception {
		start();
		edt(() -> {
			// Shuttle at 1.3 and satellite at 6: the tether carries the satellite at w·6, above
			// the escape speed √(2/6) ≈ 0.58, while the shuttle stays bound.
			moveSliders(0, 1000, 1000, 0);
			view.checkBox.doClick();
		});
		assertTrue(Double.isFinite(model.T));
		assertEquals(Double.POSITIVE_INFINITY, model.T2);
	}
}
