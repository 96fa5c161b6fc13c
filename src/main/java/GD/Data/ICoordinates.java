package GD.Data;

import java.awt.Point;

/**
 * An entry that carries gaze coordinates.
 */
public interface ICoordinates
{
	/**
	 * Fixation and sample log rows end with these x and y; blink rows don't.
	 */
	Point Coords();
}
