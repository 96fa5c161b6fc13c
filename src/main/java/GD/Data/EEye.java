/*
 * Eye identifiers with int codes 0 and 1. Any other code maps to UNKNOWN, which encodes back as
 * 999.
 */
package GD.Data;

public enum EEye
{
	LEFT,
	RIGHT,
	UNKNOWN; 
	public static int parse(EEye e)
	{
		switch(e)
		{
		case LEFT:return 0;
		case RIGHT:return 1;
		default:return 999;
		}
	}
	public static EEye parse(int i)
	{
		switch(i)
		{
		case 0:return LEFT;
		case 1:return RIGHT;
		default:return EEye.UNKNOWN;
		}
	}
}
