package utils.game.tools.event.activity;

import utils.game.tools.event.Event;

/**
 * Signals that the activity is pausing
 */
public class ActivityPauseEvent extends Event
{

}
