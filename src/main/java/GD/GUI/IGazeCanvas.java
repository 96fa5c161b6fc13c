package GD.GUI;

import GD.Data.IGazeClient;
import GD.Data.IGazeTracker;
import GD.Graphics.IGazeMapProducer;

import java.util.HashMap;

/**The VNC canvas window interface with an access to the clients
 */
public interface IGazeCanvas extends IGazeTracker {
	/** Getter of the clients
	 * @return Reference to the hash of the connected clients
	 */
	HashMap<Integer, IGazeClient> Clients();
	/** Getter of the map producer
	 * @return Reference to the map producer
	 */
	IGazeMapProducer MapProducer();
}
