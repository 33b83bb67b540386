// Replacement written for this project: runs a model and updates its view, stepping at the frame rate with a Swing timer.
package org.colos.ejs.library;

import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
	public VideoUtilClass videoUtil;
	public MoodleConnection eMersion;
	private Model model;
	private View view;
	private int stepsPerDisplay = 1;
	private boolean autoplay;
	private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toString());
	private final Timer timer = new Timer(50, e -> step());

	/** Nothing runs differently under the authoring tool here. */
	public void setUnderEjs(boolean underEjs) { }

	/** The view reads no resource from the codebase here. */
	public void setCodebase(URL codebase) { }

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public View getView() { return view; }

	public void setFPS(int fps) { timer.setDelay(1000 / fps); }

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	public void reset() {
		pause();
		model._resetModel();
		model._initializeModel();
		view.reset();
		update();
		if (autoplay) play();
	}

	public void initialize() {
		model._initializeModel();
		view.initialize();
		update();
	}

	public void step() {
		for (int i = 0; i < stepsPerDisplay; i++) {
			model._stepModel();
			model._updateModel();
		}
		view.update();
	}

	public void update() {
		model._updateModel();
		view.update();
	}

	public void play() { timer.start(); }

	public void pause() { timer.stop(); }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !timer.isRunning(); }

	public void setLocaleItem(LocaleItem item, boolean force) {
		localeItem = item;
		setViewLocale();
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	/** Sets the texts of the view again in the current locale. */
	protected void setViewLocale() { }

	/** The translation of key in the current locale, or the fallback when there is none. */
	public String translateString(String key, String fallback) {
		try { return ResourceBundle.getBundle(getClass().getName(), localeItem.getLocale()).getString(key); }
		catch (MissingResourceException exc) { return fallback; }
	}

	public LauncherApplet initEmersion() { return model._getApplet(); }
}
