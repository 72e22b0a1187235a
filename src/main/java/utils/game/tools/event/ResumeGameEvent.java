/*
 * Marker event with no data; handlers recognize it only by its class.
 */
package utils.game.tools.event;

public class ResumeGameEvent extends Event
{
}
