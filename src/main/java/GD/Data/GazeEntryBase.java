/*
 * Common base for gaze entries, holding ordinal and timestamp. Equals compares ordinals only, so
 * the left and right samples from one native call count as equal.
 */
package GD.Data;

public abstract class GazeEntryBase
{
	int mOrdinal;
	int mTimestamp;
	
	public GazeEntryBase(int ordinal, int timestamp)
	{	
		mTimestamp = timestamp;
		mOrdinal   = ordinal;
	}
	public boolean Equals(GazeEntryBase eObj)
	{
		if (eObj.mOrdinal == mOrdinal)
			return true;
		return false;
	}
	public abstract int MessageLength();
	public abstract byte[] MessageStruct();
	public abstract EEntryType Type();
	public abstract String ToLogString();
}
