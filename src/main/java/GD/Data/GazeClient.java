/*
 * Holds one client's settings (short id, name, description, visibility, color) and owns a
 * GazeContainer with default queue sizes for its gaze entries.
 */
package GD.Data;

import java.awt.Color;

public class GazeClient implements IGazeClient
{
	public static final int MAX_NAME_LENGTH        = 8;
	public static final int MAX_DESCRIPTION_LENGTH = 256;
	private short mId;
	private String mName;
	private String mDescription;
	private boolean mVisible;
	private IGazeContainer mGazeContainer = new GazeContainer();
	private Color mColor;
	public GazeClient(int id)
	{
		// The int is narrowed to short, so 70000 becomes 4464.
		mId = (short)id;
	}
	public IGazeContainer GazeContainer(){return mGazeContainer;}
	public String getName(){return mName;}
	@Override
	public void setName(String name)
	{
		// Names longer than 8 characters are cut, so "Participant" becomes "Particip".
		if (name.length() > MAX_NAME_LENGTH)
			name = name.substring(0, MAX_NAME_LENGTH);
		mName = name;
	}
	public boolean getVisibility(){return mVisible;}
	public void setVisibility(boolean visible){mVisible = visible;}
	public Color getColor(){return mColor;}
	public void setColor(Color color){mColor = color;}
	@Override
	public String toString()
	{		
		// Before setName is called, the name part reads "null", as in "Client 3 null".
		return new StringBuilder("Client ").append(String.valueOf(mId)).append(" ").append(mName).toString(); 
	}
	public short ID(){return mId;}
	public String Description(){return mDescription;}
	public void Description(String m)
	{
		if (m.length() > MAX_DESCRIPTION_LENGTH)
			m = m.substring(0, MAX_DESCRIPTION_LENGTH);		
		mDescription = m;
	}
}
