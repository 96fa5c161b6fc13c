/*
 * Checks that a client cuts its name to 8 characters and its description to 256, and that toString
 * reads "Client <id> <name>".
 */
package GD.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class GazeClientTest
{
	@Test
	public void idNameAndDescription()
	{
		GazeClient c = new GazeClient(42);
		c.setName("ABCDEFGHIJ");
		c.Description("x".repeat(300));
		assertEquals(42, c.ID());
		assertEquals("ABCDEFGH", c.getName());
		assertEquals(256, c.Description().length());
		assertEquals("Client 42 ABCDEFGH", c.toString());
	}
}
