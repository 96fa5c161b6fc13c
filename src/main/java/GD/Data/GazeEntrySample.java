/*
 * One eye's gaze sample with pupil size, event code and point. It is encoded either as a 22-byte
 * big-endian message or as a nine-column log line whose column order matches fixation lines.
 */
package GD.Data;

import java.awt.Point;

public class GazeEntrySample extends GazeEntryBase implements ICoordinates
{
	EEye  mEye;
	int   mPupilSize;
	int   mEvent;
	Point mCoords;
	public GazeEntrySample(int ordinal, int time, int event, int eye, int pupil, Point coords)
	{
		super(ordinal, time);		
		mPupilSize = pupil;
		mEvent     = event;
		mEye       = EEye.parse(eye);
		mCoords    = coords;
	}
	@Override
	public int MessageLength()
	{
		return 22;
	}
	@Override
	public byte[] MessageStruct()
	{
		// Layout: ordinal 0-3, timestamp 4-7, eye code 8-9, x 10-13, y 14-17 and pupil size 18-21.
		// There is no duration field, and mEvent appears only in the log line.
		byte[] msg = new byte[MessageLength()];
		msg[ 0] = (byte)((mOrdinal >> 24) & 0xFF); // HH
		msg[ 1] = (byte)((mOrdinal >> 16) & 0xFF); // HL
		msg[ 2] = (byte)((mOrdinal >>  8) & 0xFF); // LH
		msg[ 3] = (byte)((mOrdinal >>  0) & 0xFF); // LL
		msg[ 4] = (byte)((mTimestamp >> 24) & 0xFF); // HH
		msg[ 5] = (byte)((mTimestamp >> 16) & 0xFF); // HL
		msg[ 6] = (byte)((mTimestamp >>  8) & 0xFF); // LH
		msg[ 7] = (byte)((mTimestamp >>  0) & 0xFF); // LL
		int ieye = EEye.parse(mEye);		
		msg[ 8] = (byte)((ieye >>  8) & 0xFF); // LH
		msg[ 9] = (byte)((ieye >>  0) & 0xFF); // LL
		msg[10] = (byte)((mCoords.x >> 24) & 0xFF); // HH
		msg[11] = (byte)((mCoords.x >> 16) & 0xFF); // HL
		msg[12] = (byte)((mCoords.x >>  8) & 0xFF); // LH
		msg[13] = (byte)((mCoords.x >>  0) & 0xFF); // LL
		msg[14] = (byte)((mCoords.y >> 24) & 0xFF); // HH
		msg[15] = (byte)((mCoords.y >> 16) & 0xFF); // HL
		msg[16] = (byte)((mCoords.y >>  8) & 0xFF); // LH
		msg[17] = (byte)((mCoords.y >>  0) & 0xFF); // LL
		// ETUDConnector passes the pupil as a truncated float, so 3.8 arrives here as 3.
		msg[18] = (byte)((mPupilSize >> 24) & 0xFF); // HH
		msg[19] = (byte)((mPupilSize >> 16) & 0xFF); // HL
		msg[20] = (byte)((mPupilSize >>  8) & 0xFF); // LH
		msg[21] = (byte)((mPupilSize >>  0) & 0xFF); // LL
		return msg;
	}
	@Override
	public EEntryType Type()
	{
		return EEntryType.ET_SAMPLE;
	}
	@Override
	public Point Coords()
	{
		return mCoords;
	}
	@Override
	public String ToLogString()
	{		
		// The -1 sits in the duration column; pupil and event fill the two columns that fixation
		// lines leave as -1.
		return String.format("%1$s\t%2$s\t%3$s\t%4$s\t%5$s\t%6$s\t%7$s\t%8$s\t%9$s", mTimestamp, Type(), mOrdinal, -1, EEye.parse(mEye),mPupilSize, mEvent, mCoords.x,mCoords.y);
	}
}
