/*
 * Abstract base for game objects; GameScreen calls initializeEntity right after construction,
 * before any draw or handleEvent.
 */
package utils.game.tools.main;

import android.graphics.Canvas;

import utils.game.tools.event.Event;

/**
 * Base class for game entities
 */
public abstract class Entity
{
	public abstract void draw(Canvas canvas);
	
	public abstract void update(double dt);
	
	public abstract void handleEvent(Event event);
	
	public abstract void initializeEntity();
}
