/*
 * Checks that Converter maps coordinates unchanged until a converter is set, and then offsets and
 * scales them.
 */
package GD.Data;

import static org.junit.Assert.*;

import java.awt.Point;

import org.junit.Test;

public class ConverterTest
{
	@Test
	public void identityUntilAConverterIsSetThenOffsetsAndScales()
	{
		// Before initialize, every mapping returns its input point unchanged.
		assertEquals(new Point(30, 40), Converter.DisplayToServer(30, 40));
		assertEquals(new Point(30, 40), Converter.ServerToDisplay(new Point(30, 40)));
		Converter.initialize(new ICoordinateConverter()
		{
			public void ScalingFactor(double x, double y) {}
			public int XOffset() { return 10; }
			public double XScale() { return 200; }
			public int YOffset() { return -5; }
			public double YScale() { return 50; }
		});
		// Passing null does not clear the converter set just before, so the conversions below
		// still use it.
		Converter.initialize(null);
		assertTrue(Converter.isInitialized());
		// Client to display adds the offsets: (30+10, 40-5) = (40, 35).
		assertEquals(new Point(40, 35), Converter.ClientToDisplay(30, 40));
		assertEquals(new Point(30, 40), Converter.DisplayToClient(40, 35));
		assertEquals(new Point(150, 20), Converter.ClientToServer(300, 10));
		assertEquals(new Point(300, 10), Converter.ServerToClient(150, 20));
		// Display to server goes through client: (40,40) less the offsets is (30,45), which scales
		// like 300→150 and 10→20 to give (15,90).
		assertEquals(new Point(15, 90), Converter.DisplayToServer(40, 40));
		assertEquals(new Point(310, 5), Converter.ServerToDisplay(150, 20));
		assertEquals(7, Converter.StringToInt("7", 3));
		// Unparsable or null text yields the given default.
		assertEquals(3, Converter.StringToInt("7x", 3));
		assertEquals(3, Converter.StringToInt(null, 3));
	}
}
