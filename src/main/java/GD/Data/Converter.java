/*
 * Maps coordinates among client, display and server spaces through one static
 * ICoordinateConverter. Client and display differ by a fixed offset, client and server by a
 * percentage scale, and the display-to-server conversions chain through client space. Until
 * initialize is called, every conversion returns its input unchanged.
 */
package GD.Data;

import java.awt.Point;

public class Converter
{
	private static ICoordinateConverter mCnv = null;

	public static Point ClientToDisplay(int x, int y)
	{
		if (isInitialized())
		{
			x += mCnv.XOffset();
			y += mCnv.YOffset();
		}
		return new Point(x,y);
	}
	public static Point ClientToDisplay(Point pnt){return ClientToDisplay(pnt.x, pnt.y);}
	public static Point ClientToServer(int x, int y)
	{
		if (isInitialized())
		{
			// With XScale 200, client x 50 becomes 50*100/200 = 25. The cast truncates, so 10 at
			// scale 300 gives 3.
			x = (int)(x * 100 / mCnv.XScale());
			y = (int)(y * 100 / mCnv.YScale());
		}
		return new Point(x,y);
	}
	public static Point ClientToServer(Point pnt){return ClientToServer(pnt.x, pnt.y);}
	public static Point DisplayToClient(int x, int y)
	{
		if (isInitialized())
		{
			x -= mCnv.XOffset();
			y -= mCnv.YOffset();
		}
		return new Point(x,y);
	}
	public static Point DisplayToClient(Point pnt){return DisplayToClient(pnt.x, pnt.y);}
	public static Point DisplayToServer(int x, int y)
	{
		return ClientToServer(DisplayToClient(x,y));
	}
	public static Point DisplayToServer(Point pnt){return DisplayToServer(pnt.x, pnt.y);}
	public static void initialize(ICoordinateConverter cnv)
	{
		// Only the first converter is kept; later calls are ignored.
		if (!isInitialized())
		{
			mCnv = cnv;
		}
	}
	public static boolean isInitialized()
	{
		if (mCnv != null)
			return true;
		return false;
	}
	public static Point ServerToClient(int x, int y)
	{
		if (isInitialized())
		{
			x = (int)(x * mCnv.XScale() / 100);
			y = (int)(y * mCnv.YScale() / 100);
		}		
		return new Point(x,y);
	}
	public static Point ServerToClient(Point pnt){return ServerToClient(pnt.x, pnt.y);}
	public static Point ServerToDisplay(int x, int y)
	{
		return ClientToDisplay(ServerToClient(x,y));
	}
	public static Point ServerToDisplay(Point pnt){return ServerToDisplay(pnt.x, pnt.y);}
	public static int StringToInt(String txt, int defValue)
	{
		int ret;
		try
		{
			ret = Integer.parseInt(txt);
		}
		catch(Exception ex)
		{
			ret = defValue;
		}
		return ret;
	}
}
