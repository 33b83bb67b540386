// Replacement written for this project: the element of a trace, which adds its point (x, y) at each update while it is active.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace = new InteractiveTrace();

	public Object getObject() { return trace; }

	public void refresh() {
		super.refresh();
		if (trace.active) trace.addPoint(trace.x, trace.y);
	}

	public void initialize() { trace.clear(); }

	protected void set(String property, Object value) {
		switch (property) {
			case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
			case "active": trace.active = toBoolean(value); break;
			case "norepeat": trace.noRepeat = toBoolean(value); break;
			default: super.set(property, value);
		}
	}
}
