/*
 * Draws a sky that scrolls sideways by wrapping two tiles, and switches to a night backdrop based
 * on the device clock. initializeEntity builds every rectangle from the sky bitmap and must run
 * before draw or update. Each update first wraps the tiles that have gone off screen and then
 * shifts every tile. Draw only paints the positions that update left.
 */
package kp.android.knowledgePets2Trial.game.scenery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Calendar;

import kp.android.knowledgePets2Trial.main.BitmapContainer;

import utils.game.tools.event.Event;
import utils.game.tools.fsm.GameStateMachine;
import utils.game.tools.main.Entity;
import utils.game.tools.main.ScreenSizeManager;

public class SkyBox extends Entity {

	private int m_nSkySpeed = -1;
	/**
	 * This must stay above m_rDestRects, because field initializers run in textual order and the
	 * array is created with this count.
	 */
	private int m_boxRectsAmnt = 2;

	protected GameStateMachine<SkyBox> m_entFSM = null;

	public SkyBox() {
		super();

		m_entFSM = new GameStateMachine<SkyBox>(this);

	}

	private Rect m_rSrcRect;
	private Rect m_rDestRect;
	private Rect m_rDestRect3;
	private Rect[] m_rDestRects = new Rect[m_boxRectsAmnt];
	private Rect m_rDestRect2;
	private Rect m_rDestStatic;

	@Override
	public void draw(Canvas spriteBatch) {

		// Night runs from hour 19 through hour 5, so hours 18 and 6 are day and hours 19 and 5 are
		// night. At night the static backdrop is painted before the scrolling overlay tiles.
		if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 18 || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 6) {
			BitmapContainer.getInstance().getExpPaint().setARGB(255, 255, 255, 255);
			BitmapContainer.getInstance().drawSafely(spriteBatch, BitmapContainer.getInstance().getNightSkyBitmaps()[0], m_rSrcRect, m_rDestStatic,
					BitmapContainer.getInstance().getPaint());
			for (int i = 0; i < m_rDestRects.length; i++) {
				BitmapContainer.getInstance().drawSafely(spriteBatch, BitmapContainer.getInstance().getNightSkyBitmaps()[1], m_rSrcRect,
						m_rDestRects[i], BitmapContainer.getInstance().getPaint());
			}
		} else {
			BitmapContainer.getInstance().getExpPaint().setARGB(255, 0, 0, 0);
			for (int i = 0; i < m_rDestRects.length; i++) {
				BitmapContainer.getInstance().drawSafely(spriteBatch, BitmapContainer.getInstance().getAreaBackgroundSky(), m_rSrcRect,
						m_rDestRects[i], BitmapContainer.getInstance().getPaint());
			}
		}

	}

	// Var Accessors
	public int getMoveSpeed() {
		return m_nSkySpeed;
	}

	public void setMoveSpeed(int value) {
		m_nSkySpeed = value;
	}

	@Override
	public void handleEvent(Event event) {

	}

	@Override
	public void initializeEntity() {

		Bitmap skyImage = BitmapContainer.getInstance().getAreaBackgroundSky();
		m_rSrcRect = new Rect(0, 0, skyImage.getWidth(), skyImage.getHeight());

		// Lay the sky tiles side by side so they can scroll continuously
		ScreenSizeManager screenMan = ScreenSizeManager.getInstance();
		for (int i = 0; i < m_rDestRects.length; i++) {
			int left = screenMan.getCorrectedX(skyImage.getWidth() * i);
			int top = screenMan.getCorrectedY(0);
			// The extra 1 makes each tile one unit wider than its image, so it overlaps its
			// neighbour. With a bitmap 100 wide, tile 0 spans corrected 0 to 101 and tile 1 spans
			// corrected 100 to 201.
			int right = screenMan.getCorrectedX(skyImage.getWidth() * i + 1 + skyImage.getWidth());
			int bottom = screenMan.getCorrectedY(skyImage.getHeight());
			m_rDestRects[i] = new Rect(left, top, right, bottom);
		}

		// Copied from tile 0 before any scrolling and never moved by update, so the night backdrop
		// stays still.
		m_rDestStatic = new Rect();
		m_rDestStatic.left = m_rDestRects[0].left;
		m_rDestStatic.right = m_rDestRects[0].right;
		m_rDestStatic.top = m_rDestRects[0].top;
		m_rDestStatic.bottom = m_rDestRects[0].bottom;

	}

	public void loadSky() {
	}

	@Override
	public void update(double gameTime) {

		for (int i = 0; i < m_rDestRects.length; i++) {
			resetSky(m_rDestRects[i]);
		}

		// Runs after the wrap check, so a tile wrapped in this update also moves in this update.
		// The default speed of -1 moves each tile one unit left.
		for (int i = 0; i < m_rDestRects.length; i++) {
			m_rDestRects[i].left += m_nSkySpeed;
			m_rDestRects[i].right += m_nSkySpeed;
		}

	}

	public void resetSky(Rect rect) {

		ScreenSizeManager screenMan = ScreenSizeManager.getInstance();
		// Only tiles leaving past the left edge wrap, so with a positive speed no tile is ever
		// repositioned.
		if (rect.right <= 0) {
			rect.left = screenMan.getCorrectedX(BitmapContainer.getInstance().getAreaBackgroundSky().getWidth());
			rect.right = rect.left + screenMan.getCorrectedX(BitmapContainer.getInstance().getAreaBackgroundSky().getWidth());
		}

	}

}
