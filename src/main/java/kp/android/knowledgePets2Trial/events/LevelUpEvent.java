package kp.android.knowledgePets2Trial.events;

import utils.game.tools.event.Event;

/**
 * Custom extension of base <code>utils.game.tools.event.Event</code> class
 * to handle a change in level for the pet.
 * 
 * 
 */
public class LevelUpEvent extends Event {
	
	//Current level the Pet is on
	public int m_nLevel;
	
	/**
	 * Class constructor.  Just sets new level.
	 * 
	 * @param level - a int representing the new level of a Pet
	 */
	public LevelUpEvent(int level) {
		// Holds the level just reached, since PlayerExpManager increments before dispatching.
		m_nLevel = level;
	}
}
