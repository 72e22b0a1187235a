/*
 * Draws the menu each frame from a title and a button rectangle set up in onEnter, all scaled from
 * the 800 x 480 design screen. onEnter also empties the shared EventDispatcher, so entities from
 * an earlier game stop getting events. A touch-down inside the button changes the owner's state to
 * GameScreen; any other touch or event is ignored.
 */
package kp.android.knowledgePets2Trial.states.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import kp.android.knowledgePets2Trial.Game;
import kp.android.knowledgePets2Trial.R;

import utils.game.tools.event.Event;
import utils.game.tools.event.TouchDownEvent;
import utils.game.tools.fsm.GameState;
import utils.game.tools.main.EventDispatcher;
import utils.game.tools.main.ScreenSizeManager;

/**
 * Main menu: the app's title and a Play button. A touch on the button starts the game.
 */
public class GameMenuScreen extends GameState<Game>
{
	private Paint m_drawPaint;
	private Rect m_rectPlayButton;
	private String m_sTitle;
	
	public void onUpdate(Game owner){}
	
	public void onDraw(Game owner, Canvas canvas)
	{
		ScreenSizeManager screenMan = ScreenSizeManager.getInstance();
		canvas.drawColor(Color.rgb(150, 200, 240));
		m_drawPaint.setColor(Color.BLACK);
		// Text size follows the X scale only, so it tracks screen width.
		m_drawPaint.setTextSize(screenMan.getCorrectedX(56));
		// Design x 400 is the screen's centre, and the paint is centre-aligned in onEnter, so the
		// title is centred on it.
		canvas.drawText(m_sTitle, screenMan.getCorrectedX(400), screenMan.getCorrectedY(170), m_drawPaint);
		
		//Play button placeholder
		m_drawPaint.setColor(Color.rgb(40, 120, 40));
		canvas.drawRect(m_rectPlayButton, m_drawPaint);
		m_drawPaint.setColor(Color.WHITE);
		m_drawPaint.setTextSize(screenMan.getCorrectedX(40));
		// y 314 lies inside the button's 260 to 340 design band, and the centred paint puts the
		// word at the button's middle.
		canvas.drawText("Play", m_rectPlayButton.centerX(), screenMan.getCorrectedY(314), m_drawPaint);
	}

	public void onEnter(Game owner)
	{
		//Each game starts with only its own entities
		EventDispatcher.getInstance().clearSubscribers();
		ScreenSizeManager screenMan = ScreenSizeManager.getInstance();
		// The design box is 300,260 to 500,340; on a 1600 x 960 screen it becomes 600,520 to
		// 1000,680.
		m_rectPlayButton = new Rect(screenMan.getCorrectedX(300), screenMan.getCorrectedY(260),
				screenMan.getCorrectedX(500), screenMan.getCorrectedY(340));
		m_drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		m_drawPaint.setTextAlign(Paint.Align.CENTER);
		m_sTitle = owner.getString(R.string.app_name);
	}

	public void onExit(Game owner){}

	@Override
	public void handleEvent(Game owner, Event event)
	{
		if(event instanceof TouchDownEvent)
		{
			TouchDownEvent touch = (TouchDownEvent) event;
			// Rect.contains includes the left and top edges but not the right and bottom, so on
			// the design screen 300,260 hits and 500,300 misses.
			if(m_rectPlayButton.contains(touch.getX(), touch.getY()))
				owner.getStateMachine().changeState(new GameScreen());
		}
	}
}
