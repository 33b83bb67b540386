// Replacement written for this project: what a Simulation asks of its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	void reset();

	void initialize();

	void update();

	ControlElement getElement(String name);
}
