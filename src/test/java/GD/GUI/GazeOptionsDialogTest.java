/*
 * Opens the options dialog on a stub canvas whose only data is a map of two clients, and checks
 * that the dialog's list shows each client once, by toString, in id order.
 */
package GD.GUI;

import static org.junit.Assert.*;

import GD.Data.GazeClient;
import GD.Data.IGazeClient;
import GD.Data.IGazeContainer;
import GD.Graphics.IGazeMapProducer;

import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;

import javax.swing.JList;
import javax.swing.ListModel;

import org.junit.Test;

public class GazeOptionsDialogTest {
	/**
	 * Shared with the stub canvas, so filling it in the test changes what the dialog sees.
	 */
	private final HashMap<Integer, IGazeClient> mClients = new HashMap<Integer, IGazeClient>();

	/**
	 * Every method apart from Clients returns null or does nothing, so the dialog is built and
	 * shown with no container, name or map producer.
	 */
	private final IGazeCanvas mCanvas = new IGazeCanvas() {
		public IGazeContainer GazeContainer() { return null; }
		public String getName() { return null; }
		public void setName(String name) {}
		public String Description() { return null; }
		public void Description(String m) {}
		public HashMap<Integer, IGazeClient> Clients() { return mClients; }
		public IGazeMapProducer MapProducer() { return null; }
	};

	/**
	 * Depth-first search of the component tree; it returns the first JList found, or null when
	 * there is none.
	 */
	private static JList<?> findList(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JList) return (JList<?>)child;
			JList<?> list = child instanceof Container ? findList((Container)child) : null;
			if (list != null) return list;
		}
		return null;
	}

	@Test
	public void listsEachClientOnce() {
		for (int id = 1; id <= 2; id++) {
			GazeClient c = new GazeClient(id);
			c.setName("User" + id);
			mClients.put(id, c);
		}
		GazeOptionsDialog dialog = new GazeOptionsDialog(mCanvas);
		try {
			dialog.Show();
			// Showing twice must not add the clients to the list a second time.
			dialog.Show();
			assertTrue(dialog.isVisible());
			ListModel<?> model = findList(dialog.getContentPane()).getModel();
			assertEquals(2, model.getSize());
			assertEquals("Client 1 User1", model.getElementAt(0));
			assertEquals("Client 2 User2", model.getElementAt(1));
		} finally {
			// Disposed in finally, so the window is released even when an assertion fails.
			dialog.dispose();
		}
	}
}
