// Replacement written for this project: a filled ellipse centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {
	public void draw(Graphics2D g, DrawingPanel2D panel) {
		double left = panel.xToPix(x - sizeX / 2), top = panel.yToPix(y + sizeY / 2);
		g.setColor(fillColor);
		g.fill(new Ellipse2D.Double(left, top, panel.xToPix(x + sizeX / 2) - left, panel.yToPix(y - sizeY / 2) - top));
	}
}
