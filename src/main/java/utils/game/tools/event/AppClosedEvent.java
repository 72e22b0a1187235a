package utils.game.tools.event;

/**
 * This event signals that the app is closing
 */
public class AppClosedEvent extends Event
{

}
