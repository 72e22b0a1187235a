/*
 * Draws the ground bitmap each frame as a fixed strip that does not scroll, placed at the screen's
 * top-left and sized to the bitmap in corrected screen coordinates. initializeEntity builds the
 * rectangles through loadGround and draw reuses them, so initialization must come before drawing.
 * The update and event hooks do nothing.
 */
package kp.android.knowledgePets2Trial.game.scenery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import kp.android.knowledgePets2Trial.main.BitmapContainer;

import utils.game.tools.event.Event;
import utils.game.tools.main.Entity;
import utils.game.tools.main.ScreenSizeManager;

public class GroundBox extends Entity {

	private Rect m_rDestRect;
	private Rect m_rDestRect2;

	private Rect m_rSrcRect;

	public int m_nGroundSpeed = -1;

	public void Update(double gameTime) {
	}

	@Override
	public void draw(Canvas spriteBatch) {

		BitmapContainer.getInstance().drawSafely(spriteBatch, BitmapContainer.getInstance().getAreaBackgroundGround(), m_rSrcRect, m_rDestRect,
				BitmapContainer.getInstance().getPaint());

	}

	@Override
	public void handleEvent(Event event) {
	}

	@Override
	public void initializeEntity() {

		loadGround();

	}

	@Override
	public void update(double gameTime) {
	}

	public void loadGround() {

		Bitmap groundImage = BitmapContainer.getInstance().getAreaBackgroundGround();

		ScreenSizeManager screenMan = ScreenSizeManager.getInstance();
		// The source covers the whole bitmap, so the full image is scaled into the destination.
		m_rSrcRect = new Rect(0, 0, groundImage.getWidth(), groundImage.getHeight());
		m_rDestRect = new Rect(screenMan.getCorrectedX(0), screenMan.getCorrectedY(0), screenMan.getCorrectedX(groundImage.getWidth()),
				screenMan.getCorrectedY(groundImage.getHeight()));
	}

}
