package utils.game.tools.event.activity;

import utils.game.tools.event.Event;

/**
 * Signals that the activity is stopping
 */
public class ActivityStopEvent extends Event
{

}
