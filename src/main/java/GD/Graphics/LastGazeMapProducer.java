package GD.Graphics;

import GD.Data.Converter;
import GD.Data.GazeEntryBase;
import GD.Data.ICoordinates;
import GD.Data.IGazeContainer;
import GD.Data.JQueue;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**Gazes producer, that draws marks and labels ONLY the last client gaze
 */
public class LastGazeMapProducer extends GazeMapProducer {

	/**Constructor
	 * @param mark Gaze mark
	 */
	public LastGazeMapProducer(IGazeMark mark) {
		super(mark);
	}

	/* (non-Javadoc)
	 * @see GD.Graphics.GazeMapProducer#drawShape(java.awt.Graphics, GD.Data.IGazeContainer)
	 */
	@Override
	protected Rectangle2D drawShape(Graphics g, IGazeContainer gazes) {
		Rectangle2D upd = new Rectangle();
		try {
			// Only entries of the current draw mode are used, and only the newest one.
			JQueue<GazeEntryBase> entries = gazes.Get(mDrawMode);
			GazeEntryBase entry = entries.last();
			// Entries without coordinates draw nothing and yield an empty area.
			if (!(entry instanceof ICoordinates)) return upd; 
			// Gaze coordinates arrive in server space and are converted to client space before
			// drawing.
			Point clientCoords = Converter.ServerToClient(((ICoordinates)entry).Coords());
			upd = mMark.draw(g, clientCoords);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return upd;
	}

	/* (non-Javadoc)
	 * @see GD.Graphics.GazeMapProducer#drawLabel(java.awt.Graphics2D, GD.Data.IGazeContainer, java.lang.String)
	 */
	@Override
	protected Rectangle2D drawLabel(Graphics2D g, IGazeContainer gazes, String label) {
		Rectangle2D upd = new Rectangle();
		try {
			JQueue<GazeEntryBase> entries = gazes.Get(mDrawMode);
			GazeEntryBase entry = entries.last();
			if (!(entry instanceof ICoordinates)) return upd;
			Point clientCoords = Converter.ServerToClient(((ICoordinates)entry).Coords());
			// The label is anchored at the mark's right edge and top edge. Example: gaze (100,100)
			// with a 50x50 mark gives anchor (125,75).
			Point anchor = getLabelAnchor(clientCoords);
			g.drawString(label, anchor.x, anchor.y);
			upd = g.getFont().getStringBounds(label, g.getFontRenderContext());
			// string bounds are relative to the baseline origin, move them to the anchor
			upd.setRect(upd.getX() + anchor.x, upd.getY() + anchor.y, upd.getWidth(), upd.getHeight());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return upd;
	}
	
	/**Calculates label string anchor position depending on gaze coordinates
	 * @param pnt Gaze coordinates
	 * @return The label string anchor position
	 */
	protected Point getLabelAnchor(Point pnt) {
		Rectangle2D size = mMark.Size();
		return new Point((int)(pnt.x + size.getWidth() / 2.0), (int)(pnt.y - size.getHeight() / 2.0));
	}
}
