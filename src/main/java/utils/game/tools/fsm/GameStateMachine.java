package utils.game.tools.fsm;

import android.graphics.Canvas;

import utils.game.tools.event.Event;

/**
 * Holds the current state of its owner and hands every callback on to it with the owner.
 */
public class GameStateMachine<T>
{
	private T m_Owner;
	private GameState<T> m_CurrentState = null;
	
	public GameStateMachine(T owner)
	{
		m_Owner = owner;
	}
	
	/**
	 * The new state is current before it is entered, so it may change state again from its own
	 * onEnter.
	 */
	public void changeState(GameState<T> newState)
	{
		if(m_CurrentState != null)
			m_CurrentState.onExit(m_Owner);
		m_CurrentState = newState;
		m_CurrentState.onEnter(m_Owner);
	}
	
	public GameState<T> getCurrentState()
	{
		return m_CurrentState;
	}
	
	public void onUpdate()
	{
		m_CurrentState.onUpdate(m_Owner);
	}
	
	public void onDraw(Canvas canvas)
	{
		m_CurrentState.onDraw(m_Owner, canvas);
	}
	
	public void handleEvent(Event event)
	{
		m_CurrentState.handleEvent(m_Owner, event);
	}
}
