/*
 * Draws the pet's level as a label bitmap followed by two digit bitmaps, picked by index from the
 * number images in BitmapContainer. initializeEntity builds the source rectangles and the
 * screen-scaled destination rectangles, so it must run before draw. A LevelUpEvent passed to
 * handleEvent splits the new level into tens and units digits, which draw then uses as image
 * indices; both start at 0.
 */
package kp.android.knowledgePets2Trial.game.pet;

import android.graphics.Canvas;
import android.graphics.Rect;

import kp.android.knowledgePets2Trial.events.LevelUpEvent;
import kp.android.knowledgePets2Trial.main.BitmapContainer;

import utils.game.tools.event.Event;
import utils.game.tools.main.Entity;
import utils.game.tools.main.ScreenSizeManager;

/**
 * displays the pet's current level. 
 * 
 * 
 */
public class PlayerLevelDisplay extends Entity {
	
	private boolean m_bDrawTens = true;
	private boolean m_bDrawSingle = true;
	
	private Rect m_recLabelDest;
	/**
	 * Source rectangles cover a whole bitmap; destination rectangles are layout coordinates scaled
	 * through ScreenSizeManager.
	 */
	private Rect m_recLabelSrc;
	private Rect m_rectNumberSrc;
	private Rect m_rectSingleDigitDest;
	private Rect m_rectDoubleDigitDest;
	
	//Values hold integers to be converted into bitmap (Rect) source to draw
	private int m_nTensLevel = 0;
	private int m_nSingleLevel = 0;
	
	@Override
	public void draw(Canvas spriteBatch) {
		//Draw Level Label
		BitmapContainer.getInstance().drawSafely(spriteBatch, BitmapContainer.getInstance().getLevelLabel(),
				m_recLabelSrc, m_recLabelDest, BitmapContainer.getInstance().getPaint());
		//Draw the tens digit of the level
		BitmapContainer.getInstance().drawSafely(spriteBatch, BitmapContainer.getInstance().getNumberImages()[m_nTensLevel],
				m_rectNumberSrc, m_rectDoubleDigitDest, BitmapContainer.getInstance().getPaint());
		//Draw the single digit of the level
		BitmapContainer.getInstance().drawSafely(spriteBatch, BitmapContainer.getInstance().getNumberImages()[m_nSingleLevel],
				m_rectNumberSrc, m_rectSingleDigitDest, BitmapContainer.getInstance().getPaint());
	}
	
	@Override
	public void update(double gameTime) {
	}
	
	@Override
	public void initializeEntity() {
		m_recLabelSrc = new Rect(0, 0, BitmapContainer.getInstance().getLevelLabel().getWidth(),
				BitmapContainer.getInstance().getLevelLabel().getHeight());
		ScreenSizeManager screenMan = ScreenSizeManager.getInstance(); 
		m_recLabelDest = new Rect(screenMan.getCorrectedX(464), 0, 0, 0);
		m_recLabelDest.right = m_recLabelDest.left + screenMan.getCorrectedX(BitmapContainer.getInstance().getLevelLabel().getWidth());
		m_recLabelDest.bottom = m_recLabelDest.top + screenMan.getCorrectedY(BitmapContainer.getInstance().getLevelLabel().getHeight());
		
		m_rectNumberSrc = new Rect(0, 0, BitmapContainer.getInstance().getNumberImages()[0].getWidth(),
				BitmapContainer.getInstance().getNumberImages()[0].getHeight());
		// Both digit boxes use the same top offset and the size of the first number image; the
		// tens box sits 54 layout units left of the units box.
		m_rectSingleDigitDest = new Rect(screenMan.getCorrectedX(740), screenMan.getCorrectedY(15), 0, 0);
		m_rectSingleDigitDest.right = m_rectSingleDigitDest.left + screenMan.getCorrectedX(m_rectNumberSrc.right);
		m_rectSingleDigitDest.bottom = m_rectSingleDigitDest.top + screenMan.getCorrectedY(m_rectNumberSrc.bottom);
		m_rectDoubleDigitDest = new Rect(screenMan.getCorrectedX(686), screenMan.getCorrectedY(15), 0, 0);
		m_rectDoubleDigitDest.right = m_rectDoubleDigitDest.left + screenMan.getCorrectedX(m_rectNumberSrc.right);
		// The tens box has the same top and height as the units box, so its bottom can be copied.
		m_rectDoubleDigitDest.bottom = m_rectSingleDigitDest.bottom;
	}

	/*
	 * (non-Javadoc)
	 * @see utils.game.tools.main.Entity#handleEvent(utils.game.tools.event.Event)
	 */
	@Override
	public void handleEvent(Event event) {
		if (event instanceof LevelUpEvent) {
			LevelUpEvent lvlEvent = (LevelUpEvent)event;
			updateDisplayLabel(lvlEvent.m_nLevel);
		}
	}
	
	/**
	 * Keeps only the last two decimal digits. For example, level 7 gives tens 0 and units 7 and is
	 * drawn as 07, while level 105 gives 0 and 5. For any non-negative level, both indices stay
	 * within 0 to 9.
	 */
	public void updateDisplayLabel(int level) {
		//Get the single digit of the pet's level
		m_nSingleLevel = level % 10;
		
		//Get the tens digit of the pet's level
		m_nTensLevel = (level / 10) % 10;
	}

}
