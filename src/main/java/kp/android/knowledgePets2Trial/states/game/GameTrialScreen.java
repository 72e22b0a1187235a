/*
 * Ends play with a dark screen and one centred line of text; it ignores every event. Entering it
 * pauses the background music and builds the single paint that onDraw uses, so onDraw relies on
 * onEnter having run first.
 */
package kp.android.knowledgePets2Trial.states.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import kp.android.knowledgePets2Trial.Game;
import kp.android.knowledgePets2Trial.main.SoundContainer;

import utils.game.tools.event.Event;
import utils.game.tools.fsm.GameState;
import utils.game.tools.main.ScreenSizeManager;

/**
 * Shown when the trial is over. Nothing here leads back into play.
 */
public class GameTrialScreen extends GameState<Game>
{
	private Paint m_drawPaint;
	
	public void onUpdate(Game owner){}
	
	public void onDraw(Game owner, Canvas canvas)
	{
		canvas.drawColor(Color.rgb(16, 20, 56));
		// The paint is centre-aligned, so the text is centred on design x 400 at y 250, near
		// mid-height.
		canvas.drawText("The trial is over", ScreenSizeManager.getInstance().getCorrectedX(400),
				ScreenSizeManager.getInstance().getCorrectedY(250), m_drawPaint);
	}

	public void onEnter(Game owner)
	{
		//the game's music ends with the game
		SoundContainer.getInstance().stopBGMusic();
		
		m_drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		m_drawPaint.setColor(Color.WHITE);
		m_drawPaint.setTextAlign(Paint.Align.CENTER);
		// Text size scales with screen width, as the menu's does.
		m_drawPaint.setTextSize(ScreenSizeManager.getInstance().getCorrectedX(48));
	}

	public void onExit(Game owner){}

	@Override
	public void handleEvent(Game owner, Event event){}
}
