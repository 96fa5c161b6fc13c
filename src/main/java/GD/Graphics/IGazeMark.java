package GD.Graphics;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Rectangle2D;

/**
 * A gaze mark shape, drawn centred on the gaze coordinates.
 */
public interface IGazeMark {

	/**Getter of the mark size
	 * @return Mark size
	 */
	Rectangle2D Size();

	/**Setter of the mark size
	 * @param size Mark size
	 */
	void Size(Rectangle2D size);

	/**Mark draw method
	 * @param g The graphics object
	 * @param coords Gaze coordinates
	 * @return Rectangle inside which the drawing occurred
	 */
	Rectangle2D draw(Graphics g, Point coords);
}
