// Replacement written for this project: a plain stand-in for the connection to a Moodle server; there is none here, so it keeps its applet and simulation and opens no network connection.
package org.colos.ejs.library;

public class MoodleConnection {
	private final LauncherApplet applet;
	private final Simulation simulation;

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
		this.applet = applet;
		this.simulation = simulation;
	}
}
