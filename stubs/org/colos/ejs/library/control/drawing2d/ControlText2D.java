// Replacement written for this project: the element of a text.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement {
	private final ElementText text = new ElementText();

	public Object getObject() { return text; }

	protected void set(String property, Object value) {
		switch (property) {
			case "text": text.text = value.toString(); break;
			case "font": text.font = toFont(value); break;
			default: super.set(property, value);
		}
	}
}
