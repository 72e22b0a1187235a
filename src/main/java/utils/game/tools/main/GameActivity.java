package utils.game.tools.main;

import android.app.Activity;

import utils.game.tools.event.Event;

/**
 * Activity that can handle game events
 */
public abstract class GameActivity extends Activity
{	
	/**
	 * Lets game code pass events to the hosting activity. Each subclass decides what the returned
	 * flag means.
	 */
	public abstract boolean handleEvent(Event event);
}
