package kp.android.knowledgePets2Trial.events;

import utils.game.tools.event.Event;

/**
 * Custom extension of base <code>utils.game.tools.event.Event</code> class
 * to handle loading in a new question.
 * 
 * 
 */
public class LoadNextQuestionEvent extends Event {
	
	/**
	 * Class constructor. 
	 */
	public LoadNextQuestionEvent() {}
}
