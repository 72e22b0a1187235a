package utils.game.tools.event;

/**
 * Signals a touch down at a point of the screen, in screen pixels
 */
public class TouchDownEvent extends Event
{
	private int m_nX;
	private int m_nY;
	
	public TouchDownEvent(int x, int y)
	{
		m_nX = x;
		m_nY = y;
	}
	
	public int getX()
	{
		return m_nX;
	}
	
	public int getY()
	{
		return m_nY;
	}
}
