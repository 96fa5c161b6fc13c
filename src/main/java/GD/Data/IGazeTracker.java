/*
 * Named, described owner of one IGazeContainer of gaze entries.
 */
package GD.Data;

public interface IGazeTracker
{
	IGazeContainer GazeContainer();
	public String getName();
	public void   setName(String name);
	public String Description();
	public void   Description(String m);
}
