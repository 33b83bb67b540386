// Replacement written for this project: a text centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.Graphics2D;

public class ElementText extends Element {
	public String text = "";
	public Font font = new Font("Dialog", Font.PLAIN, 12);

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		g.setColor(lineColor);
		g.setFont(font);
		g.drawString(text, (float) (panel.xToPix(x) - g.getFontMetrics().stringWidth(text) / 2.0), (float) panel.yToPix(y));
	}
}
