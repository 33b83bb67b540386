// Replacement written for this project: the view engine, a table of variables bound to the properties of its elements.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
	private final Simulation simulation;
	private final Map<String, Object> variables = new HashMap<String, Object>(), targets = new HashMap<String, Object>();
	private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private boolean updateSimulation = true;

	public EjsControl(Simulation simulation, String windowName, Frame parentFrame) { this.simulation = simulation; }

	public abstract void propagateValues();

	public abstract void read(String variable);

	public abstract void blockVariable(String variable);

	public void setValue(String variable, Object value) { variables.put(variable, value); }

	public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }

	public int getInt(String variable) { return ((Number) variables.get(variable)).intValue(); }

	public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }

	public void addTarget(String name, Object target) { targets.put(name, target); }

	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(action);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	/** The view reads no resource from a codebase here. */
	public void setUserCodebase(URL codebase) { }

	/** There is no elements menu here. */
	public void addElementsMenuEntries() { }

	public void apply(String variable) { read(variable); }

	public void updateAfterModelAction() { if (updateSimulation) simulation.update(); }

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.refresh();
	}

	public void reset() { initialize(); }

	public void initialize() { for (ControlElement element : elements.values()) element.initialize(); }

	boolean isVariable(String name) { return variables.containsKey(name); }

	/** The value of a variable, or of an expression %target.method()%. */
	Object valueOf(String binding) {
		return binding.startsWith("%") ? invoke(binding.substring(1, binding.length() - 1)) : variables.get(binding);
	}

	/** What the user sets in an element: the variable first, with its listeners, then the element's actions. */
	void userChanged(String variable, Object value, String... actions) {
		if (variable != null) {
			blockVariable(variable);
			setValue(variable, value);
			for (String listener : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(listener);
		}
		for (String action : actions) if (action != null) invoke(action);
	}

	/** Calls target.method() on a target, or method() or method("argument") on this control. */
	private Object invoke(String call) {
		int dot = call.indexOf('.'), open = call.indexOf('(');
		Object target = dot > 0 && dot < open ? targets.get(call.substring(0, dot)) : this;
		String method = call.substring(dot < open ? dot + 1 : 0, open);
		String argument = call.substring(open + 1, call.lastIndexOf(')')).replace("\"", "");
		try {
			Class<?> type = target == this ? EjsControl.class : target.getClass();
			if (argument.isEmpty()) return type.getMethod(method).invoke(target);
			return type.getMethod(method, String.class).invoke(target, argument);
		}
		catch (InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
		catch (ReflectiveOperationException exc) { throw new RuntimeException(exc); }
	}
}
