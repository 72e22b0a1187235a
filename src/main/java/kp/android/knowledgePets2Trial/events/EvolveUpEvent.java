package kp.android.knowledgePets2Trial.events;

import utils.game.tools.event.Event;

/**
 * Custom extension of base <code>utils.game.tools.event.Event</code> class
 * to handle pet evolving.
 * 
 * 
 */
public class EvolveUpEvent extends Event {
	
	/**
	 * Class constructor. 
	 */
	public EvolveUpEvent() {}
}
