/*
 * Checks that a container keeps each entry kind in its own bounded queue, evicting the oldest
 * entry when that queue is full.
 */
package GD.Data;

import static org.junit.Assert.*;

import java.awt.Point;

import org.junit.Test;

public class GazeContainerTest
{
	@Test
	public void storesEachTypeInItsOwnBoundedQueue() throws Exception
	{
		// Blinks are capped at 2; the fixation length of 0 falls back to the default.
		GazeContainer c = new GazeContainer(2, 0, 1);
		c.Add(new GazeEntryBlink(1, 10, 5, 0));
		c.Add(new GazeEntryBlink(2, 20, 5, 0));
		// The third blink evicts the oldest, leaving ordinals 2 and 3.
		c.Add(new GazeEntryBlink(3, 30, 5, 0));
		c.Add(new GazeEntryFixation(4, 40, 5, 0, new Point(1, 2)));
		JQueue<GazeEntryBlink> blinks = c.Get(EEntryType.ET_BLINK);
		assertEquals(2, blinks.size());
		assertEquals(2, blinks.extract().mOrdinal);
		assertEquals(3, blinks.last().mOrdinal);
		assertEquals(4, c.<GazeEntryFixation>Get(EEntryType.ET_FIXATION).last().mOrdinal);
		// Adding blinks and a fixation leaves the sample queue untouched.
		assertTrue(c.Get(EEntryType.ET_SAMPLE).isEmpty());
		// length 0 fell back to the default of 10
		for (int i = 0; i < 12; i++)
			c.Add(new GazeEntryFixation(i, i, 1, 0, new Point()));
		assertEquals(GazeContainer.DEFAULT_FIXATIONS_LENGTH, c.Get(EEntryType.ET_FIXATION).size());
	}

	/**
	 * ET_UNKNOWN has no queue, so Get throws.
	 */
	@Test(expected = Exception.class)
	public void unknownTypeThrows() throws Exception
	{
		new GazeContainer().Get(EEntryType.ET_UNKNOWN);
	}
}
