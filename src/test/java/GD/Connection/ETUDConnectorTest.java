/*
 * Drives the connector through its whole lifecycle on the native listener "etudstub" and checks
 * the entries it puts into the container, queue by queue. The instance is shared: a later Instance
 * call returns it again and keeps the first path.
 */
package GD.Connection;

import static org.junit.Assert.*;

import GD.Data.EEntryType;
import GD.Data.GazeContainer;
import GD.Data.GazeEntryBase;
import GD.Data.JQueue;

import org.junit.Test;

public class ETUDConnectorTest
{
	/**
	 * Drains the queue, one log row per entry, oldest first, stopping when extract returns null;
	 * the queue is empty afterwards.
	 */
	private static String rows(JQueue<GazeEntryBase> queue)
	{
		StringBuilder sb = new StringBuilder();
		for (GazeEntryBase e = queue.extract(); e != null; e = queue.extract())
			sb.append(e.ToLogString()).append('\n');
		return sb.toString();
	}

	@Test
	public void tracksTheEventsOfTheNativeListener() throws Exception
	{
		GazeContainer container = new GazeContainer();
		ETUDConnector connector = ETUDConnector.Instance("etudstub", container);
		assertNotNull(connector);
		connector.Initialize();
		connector.StartTracking();
		// The entries are already in the container once StartTracking returns, so no waiting is
		// needed before reading.
		assertTrue(connector.getActive());
		assertEquals("100\tET_BLINK\t1\t80\t1\t-1\t-1\n", rows(container.Get(EEntryType.ET_BLINK)));
		assertEquals("200\tET_FIXATION\t2\t150\t0\t-1\t-1\t200\t150\n"
			+ "300\tET_FIXATION\t3\t120\t1\t-1\t-1\t-10\t40\n", rows(container.Get(EEntryType.ET_FIXATION)));
		assertEquals("400\tET_SAMPLE\t4\t-1\t0\t3\t7\t10\t20\n"
			+ "400\tET_SAMPLE\t4\t-1\t1\t4\t8\t11\t21\n", rows(container.Get(EEntryType.ET_SAMPLE)));
		connector.StopTracking();
		assertFalse(connector.getActive());
		connector.DeInitialize();
		// A second Instance call with another path and container returns the first connector
		// unchanged.
		assertSame(connector, ETUDConnector.Instance("other", new GazeContainer()));
		assertEquals("etudstub", ETUDConnector.getPath());
	}
}
