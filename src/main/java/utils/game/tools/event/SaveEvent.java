package utils.game.tools.event;

import android.content.SharedPreferences;

/**
 * save the data when apropriate
 */
public class SaveEvent extends Event
{
	/**
	 * Shared editor. Each receiver puts its own keys, and writes stay pending until a receiver
	 * commits.
	 */
	public SharedPreferences.Editor m_map;
	
	/**
	 * This constructor makes this publically accessed object
	 * to pass the map to another entity that can 
	 * alter the map as needed to save data for that
	 * entity
	 * @param map
	 */
	public SaveEvent(SharedPreferences.Editor map)
	{
		m_map = map;
	}
}
