/*
 * Draws the newest fixation of each visible client into a 640x480 image and checks the pixels set
 * and the area returned, first as 50x50 oval marks and then as name labels alone. Hidden clients
 * must leave no trace, and a map with no visible clients returns an empty area.
 */
package GD.Graphics;

import static org.junit.Assert.*;

import GD.Data.EEntryType;
import GD.Data.GazeClient;
import GD.Data.GazeEntryFixation;
import GD.Data.GazeEntrySample;
import GD.Data.IGazeClient;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import org.junit.Test;

public class LastGazeMapProducerTest {
	/**
	 * Each client gets an old fixation at (0,0), a newer one at (x,y) and a sample at (600,10); in
	 * fixation mode only (x,y) should be drawn.
	 */
	private static GazeClient client(int id, Color color, boolean visible, int x, int y) {
		GazeClient c = new GazeClient(id);
		c.setName("C" + id);
		c.setColor(color);
		c.setVisibility(visible);
		c.GazeContainer().Add(new GazeEntryFixation(1, 1, 1, 0, new Point(0, 0)));
		c.GazeContainer().Add(new GazeEntryFixation(2, 2, 1, 0, new Point(x, y)));
		c.GazeContainer().Add(new GazeEntrySample(3, 3, 0, 0, 0, new Point(600, 10)));
		return c;
	}

	@Test
	public void drawsTheNewestGazeOfEachVisibleClient() {
		HashMap<Short, IGazeClient> clients = new HashMap<Short, IGazeClient>();
		clients.put((short)1, client(1, Color.RED, true, 200, 150));
		clients.put((short)2, client(2, Color.BLUE, true, 400, 300));
		clients.put((short)3, client(3, Color.GREEN, false, 100, 400));
		LastGazeMapProducer producer = new LastGazeMapProducer(new MarkOval());
		producer.setDrawMode(EEntryType.ET_FIXATION);
		producer.setDrawShapes(true);
		BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);

		// The marks are 50x50 around (200,150) and (400,300), so their union runs from (175,125)
		// to (425,325): width 250, height 200.
		assertEquals(new Rectangle(175, 125, 250, 200), producer.BuildMap(clients, image));
		assertEquals(Color.RED.getRGB(), image.getRGB(200, 150));
		assertEquals(Color.BLUE.getRGB(), image.getRGB(400, 300));
		// The hidden green client at (100,400) leaves its pixel black.
		assertEquals(0xFF000000, image.getRGB(100, 400));
		// Black near (0,0) shows the older fixation was not drawn.
		assertEquals(0xFF000000, image.getRGB(2, 2));

		producer.setDrawShapes(false);
		producer.setDrawLabels(true);
		image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		Rectangle2D area = producer.BuildMap(clients, image);
		// each label starts at the top right corner of its client's mark: (225,125) and (425,275)
		assertEquals(225, area.getMinX(), 0);
		// The labels rise above their starting corners, so the top lies above 125, and the bottom
		// stays within 15 pixels below 275.
		assertTrue(area.getMinY() < 125 && area.getMaxY() > 275 && area.getMaxY() < 290);
		assertTrue(has(image, Color.RED, new Rectangle(225, 105, 30, 20)));
		assertTrue(has(image, Color.BLUE, new Rectangle(425, 255, 30, 20)));
		assertFalse(has(image, Color.GREEN, new Rectangle(0, 0, 640, 480)));
		// With shapes off, the mark centre stays black.
		assertEquals(0xFF000000, image.getRGB(200, 150));
	}

	/**
	 * True when any pixel inside r has exactly the given color.
	 */
	private static boolean has(BufferedImage image, Color color, Rectangle r) {
		for (int x = r.x; x < r.x + r.width; x++)
			for (int y = r.y; y < r.y + r.height; y++)
				if (image.getRGB(x, y) == color.getRGB()) return true;
		return false;
	}

	@Test
	public void nothingVisibleGivesAnEmptyArea() {
		HashMap<Short, IGazeClient> clients = new HashMap<Short, IGazeClient>();
		clients.put((short)3, client(3, Color.GREEN, false, 100, 400));
		LastGazeMapProducer producer = new LastGazeMapProducer(new MarkOval());
		producer.setDrawMode(EEntryType.ET_FIXATION);
		producer.setDrawShapes(true);
		// The only client is hidden, so nothing is drawn and the area is empty.
		assertTrue(producer.BuildMap(clients, new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)).isEmpty());
	}
}
