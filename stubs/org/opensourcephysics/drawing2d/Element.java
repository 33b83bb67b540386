// Replacement written for this project: a drawable of a DrawingPanel2D, placed in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
	public double x, y, sizeX = 1, sizeY = 1;
	public boolean visible = true;
	public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
	public float lineWidth = 1;

	public abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
