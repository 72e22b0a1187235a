package utils.game.tools.event.activity;

import utils.game.tools.event.Event;

/**
 * Signals that the activity is resuming
 */
public class ActivityResumeEvent extends Event
{

}
