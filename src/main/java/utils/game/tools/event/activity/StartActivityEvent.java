/*
 * Event that carries an Android Intent in a public field, set by its constructor.
 */
package utils.game.tools.event.activity;

import android.content.Intent;

import utils.game.tools.event.Event;

/**
 * starts a new activity up
 */
public class StartActivityEvent extends Event
{
	public Intent activityIntent;
	
	public StartActivityEvent(Intent intent)
	{
		activityIntent = intent;
	}
}
