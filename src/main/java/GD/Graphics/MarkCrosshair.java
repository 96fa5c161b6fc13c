/*
 * Draws a crosshair as four diagonal strokes that run inward from the corners of a box of the
 * mark's size, centered on the point. Each stroke stops mGapSize pixels short of the center on
 * both axes, so the center stays open.
 */
package GD.Graphics;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**Class describes the gaze mark representation,
 * that is drawn in a form of a crosshair
 */
public class MarkCrosshair 
  implements IGazeMark 
{
	Rectangle2D mSize = new Rectangle(50, 50);
	/**
	 * Stays 0 until Size(Rectangle2D) is called, so with the default 50 by 50 size the four
	 * strokes meet at the center.
	 */
	int mGapSize;

	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMark#Size()
	 */
	@Override
	public Rectangle2D Size() {
		return mSize;
	}

	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMark#Size(java.awt.geom.Rectangle2D)
	 */
	@Override
	public void Size(Rectangle2D size) {
		mSize = size;
		// The gap is a tenth of the smaller side, truncated: a 50 by 30 size gives min(5.0, 3.0) =
		// 3.
		mGapSize = (int)Math.min(mSize.getWidth() * 0.1, mSize.getHeight() * 0.1);
	}
	
	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMark#draw(java.awt.Graphics, java.awt.Point)
	 */
	@Override
	public Rectangle2D draw(Graphics g, Point coords) {
		Rectangle2D outRect = new Rectangle();
		if (g != null) {
			outRect.setRect(
				coords.x - mSize.getWidth() / 2.0, 
				coords.y - mSize.getHeight() / 2.0, 
				mSize.getWidth(),
				mSize.getHeight()
			);
			g.drawLine((int)outRect.getMinX(), (int)outRect.getMinY(), coords.x - mGapSize, coords.y - mGapSize);
			g.drawLine((int)outRect.getMaxX(), (int)outRect.getMinY(), coords.x + mGapSize, coords.y - mGapSize);
			g.drawLine((int)outRect.getMinX(), (int)outRect.getMaxY(), coords.x - mGapSize, coords.y + mGapSize);
			g.drawLine((int)outRect.getMaxX(), (int)outRect.getMaxY(), coords.x + mGapSize, coords.y + mGapSize);
		}
		return outRect;
	}
}
