package kp.android.knowledgePets2Trial.game.pet;

import android.graphics.Canvas;
import android.graphics.Rect;

import kp.android.knowledgePets2Trial.events.LevelUpEvent;
import kp.android.knowledgePets2Trial.main.BitmapContainer;
import kp.android.knowledgePets2Trial.states.creature.StageZero;

import utils.game.tools.event.Event;
import utils.game.tools.fsm.GameStateMachine;
import utils.game.tools.main.Entity;
import utils.game.tools.main.EventDispatcher;
import utils.game.tools.main.ScreenSizeManager;

/**
 * Handles the player's Pet.
 * 
 * 
 */
public class PlayerPet extends Entity {

	private Rect m_rectSrc;
	private Rect m_rectDest;
	
	/**
	 * Updated only from LevelUpEvent in handleEvent.
	 */
	public int m_nCurrentPetLevel = 1;
	
	/**
	 * State machine holding the stages of the Pet's evolution cycle.
	 */
	protected GameStateMachine<PlayerPet> m_entFSM = null;

	
	/**
	 * Class constructor.
	 */
	public PlayerPet() {
		super();
		// The state machine is built and put in StageZero before subscribing, so any delivered
		// event already finds a state.
		m_entFSM = new GameStateMachine<PlayerPet> (this);
		m_entFSM.changeState(StageZero.getInstance());
		EventDispatcher.getInstance().registerSubscriber(this);
	}
	
	/*
	 * (non-Javadoc)
	 * @see utils.game.tools.main.Entity#draw(android.graphics.Canvas)
	 */
	@Override
	public void draw(Canvas spriteBatch) {
		m_entFSM.onDraw(spriteBatch);
	}
	
	/*
	 * (non-Javadoc)
	 * @see utils.game.tools.main.Entity#update(double)
	 */
	@Override
	public void update(double gameTime) {
		m_entFSM.onUpdate();
	}
	
	/*
	 * (non-Javadoc)
	 * @see utils.game.tools.main.Entity#initializeEntity()
	 */
	@Override
	public void initializeEntity() {
		// Source covers the whole first player sprite; needs BitmapContainer's sprites already
		// loaded.
		m_rectSrc = new Rect(0, 0, BitmapContainer.getInstance().getPlayerSprites()[0].getWidth(),
									BitmapContainer.getInstance().getPlayerSprites()[0].getHeight());
		ScreenSizeManager screenMan = ScreenSizeManager.getInstance();
		// Placed at design point 568,286 and sized as the scaled source.
		m_rectDest = new Rect(screenMan.getCorrectedX(568), screenMan.getCorrectedY(286), 0, 0);
		m_rectDest.right = m_rectDest.left + screenMan.getCorrectedX(m_rectSrc.right);
		m_rectDest.bottom = m_rectDest.top + screenMan.getCorrectedY(m_rectSrc.bottom);
	}
	
	/**
	 * Gets the source bitmap for the Pet.  This Rect should correspond to a Bitmap in a stored sprite sheet. 
	 * 
	 * @return A source Rect.
	 */
	public Rect getSourceRect() {
		// Returns the field itself, so changes by a caller affect what is drawn.
		return m_rectSrc;
	}
	
	/**
	 * Gets the destination bitmap for the Pet.  This Rect should correspond to 
	 * x, y location on the screen in which to draw a bitmap.
	 * 
	 * @return A destination Rect.
	 */
	public Rect getDestRect() {
		return m_rectDest;
	}

	/*
	 * (non-Javadoc)
	 * @see utils.game.tools.main.Entity#handleEvent(utils.game.tools.event.Event)
	 */
	@Override
	public void handleEvent(Event event) {
		// The level is stored before forwarding, so states handling the same event see the new
		// value.
		if (event instanceof LevelUpEvent) {
			LevelUpEvent lvlEvent = (LevelUpEvent)event;
			m_nCurrentPetLevel = lvlEvent.m_nLevel;
		}
		// Every event, not only LevelUpEvent, is passed on to the current state.
		if (m_entFSM != null) { 
			m_entFSM.handleEvent(event);
		}
	}
	
	/**
	 * Gets the state machine of the player's pet.
	 * 
	 * @return The pet's state machine.
	 */
	public GameStateMachine<PlayerPet> getFSM()
	{
		return m_entFSM;
	}
}
