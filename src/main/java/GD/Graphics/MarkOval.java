/*
 * Fills an oval the size of mSize centered on the given point and returns that bounding box; only
 * the width and height of mSize are used, never its x or y.
 */
package GD.Graphics;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**Class describes the gaze mark representation,
 * that is simply an oval with specified size
 */
public class MarkOval implements IGazeMark {
	Rectangle2D mSize = new Rectangle(50, 50);

	@Override
	public Rectangle2D Size() {
		return mSize;
	}

	@Override
	public void Size(Rectangle2D size) {
		mSize = size;
	}
	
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
			// The casts truncate toward zero: a 50-wide mark at x = 10 gives outRect x = -15.
			g.fillOval((int)outRect.getX(), (int)outRect.getY(), (int)outRect.getWidth(), (int)outRect.getHeight());
		}
		return outRect;
	}
}
