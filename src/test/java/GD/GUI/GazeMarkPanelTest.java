/*
 * Paints a 100x80 panel holding a 20x20 oval into an image and checks that the oval is red at the
 * panel centre and the background is grey.
 */
package GD.GUI;

import static org.junit.Assert.*;

import GD.Graphics.MarkOval;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GazeMarkPanelTest {
	@Test
	public void paintsItsMarkInRedAtItsCentre() {
		GazeMarkPanel panel = new GazeMarkPanel();
		panel.setSize(100, 80);
		MarkOval mark = new MarkOval();
		mark.Size(new Rectangle(20, 20));
		panel.setMark(mark);
		BufferedImage image = new BufferedImage(100, 80, BufferedImage.TYPE_INT_RGB);
		panel.paint(image.getGraphics());
		assertEquals(Color.RED.getRGB(), image.getRGB(50, 40));
		// (50,25) lies 15 pixels above the centre, outside the oval's 10-pixel radius, so it stays
		// background.
		assertEquals(Color.GRAY.getRGB(), image.getRGB(50, 25));
		assertEquals(Color.GRAY.getRGB(), image.getRGB(5, 5));
	}
}
