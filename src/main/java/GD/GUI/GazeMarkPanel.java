package GD.GUI;

import GD.Graphics.IGazeMark;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JPanel;

/**Тестовое окошко для рисования
 */
public class GazeMarkPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private IGazeMark mCurMark;

	/**Constructor
	 */
	public GazeMarkPanel() {
		setBackground(Color.GRAY);
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#paint(java.awt.Graphics)
	 */
	@Override
	public void paint(Graphics g) {
		// The mark is drawn after the background so it stays on top; the caller's color is
		// restored afterwards because the same Graphics is shared with later painting.
		super.paint(g);
		if (mCurMark != null) {
			Color c = g.getColor();
			g.setColor(Color.RED);
			// The mark is always centered in the panel, whatever coordinates it was built for.
			mCurMark.draw(g, new Point(this.getWidth() / 2, this.getHeight() / 2));
			g.setColor(c);
		}
	}
	
	/**
	 * Paints immediately instead of scheduling a repaint; does nothing while the panel is not
	 * displayable, as getGraphics then returns null.
	 */
	public void redraw() {
		Graphics g = getGraphics();
		if (g != null) {
			paint(g);
			g.dispose();
		}
	}
	
	public void setMark(IGazeMark m) {
		mCurMark = m;
	}
}
