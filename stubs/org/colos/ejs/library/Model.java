// Replacement written for this project: the base of a model that a Simulation resets, initializes, steps and updates.
package org.colos.ejs.library;

public abstract class Model {
	public abstract Simulation _getSimulation();

	public abstract View _getView();

	public abstract LauncherApplet _getApplet();

	/** Gives every variable its declared value. */
	public abstract void _resetModel();

	public abstract void _initializeModel();

	/** Advances the model one step of its evolution. */
	public abstract void _stepModel();

	/** Computes the fixed relations. */
	public abstract void _updateModel();

	public void _play() { _getSimulation().play(); }

	public void _pause() { _getSimulation().pause(); }

	public boolean _isPlaying() { return _getSimulation().isPlaying(); }
}
