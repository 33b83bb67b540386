// Replacement written for this project: an applet that holds a model, its simulation and its view.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;

public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	/** The frame that holds this applet, or null. */
	public Frame getParentFrame() {
		Window window = SwingUtilities.getWindowAncestor(this);
		return window instanceof Frame ? (Frame) window : null;
	}

	/** Moves the content of the view's window into this applet; the window, left without it, stays hidden. */
	public void captureWindow(Model model, String name) {
		ControlElement window = model._getView().getElement(name);
		JFrame frame = (JFrame) window.getObject();
		setContentPane(frame.getContentPane());
		frame.setContentPane(new JPanel());
		window.setProperty("visible", "false");
		validate();
	}
}
