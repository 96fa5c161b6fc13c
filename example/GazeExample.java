import GD.Connection.ETUDConnector;
import GD.Data.EEntryType;
import GD.Data.GazeClient;
import GD.Data.GazeEntryBase;
import GD.Data.IGazeClient;
import GD.Data.IGazeContainer;
import GD.Data.JQueue;
import GD.GUI.GazeOptionsDialog;
import GD.GUI.IGazeCanvas;
import GD.Graphics.IGazeMapProducer;
import GD.Graphics.LastGazeMapProducer;
import GD.Graphics.MarkOvalPointer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.JDialog;

/**Does a host viewer's part: connects one client to the tracker, logs its entries, draws its
 * newest fixation into a PNG and lists it in the options dialog.
 */
public class GazeExample {
	/**
	 * Tracking starts and stops straight away, so the log and map below only show what was
	 * reported during that span.
	 */
	public static void main(String[] args) throws Exception {
		GazeClient client = new GazeClient(7);
		client.setName("Alice");
		client.setColor(Color.ORANGE);
		client.setVisibility(true);

		// Entries the tracker reports are added to this client's container, which the loop and the
		// map below read.
		ETUDConnector tracker = ETUDConnector.Instance("etudstub", client.GazeContainer());
		tracker.Initialize();
		tracker.StartTracking();
		tracker.StopTracking();
		tracker.DeInitialize();

		// JQueue can only be read by extracting, so each entry is put back after it is printed
		for (EEntryType type : new EEntryType[] {EEntryType.ET_BLINK, EEntryType.ET_FIXATION, EEntryType.ET_SAMPLE}) {
			JQueue<GazeEntryBase> entries = client.GazeContainer().Get(type);
			// Counts down from the starting size so that each entry is taken once. A loop on a
			// non-empty queue would never end, because every entry is appended again.
			for (int i = entries.size(); i > 0; i--) {
				GazeEntryBase e = entries.extract();
				System.out.println(e.ToLogString());
				entries.append(e);
			}
		}

		IGazeMapProducer producer = new LastGazeMapProducer(new MarkOvalPointer());
		producer.setDrawMode(EEntryType.ET_FIXATION);
		producer.setDrawShapes(true);
		producer.setDrawLabels(true);
		// The map producer keys clients by Short, while the canvas keys them by Integer, so the
		// one client goes into two maps.
		HashMap<Short, IGazeClient> byId = new HashMap<Short, IGazeClient>();
		byId.put(client.ID(), client);
		BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		// The returned rectangle covers only what was drawn: the newest fixation's mark and label.
		System.out.println("Changed area: " + producer.BuildMap(byId, image));
		// args[0] is the output PNG path. It is required, and the program fails here without it.
		ImageIO.write(image, "png", new File(args[0]));
		System.out.println("Wrote " + args[0]);

		HashMap<Integer, IGazeClient> clients = new HashMap<Integer, IGazeClient>();
		clients.put((int)client.ID(), client);
		GazeOptionsDialog dialog = new GazeOptionsDialog(new IGazeCanvas() {
			public IGazeContainer GazeContainer() { return client.GazeContainer(); }
			public String getName() { return client.getName(); }
			public void setName(String name) { client.setName(name); }
			public String Description() { return client.Description(); }
			public void Description(String m) { client.Description(m); }
			public HashMap<Integer, IGazeClient> Clients() { return clients; }
			public IGazeMapProducer MapProducer() { return producer; }
		});
		// The program ends once the dialog is closed and disposed.
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.Show();
	}
}
