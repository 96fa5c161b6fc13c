package GD.Graphics;

import GD.Data.EEntryType;
import GD.Data.IGazeClient;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;

/**
 * Builds the gaze overlay into an image and reports which area changed, so that only that part has
 * to be redrawn.
 */
public interface IGazeMapProducer {

	/**Getter of the draw mode
	 * @return Draw mode
	 */
	EEntryType getDrawMode();

	/**Setter of the draw mode
	 * @param drawMode Draw mode
	 */
	void setDrawMode(EEntryType drawMode);

	/**Getter of the mark
	 * @return Mark
	 */
	IGazeMark getMark();

	/**Setter of the mark
	 * @param mark Mark
	 */
	void setMark(IGazeMark mark);

	/**Getter of the shape drawing flag
	 * @return True if shape draw mode enabled else false
	 */
	boolean getDrawShapes();

	/** Setter of the shape drawing flag
	 * @param drawShapes State of the draw shapes flag
	 */
	void setDrawShapes(boolean drawShapes);

	/** Getter of the drawing labels flag
	 * @return True if label draw mode enabled else false
	 */
	boolean getDrawLabels();

	/**Setter of the drawing labels flag
	 * @param drawLabels State of the draw labels flag
	 */
	void setDrawLabels(boolean drawLabels);

	/**Map image creation method
	 * @param clients Clients
	 * @param image Image reference
	 * @return Rectangle that describes the area, which was changed on the image during draw operation
	 */
	Rectangle2D BuildMap(HashMap<Short, IGazeClient> clients, BufferedImage image);
}
