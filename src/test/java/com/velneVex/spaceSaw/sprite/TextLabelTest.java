/*
 * Checks how TextLabel places its text inside its box: at100 builds the text "12" in a 300 by 30
 * box at x 100, and the assertions show align 0, 1 and 2 giving left, centre and right.
 */
package com.velneVex.spaceSaw.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velneVex.spaceSaw.engine.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLabelTest
{
	private static TextLabel at100(byte align)
	{
		TextLabel label = new TextLabel((byte) 0, "12", 300, 30, (byte) 2, align);
		label.setPosition(100, 50);
		return label;
	}

	@Test
	public void alignsTheTextInItsBoxAndKeepsTheAlignmentOnSetText()
	{
		// No launcher runs in this test, so the screen size is set by hand.
		Settings.setScreenSize(800, 480);
		TextLabel left = at100((byte) 0), centre = at100((byte) 1), right = at100((byte) 2);
		int w = left.getWidth();
		assertTrue(w > 0);
		assertEquals(100, left.getDrawRect().left);
		// Example: with w 20, the centred text starts at 100 + (300 - 20) / 2 = 240.
		assertEquals(100 + (300 - w) / 2, centre.getDrawRect().left);
		// Right-aligned text ends at the box's right edge, 100 + 300 = 400.
		assertEquals(400 - w, right.getDrawRect().left);

		right.setText("12345");
		assertEquals("12345", right.getText());
		assertTrue(right.getWidth() > w);
		// The right edge stays at 400 after setText, so the alignment is worked out again for the
		// wider text.
		assertEquals(400, right.getDrawRect().left + right.getWidth());

		// Text wider than the box is shrunk to fit inside it.
		left.setText("a line of text far too long for a box of three hundred pixels");
		assertTrue(left.getWidth() <= 300);
		assertEquals(100, left.getDrawRect().left);
	}
}
