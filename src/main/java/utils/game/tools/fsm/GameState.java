/*
 * State callbacks that each receive an owner of type T; GameScreen builds its objects in onEnter,
 * so onUpdate and onDraw need onEnter first.
 */
package utils.game.tools.fsm;

import android.graphics.Canvas;

import utils.game.tools.event.Event;

public abstract class GameState<T>
{
	public abstract void onUpdate(T owner);
	
	public abstract void onDraw(T owner, Canvas canvas);
	
	public abstract void onEnter(T owner);
	
	public abstract void onExit(T owner);
	
	public abstract void handleEvent(T owner, Event event);
}
