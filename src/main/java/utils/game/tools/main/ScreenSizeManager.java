package utils.game.tools.main;

/**
 * Scales points of the 800 x 480 design screen to the real screen, whose size the activity sets
 * at start.
 */
public class ScreenSizeManager
{
	private final static int DESIGN_WIDTH = 800;
	private final static int DESIGN_HEIGHT = 480;
	
	private static ScreenSizeManager m_Instance = null;
	
	private int m_nScreenWidth = DESIGN_WIDTH;
	private int m_nScreenHeight = DESIGN_HEIGHT;
	
	public static ScreenSizeManager getInstance()
	{
		if(m_Instance == null)
			m_Instance = new ScreenSizeManager();
		return m_Instance;
	}
	
	public void setScreenSize(int width, int height)
	{
		m_nScreenWidth = width;
		m_nScreenHeight = height;
	}
	
	public int getCorrectedX(int x)
	{
		return x * m_nScreenWidth / DESIGN_WIDTH;
	}
	
	public int getCorrectedY(int y)
	{
		return y * m_nScreenHeight / DESIGN_HEIGHT;
	}
}
