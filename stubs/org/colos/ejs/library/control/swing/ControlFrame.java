// Replacement written for this project: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();
	private final JPanel content = new JPanel(new BorderLayout());

	public ControlFrame() {
		frame.setContentPane(content);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) { userChanged(null, "onExit"); }
		});
	}

	public Object getObject() { return frame; }

	protected Container container() { return content; }

	protected void set(String property, Object value) {
		switch (property) {
			case "title": frame.setTitle(value.toString()); break;
			case "layout": ControlPanel.setLayout(content, value.toString()); break;
			// A window whose content an applet captured stays hidden.
			case "visible": frame.setVisible(toBoolean(value) && frame.getContentPane() == content); break;
			case "location": int[] location = toInts(value); frame.setLocation(location[0], location[1]); break;
			case "size": int[] size = toInts(value); frame.setSize(size[0], size[1]); break;
			default: super.set(property, value);
		}
	}
}
