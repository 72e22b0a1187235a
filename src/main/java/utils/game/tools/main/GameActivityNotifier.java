package utils.game.tools.main;

import utils.game.tools.event.Event;

/**
 * Lets game code that holds no activity pass events to the running GameActivity.
 */
public class GameActivityNotifier
{
	private static GameActivityNotifier m_Instance = null;
	
	private GameActivity m_GameActivity = null;
	
	public static GameActivityNotifier getInstance()
	{
		if(m_Instance == null)
			m_Instance = new GameActivityNotifier();
		return m_Instance;
	}
	
	public void setGameActivity(GameActivity activity)
	{
		m_GameActivity = activity;
	}
	
	public void dispatchEvent(Event event)
	{
		m_GameActivity.handleEvent(event);
	}
}
