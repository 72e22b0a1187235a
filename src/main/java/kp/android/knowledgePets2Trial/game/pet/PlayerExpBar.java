package kp.android.knowledgePets2Trial.game.pet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import kp.android.knowledgePets2Trial.main.BitmapContainer;

import utils.game.tools.event.Event;
import utils.game.tools.main.Entity;
import utils.game.tools.main.ScreenSizeManager;

/**
 * The XP bar behind the XP text: sprite 0 is the empty bar, and sprite 1 fills the earned part of
 * the level from the left.
 */
public class PlayerExpBar extends Entity {
	
	private Rect m_rectSrc;
	private Rect m_rectDest;
	private Rect m_rectFillSrc;
	private Rect m_rectFillDest;
	
	/**
	 * Resizes the filled part.
	 * 
	 * @param remaining - the part of the level still to earn (0.00 - 1.00)
	 */
	public void resizeExpBar(double remaining) {
		m_rectFillSrc.right = (int) (m_rectSrc.right * (1 - remaining));
		m_rectFillDest.right = m_rectFillDest.left + ScreenSizeManager.getInstance().getCorrectedX(m_rectFillSrc.right);
	}
	
	@Override
	public void draw(Canvas spriteBatch) {
		BitmapContainer.getInstance().drawSafely(spriteBatch, BitmapContainer.getInstance().getExpBarSprites()[0],
				m_rectSrc, m_rectDest, BitmapContainer.getInstance().getPaint());
		BitmapContainer.getInstance().drawSafely(spriteBatch, BitmapContainer.getInstance().getExpBarSprites()[1],
				m_rectFillSrc, m_rectFillDest, BitmapContainer.getInstance().getPaint());
	}
	
	@Override
	public void update(double gameTime) {
	}
	
	@Override
	public void handleEvent(Event event) {
	}
	
	/**
	 * Places the bar at design point 25,26, around the XP text's baseline at 54.
	 */
	@Override
	public void initializeEntity() {
		Bitmap bar = BitmapContainer.getInstance().getExpBarSprites()[0];
		ScreenSizeManager screenMan = ScreenSizeManager.getInstance();
		m_rectSrc = new Rect(0, 0, bar.getWidth(), bar.getHeight());
		m_rectDest = new Rect(screenMan.getCorrectedX(25), screenMan.getCorrectedY(26), 0, 0);
		m_rectDest.right = m_rectDest.left + screenMan.getCorrectedX(m_rectSrc.right);
		m_rectDest.bottom = m_rectDest.top + screenMan.getCorrectedY(m_rectSrc.bottom);
		m_rectFillSrc = new Rect(m_rectSrc);
		m_rectFillDest = new Rect(m_rectDest);
	}
}
