package GD.Graphics;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**Class describes the gaze mark representation,
 * that is drawn in a form of an oval with a pointer
 */
public class MarkOvalPointer 
  implements IGazeMark 
{
	Rectangle2D mSize = new Rectangle(50, 50);
	Rectangle2D mPointSize = new Rectangle(3, 3);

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
			g.fillOval((int)outRect.getX(), (int)outRect.getY(), (int)outRect.getWidth(), (int)outRect.getHeight());
			// Darkens the current color twice for the center dot, and restores it afterwards.
			Color c = g.getColor();
			g.setColor(c.darker().darker());
			// The dot is centered with integer division, so a 3x3 dot at (100,100) starts at
			// (99,99).
			g.fillOval(
				coords.x - (int)mPointSize.getWidth() / 2, 
				coords.y - (int)mPointSize.getHeight() / 2, 
				(int)mPointSize.getWidth(),
				(int)mPointSize.getHeight()
			);
			g.setColor(c);
		}
		return outRect;
	}
}
