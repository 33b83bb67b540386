// Replacement written for this project: the element of a filled ellipse.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
	private final ElementShape shape = new ElementShape();

	public Object getObject() { return shape; }
}
