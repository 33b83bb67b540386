// Replacement written for this project: the connected path of the points added to it.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayDeque;
import java.util.Deque;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {
	public int maxPoints;
	public boolean active = true, noRepeat;
	private final Deque<double[]> points = new ArrayDeque<double[]>();

	public void addPoint(double x, double y) {
		double[] last = points.peekLast();
		if (noRepeat && last != null && last[0] == x && last[1] == y) return;
		points.addLast(new double[] { x, y });
		if (maxPoints > 0 && points.size() > maxPoints) points.removeFirst();
	}

	public int getNumberOfPoints() { return points.size(); }

	public void clear() { points.clear(); }

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		Path2D.Double path = new Path2D.Double();
		for (double[] point : points) {
			if (path.getCurrentPoint() == null) path.moveTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
			else path.lineTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
		}
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		g.draw(path);
	}
}
