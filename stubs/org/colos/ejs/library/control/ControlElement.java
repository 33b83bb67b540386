// Replacement written for this project: an element of a view, whose properties are constants, bound variables, expressions or actions.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement {
	private static final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");
	EjsControl control;
	private final Map<String, String> bindings = new LinkedHashMap<String, String>(), actions = new HashMap<String, String>();
	private ControlElement parent;
	private String position = "center";
	private boolean applying;

	/** The Swing component or the drawable. */
	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		bindings.remove(property);
		if (ACTIONS.contains(property)) actions.put(property, value);
		else if (value.startsWith("%") || control.isVariable(value)) {
			bindings.put(property, value);
			apply(property, control.valueOf(value));
		}
		else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) apply(property, value.substring(1, value.length() - 1));
		else apply(property, value);
		return this;
	}

	/** Sets again the properties bound to variables and expressions. */
	public void refresh() {
		for (Map.Entry<String, String> binding : bindings.entrySet()) apply(binding.getKey(), control.valueOf(binding.getValue()));
	}

	public void initialize() { }

	/** The user changed the element's value: sets its variable and runs the action, then the second action. */
	protected void userChanged(Object value, String action) {
		if (!applying) control.userChanged(bindings.get("variable"), value, actions.get(action), actions.get("_ejs_SecondAction_"));
	}

	private void apply(String property, Object value) {
		applying = true;
		try { set(property, value); }
		finally { applying = false; }
	}

	/** Sets a property; those an element does not have are left alone. */
	protected void set(String property, Object value) {
		Object object = getObject();
		if (property.equals("parent")) {
			parent = control.getElement(value.toString());
			parent.add(this);
		}
		else if (property.equals("position")) {
			position = value.toString();
			if (parent != null) parent.add(this);
		}
		else if (object instanceof JComponent) {
			JComponent component = (JComponent) object;
			switch (property) {
				case "enabled": component.setEnabled(toBoolean(value)); break;
				case "size": int[] size = toInts(value); component.setPreferredSize(new Dimension(size[0], size[1])); break;
				case "background": component.setBackground(toColor(value)); break;
				case "foreground": component.setForeground(toColor(value)); break;
				case "borderType": component.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); break; // the view names LOWERED_ETCHED alone
			}
		}
		else if (object instanceof Element) {
			Element element = (Element) object;
			switch (property) {
				case "x": element.x = toDouble(value); break;
				case "y": element.y = toDouble(value); break;
				case "sizeX": element.sizeX = toDouble(value); break;
				case "sizeY": element.sizeY = toDouble(value); break;
				case "visible": element.visible = toBoolean(value); break;
				case "lineColor": element.lineColor = toColor(value); break;
				case "fillColor": element.fillColor = toColor(value); break;
				case "lineWidth": element.lineWidth = (float) toDouble(value); break;
			}
		}
	}

	/** The container that the children's components are added to. */
	protected Container container() { return (Container) getObject(); }

	/** Adds a child at its position: center, north, south, east or west. */
	protected void add(ControlElement child) {
		container().add((Component) child.getObject(), Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1));
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(value.toString()); }

	/** Numbers such as w,h. */
	protected static int[] toInts(Object value) {
		return Arrays.stream(value.toString().split(",")).mapToInt(number -> Integer.parseInt(number.trim())).toArray();
	}

	/** A colour by its name (RED, LIGHTGRAY…) or as r,g,b[,a]. */
	protected static Color toColor(Object value) {
		String text = value.toString();
		if (Character.isDigit(text.charAt(0))) {
			int[] c = toInts(text);
			return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
		}
		try { return (Color) Color.class.getField(text.toUpperCase().replaceAll("(.)GRAY", "$1_GRAY")).get(null); }
		catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("No colour " + text, exc); }
	}

	/** A font as Name,STYLE,size. */
	protected static Font toFont(Object value) {
		String[] parts = value.toString().split(",");
		try { return new Font(parts[0], Font.class.getField(parts[1].trim()).getInt(null), Integer.parseInt(parts[2].trim())); }
		catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("No font style " + parts[1], exc); }
	}
}
