/*
 * Fixation entry with a duration, an eye and a point, encoded either as a 22-byte big-endian
 * message or as a nine-column tab-separated log line.
 */
package GD.Data;

import java.awt.Point;

public class GazeEntryFixation extends GazeEntryBase implements ICoordinates
{
	int   mDuration;
	EEye  mEye;
	Point mCoords;
	
	public GazeEntryFixation(int ordinal, int time, int duration, int eye, Point coords)
	{
		super(ordinal, time);
		mDuration = duration;
		mEye      = EEye.parse(eye);
		mCoords   = coords;
	}
	@Override
	public Point Coords()
	{
		// Returns the stored Point itself, so changing it changes this entry and its later
		// messages.
		return mCoords;
	}
	@Override
	public int MessageLength()
	{
		return 22;
	}
	@Override
	public byte[] MessageStruct()
	{
		// Layout: ordinal 0-3, timestamp 4-7, duration 8-11, eye code 12-13, x 14-17 and y 18-21,
		// each with the high byte first. A sample message has the same length but a different
		// layout, and no byte marks the type.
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
		msg[12] = (byte)((ieye >>  8) & 0xFF); // LH
		msg[13] = (byte)((ieye >>  0) & 0xFF); // LL
		// The shift is arithmetic, so x = -1 is written as FF FF FF FF.
		msg[14] = (byte)((mCoords.x >> 24) & 0xFF); // HH
		msg[15] = (byte)((mCoords.x >> 16) & 0xFF); // HL
		msg[16] = (byte)((mCoords.x >>  8) & 0xFF); // LH
		msg[17] = (byte)((mCoords.x >>  0) & 0xFF); // LL
		msg[18] = (byte)((mCoords.y >> 24) & 0xFF); // HH
		msg[19] = (byte)((mCoords.y >> 16) & 0xFF); // HL
		msg[20] = (byte)((mCoords.y >>  8) & 0xFF); // LH
		msg[21] = (byte)((mCoords.y >>  0) & 0xFF); // LL
		return msg;
	}
	@Override
	public EEntryType Type()
	{
		return EEntryType.ET_FIXATION;
	}
	@Override
	public String ToLogString()
	{		
		// Columns: timestamp, type, ordinal, duration, eye code, two -1 placeholders for pupil and
		// event, then x and y.
		return String.format("%1$s\t%2$s\t%3$s\t%4$s\t%5$s\t%6$s\t%7$s\t%8$s\t%9$s", mTimestamp, Type(), mOrdinal, mDuration, EEye.parse(mEye),-1,-1,mCoords.x,mCoords.y);
	}
}
