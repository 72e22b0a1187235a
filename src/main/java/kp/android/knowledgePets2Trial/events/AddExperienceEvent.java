package kp.android.knowledgePets2Trial.events;

import utils.game.tools.event.Event;

/**
 * Custom extension of base <code>utils.game.tools.event.Event</code> class
 * to handle adding XP.
 * 
 * 
 */
public class AddExperienceEvent extends Event {
	
	//Number of experience to add.  Can be different when subtracting experience points
	public int m_nExperience = 0;
	
	/**
	 * Class constructor.  Just sets XP amount.
	 * 
	 * @param exp - a int representing number of XP to add  
	 */
	public AddExperienceEvent(int exp) {
		// Raw amount before scaling: PlayerExpManager multiplies it by a level factor and the
		// bonus, and a negative value removes XP.
		m_nExperience = exp;
	}
}
