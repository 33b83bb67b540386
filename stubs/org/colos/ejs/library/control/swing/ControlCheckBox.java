// Replacement written for this project: a check box that sets its boolean variable and runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
	private final JCheckBox checkBox = new JCheckBox();

	public ControlCheckBox() { checkBox.addActionListener(event -> userChanged(checkBox.isSelected(), "action")); }

	public Object getObject() { return checkBox; }

	protected void set(String property, Object value) {
		switch (property) {
			case "variable": checkBox.setSelected(toBoolean(value)); break;
			case "text": checkBox.setText(value.toString()); break;
			default: super.set(property, value);
		}
	}
}
