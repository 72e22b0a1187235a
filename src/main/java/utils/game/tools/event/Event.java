package utils.game.tools.event;

/**
 * Parent class for events that occur during gameplay
 */
public abstract class Event
{
}
