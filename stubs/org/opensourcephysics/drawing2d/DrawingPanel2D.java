// Replacement written for this project: a panel that draws its elements between world bounds, y upwards.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
	public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
	public boolean square;
	private final List<Element> elements = new ArrayList<Element>();
	private double scaleX = 1, scaleY = 1;

	public void addElement(Element element) { elements.add(element); }

	public double xToPix(double x) { return getWidth() / 2.0 + (x - (xmin + xmax) / 2) * scaleX; }

	public double yToPix(double y) { return getHeight() / 2.0 - (y - (ymin + ymax) / 2) * scaleY; }

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		scaleX = getWidth() / (xmax - xmin);
		scaleY = getHeight() / (ymax - ymin);
		if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) if (element.visible) element.draw(g2, this);
	}
}
