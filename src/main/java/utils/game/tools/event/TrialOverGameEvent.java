package utils.game.tools.event;

/**
 * Signals to entity that trial is over
 */
public class TrialOverGameEvent extends Event
{

}
