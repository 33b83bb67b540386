// Replacement written for this project: the element of a segment.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement {
	private final ElementSegment segment = new ElementSegment();

	public Object getObject() { return segment; }
}
