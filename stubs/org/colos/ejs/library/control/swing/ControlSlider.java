// Replacement written for this project: a slider that sets its double variable and runs its drag action while it moves.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();

	public ControlSlider() { slider.addChangeListener(event -> userChanged(slider.getDoubleValue(), "dragaction")); }

	public Object getObject() { return slider; }

	protected void set(String property, Object value) {
		switch (property) {
			case "variable": slider.setDoubleValue(toDouble(value)); break;
			case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
			case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
			case "format": slider.setFormat(value.toString()); break;
			default: super.set(property, value);
		}
	}
}
