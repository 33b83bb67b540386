// Replacement written for this project: a slider of double values between a minimum and a maximum, titled by its value in a decimal format.
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
	private static final int TICKS = 1000;
	private final TitledBorder title = BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), "");
	private double minimum = 0, maximum = 1, value;
	private DecimalFormat format = new DecimalFormat("0.000");

	public JSliderDouble() {
		super(0, TICKS, 0);
		title.setTitleFont(new Font(Font.DIALOG, Font.PLAIN, 10));
		setBorder(title);
	}

	public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / TICKS; }

	public void setDoubleValue(double value) {
		this.value = value;
		showValue();
	}

	public void setDoubleMinimum(double minimum) {
		this.minimum = minimum;
		showValue();
	}

	public void setDoubleMaximum(double maximum) {
		this.maximum = maximum;
		showValue();
	}

	public void setFormat(String pattern) {
		format = new DecimalFormat(pattern);
		showValue();
	}

	private void showValue() {
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * TICKS));
		title.setTitle(format.format(value));
		repaint();
	}
}
