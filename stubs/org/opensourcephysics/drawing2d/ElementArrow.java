// Replacement written for this project: a segment with a filled head at its end.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementArrow extends ElementSegment {
	private static final double HEAD = 10;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		super.draw(g, panel);
		double endX = panel.xToPix(x + sizeX), endY = panel.yToPix(y + sizeY);
		double angle = Math.atan2(endY - panel.yToPix(y), endX - panel.xToPix(x));
		Path2D.Double head = new Path2D.Double();
		head.moveTo(endX, endY);
		head.lineTo(endX - HEAD * Math.cos(angle - 0.4), endY - HEAD * Math.sin(angle - 0.4));
		head.lineTo(endX - HEAD * Math.cos(angle + 0.4), endY - HEAD * Math.sin(angle + 0.4));
		head.closePath();
		g.setColor(fillColor);
		g.fill(head);
	}
}
