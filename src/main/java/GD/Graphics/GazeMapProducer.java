package GD.Graphics;

import GD.Data.EEntryType;
import GD.Data.IGazeClient;
import GD.Data.IGazeContainer;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Iterator;

/**The base class, that provides OVERRIDABLE shapes drawing functionality,
 * which is called  by the new map image creation product.
 */
abstract class GazeMapProducer 
  implements IGazeMapProducer 
{
	protected boolean mDrawShapes, mDrawLabels;
	protected IGazeMark mMark;
	protected EEntryType mDrawMode;
	
	/**Constructor
	 * @param mark Gaze mark
	 */
	public GazeMapProducer(IGazeMark mark) {
		mMark = mark;
	}
	
	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMapProducer#getMark()
	 */
	@Override
	public IGazeMark getMark() {
		return mMark;
	}
	
	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMapProducer#setMark(GD.Graphics.IGazeMark)
	 */
	@Override
	public void setMark(IGazeMark mark) {
		this.mMark = mark;
	}
	
	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMapProducer#getDrawShapes()
	 */
	@Override
	public boolean getDrawShapes() {
		return mDrawShapes;
	}
	
	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMapProducer#setDrawShapes(boolean)
	 */
	@Override
	public void setDrawShapes(boolean drawShapes) {
		this.mDrawShapes = drawShapes;
	}
	
	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMapProducer#getDrawLabels()
	 */
	@Override
	public boolean getDrawLabels() {
		return mDrawLabels;
	}
	
	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMapProducer#setDrawLabels(boolean)
	 */
	@Override
	public void setDrawLabels(boolean drawLabels) {
		this.mDrawLabels = drawLabels;
	}
	
	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMapProducer#getDrawMode()
	 */
	@Override
	public EEntryType getDrawMode() {
		return this.mDrawMode;
	}
	
	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMapProducer#setDrawMode(GD.Data.EEntryType)
	 */
	@Override
	public void setDrawMode(EEntryType drawMode) {
		this.mDrawMode = drawMode;
	}
	
	/* (non-Javadoc)
	 * @see GD.Graphics.IGazeMapProducer#BuildMap(java.util.HashMap, java.awt.image.BufferedImage)
	 */
	@Override
	public Rectangle2D BuildMap(HashMap<Short, IGazeClient> clients, BufferedImage image) {
		// Starts empty; each non-empty area drawn is merged in, so the result bounds every change
		// to the image. Example: marks at (0,0,50,50) and (100,0,50,50) give (0,0,150,50).
		Rectangle2D updateRect = new Rectangle();
		// Every client is drawn with this one Graphics, so the color set for a client stays in
		// effect for both its shape and its label.
		Graphics g = image.getGraphics();
		Iterator<IGazeClient> iter = clients.values().iterator();
		while (iter.hasNext()) {
			IGazeClient client = iter.next();
			// Hidden clients add nothing to the image or to the update area.
			if (client.getVisibility()) {
				g.setColor(client.getColor());
				if (mDrawShapes) {
					Rectangle2D r = drawShape(g, client.GazeContainer());
					// Empty results are skipped, and the first area drawn replaces the empty start,
					// which add() would otherwise stretch to include the origin (0,0).
					if (!r.isEmpty()) updateRect = updateRect.isEmpty() ? r : updateRect.createUnion(r);
				}
				// Labels need Graphics2D for font metrics; with any other Graphics they are
				// silently left out.
				if (mDrawLabels && g instanceof Graphics2D) {
					Rectangle2D r = drawLabel((Graphics2D)g, client.GazeContainer(), client.getName());
					if (!r.isEmpty()) updateRect = updateRect.isEmpty() ? r : updateRect.createUnion(r);
				}
			}
		}
		g.dispose();
		// Returns an empty rectangle if no client drew anything.
		return updateRect;
	}
	
	/**Abstract gazes shape draw method
	 * @param g The graphics object
	 * @param gazes Gazes
	 * @return Rectangle inside which the drawing occurred
	 */
	abstract protected Rectangle2D drawShape(Graphics g, IGazeContainer gazes);
	
	/**Abstract gazes label draw method
	 * @param g The graphics object
	 * @param gazes Gazes
	 * @param label the label text string to draw
	 * @return Rectangle inside which the drawing occurred
	 */
	abstract protected Rectangle2D drawLabel(Graphics2D g, IGazeContainer gazes, String label);
}
