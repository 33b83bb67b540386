// Replacement written for this project: the drawing panel of the view, which holds the drawables.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	public Object getObject() { return panel; }

	protected void add(ControlElement child) { panel.addElement((Element) child.getObject()); }

	public void refresh() {
		super.refresh();
		panel.repaint();
	}

	protected void set(String property, Object value) {
		switch (property) {
			case "minimumX": panel.xmin = toDouble(value); break;
			case "maximumX": panel.xmax = toDouble(value); break;
			case "minimumY": panel.ymin = toDouble(value); break;
			case "maximumY": panel.ymax = toDouble(value); break;
			case "square": panel.square = toBoolean(value); break;
			default: super.set(property, value);
		}
	}
}
