/*
 * Keeps a list of entities, and on dispatch calls handleEvent on each one in the order they
 * registered.
 */
package utils.game.tools.main;

import java.util.ArrayList;

import utils.game.tools.event.Event;

/**
 * One shared dispatcher that gives every event to each registered entity.
 */
public class EventDispatcher
{
	private static EventDispatcher m_Instance = null;
	
	private ArrayList<Entity> m_Subscribers = new ArrayList<Entity>();
	
	public static EventDispatcher getInstance()
	{
		if(m_Instance == null)
			m_Instance = new EventDispatcher();
		return m_Instance;
	}
	
	public void registerSubscriber(Entity subscriber)
	{
		// There is no check for duplicates, so an entity registered twice gets each event twice.
		m_Subscribers.add(subscriber);
	}
	
	public void clearSubscribers()
	{
		m_Subscribers.clear();
	}
	
	public void dispatchEvent(Event event)
	{
		// Handlers must not register or clear subscribers during this loop, because the ArrayList
		// iterator would then throw.
		for(Entity subscriber : m_Subscribers)
			subscriber.handleEvent(event);
	}
}
