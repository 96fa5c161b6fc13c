/*
 * A gaze tracker that also carries a short ID plus the visibility and color settings.
 */
package GD.Data;

import java.awt.Color;

public interface IGazeClient extends IGazeTracker
{
	public short ID();
	public boolean getVisibility();
	public void    setVisibility(boolean visible);
	public Color   getColor();
	public void    setColor(Color color);
}
