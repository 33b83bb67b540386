// Replacement written for this project: a button that, while its variable is true, shows textOn and runs actionOn, else textOff and actionOff.
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
	private final JButton button = new JButton();
	private boolean state;
	private String textOn = "", textOff = "";

	public ControlTwoStateButton() {
		button.setMargin(new Insets(2, 2, 2, 2));
		button.addActionListener(event -> userChanged(!state, state ? "actionOn" : "actionOff"));
	}

	public Object getObject() { return button; }

	protected void set(String property, Object value) {
		switch (property) {
			case "variable": state = toBoolean(value); break;
			case "textOn": textOn = value.toString(); break;
			case "textOff": textOff = value.toString(); break;
			default: super.set(property, value);
		}
		button.setText(state ? textOn : textOff);
	}
}
