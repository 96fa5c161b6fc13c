/*
 * Checks the big-endian byte messages and the tab-separated log rows of each entry kind.
 */
package GD.Data;

import static org.junit.Assert.*;

import java.awt.Point;

import org.junit.Test;

public class GazeEntryTest
{
	@Test
	public void messagesAreBigEndianWithTheEyeAtItsOwnOffset()
	{
		// The blink's four-byte fields come first, with the eye as two bytes at the end: 0x102
		// gives 0,0,1,2 and eye 1 gives 0,1.
		assertArrayEquals(new byte[] {0, 0, 1, 2, 0, 0, 0, 3, 0, 0, 0, 4, 0, 1},
			new GazeEntryBlink(0x102, 3, 4, 1).MessageStruct());
		// The fixation writes 999 (bytes 3, 0xE7) in its two-byte eye field, whatever its fourth
		// argument, then 256 and -2 as four bytes each.
		assertArrayEquals(new byte[] {0, 0, 0, 1, 0, 0, 0, 2, 0, 0, 0, 3, 3, (byte)0xE7, 0, 0, 1, 0, -1, -1, -1, -2},
			new GazeEntryFixation(1, 2, 3, 7, new Point(256, -2)).MessageStruct());
		// The sample's eye (1) follows the first two fields, ahead of x, y and the fourth argument
		// (9).
		assertArrayEquals(new byte[] {0, 0, 0, 1, 0, 0, 0, 2, 0, 1, 0, 0, 0, 5, 0, 0, 0, 6, 0, 0, 0, 9},
			new GazeEntrySample(1, 2, 8, 1, 9, new Point(5, 6)).MessageStruct());
	}

	@Test
	public void logRows()
	{
		// Rows start with the second constructor argument, then the kind and ordinal; -1 fills
		// fields the kind lacks.
		assertEquals("3\tET_BLINK\t1\t4\t1\t-1\t-1", new GazeEntryBlink(1, 3, 4, 1).ToLogString());
		assertEquals("2\tET_FIXATION\t1\t3\t999\t-1\t-1\t5\t6",
			new GazeEntryFixation(1, 2, 3, 5, new Point(5, 6)).ToLogString());
		assertEquals("2\tET_SAMPLE\t1\t-1\t1\t9\t8\t5\t6",
			new GazeEntrySample(1, 2, 8, 1, 9, new Point(5, 6)).ToLogString());
	}
}
