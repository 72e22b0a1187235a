package kp.android.knowledgePets2Trial;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import utils.game.tools.event.TouchDownEvent;

/**
 * The maincanvas view. Each frame updates and draws the game's current state, then asks for the
 * next frame; a touch down goes to the game as a TouchDownEvent.
 */
public class GameCanvas extends View {
	
	public GameCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		Game game = (Game) getContext();
		game.getStateMachine().onUpdate();
		game.getStateMachine().onDraw(canvas);
		invalidate();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			((Game) getContext()).handleEvent(new TouchDownEvent((int) event.getX(), (int) event.getY()));
		}
		return true;
	}
}
