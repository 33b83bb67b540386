// Replacement written for this project: a button that runs its action.
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() {
		button.setMargin(new Insets(2, 2, 2, 2));
		button.addActionListener(event -> userChanged(null, "action"));
	}

	public Object getObject() { return button; }

	protected void set(String property, Object value) {
		if (property.equals("text")) button.setText(value.toString());
		else super.set(property, value);
	}
}
