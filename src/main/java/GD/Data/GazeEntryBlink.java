/*
 * Blink entry holding a duration and an eye, encoded either as a 14-byte big-endian message or as
 * a tab-separated log line.
 */
package GD.Data;

public class GazeEntryBlink extends GazeEntryBase
{
	int  mDuration;
	EEye mEye;
	
	public GazeEntryBlink(int ordinal, int time, int duration, int eye)
	{
		super(ordinal, time);
		mDuration = duration;
		mEye      = EEye.parse(eye);
	}	
	@Override
	public int MessageLength()
	{
		return 14;
	}
	@Override
	public byte[] MessageStruct()
	{
		// Layout: ordinal in bytes 0-3, timestamp 4-7, duration 8-11 and eye code 12-13, each with
		// the most significant byte first. An ordinal of 258 gives 00 00 01 02.
		byte[] msg = new byte[MessageLength()];
		msg[ 0] = (byte)((mOrdinal >> 24) & 0xFF); // HH
		msg[ 1] = (byte)((mOrdinal >> 16) & 0xFF); // HL
		msg[ 2] = (byte)((mOrdinal >>  8) & 0xFF); // LH
		msg[ 3] = (byte)((mOrdinal >>  0) & 0xFF); // LL
		msg[ 4] = (byte)((mTimestamp >> 24) & 0xFF); // HH
		msg[ 5] = (byte)((mTimestamp >> 16) & 0xFF); // HL
		msg[ 6] = (byte)((mTimestamp >>  8) & 0xFF); // LH
		msg[ 7] = (byte)((mTimestamp >>  0) & 0xFF); // LL
		msg[ 8] = (byte)((mDuration >> 24) & 0xFF); // HH
		msg[ 9] = (byte)((mDuration >> 16) & 0xFF); // HL
		msg[10] = (byte)((mDuration >>  8) & 0xFF); // LH
		msg[11] = (byte)((mDuration >>  0) & 0xFF); // LL
		int ieye = EEye.parse(mEye);		
		// Only the low 16 bits of the eye code are kept, so UNKNOWN's 999 is written as 03 E7.
		msg[12] = (byte)((ieye >>  8) & 0xFF); // LH
		msg[13] = (byte)((ieye >>  0) & 0xFF); // LL
		return msg;
	}
	@Override
	public EEntryType Type()
	{
		return EEntryType.ET_BLINK;
	}
	@Override
	public String ToLogString()
	{		
		// The two -1 columns fill the pupil and event positions used by sample lines.
		return String.format("%1$s\t%2$s\t%3$s\t%4$s\t%5$s\t%6$s\t%7$s", mTimestamp, Type(), mOrdinal, mDuration, EEye.parse(mEye),-1,-1);
	}
}
