package utils.game.tools.event;

/**
 * tells game to reset
 */
public class ResetGameEvent extends Event
{

}
