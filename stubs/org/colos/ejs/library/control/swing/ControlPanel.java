// Replacement written for this project: a panel of the view, with a border, grid or horizontal box layout.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel(new BorderLayout());

	public Object getObject() { return panel; }

	protected void set(String property, Object value) {
		if (property.equals("layout")) setLayout(panel, value.toString());
		else super.set(property, value);
	}

	/** Sets the layout border, HBOX or GRID:rows,columns,hgap,vgap. */
	static void setLayout(Container container, String layout) {
		if (layout.equals("HBOX")) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
		else if (layout.startsWith("GRID:")) {
			int[] grid = toInts(layout.substring(5));
			container.setLayout(new GridLayout(grid[0], grid[1], grid[2], grid[3]));
		}
		else container.setLayout(new BorderLayout());
	}
}
