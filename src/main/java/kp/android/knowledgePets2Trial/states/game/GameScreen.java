package kp.android.knowledgePets2Trial.states.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;

import kp.android.knowledgePets2Trial.Game;
import kp.android.knowledgePets2Trial.game.pet.PlayerExpManager;
import kp.android.knowledgePets2Trial.game.pet.PlayerLevelDisplay;
import kp.android.knowledgePets2Trial.game.pet.PlayerPet;
import kp.android.knowledgePets2Trial.game.question.Question;
import kp.android.knowledgePets2Trial.game.scenery.GroundBox;
import kp.android.knowledgePets2Trial.game.scenery.SkyBox;
import kp.android.knowledgePets2Trial.main.SoundContainer;

import utils.game.tools.event.Event;
import utils.game.tools.event.SaveEvent;
import utils.game.tools.event.TouchDownEvent;
import utils.game.tools.event.TrialOverGameEvent;
import utils.game.tools.event.activity.ActivityPauseEvent;
import utils.game.tools.event.activity.ActivityResumeEvent;
import utils.game.tools.event.activity.ActivityStopEvent;
import utils.game.tools.fsm.GameState;
import utils.game.tools.main.EventDispatcher;

/**
 * Main play state. Every member is built in onEnter, so the other callbacks expect onEnter to have
 * run first.
 */
public class GameScreen extends GameState<Game>
{
	/******************************************************
	Constants
	******************************************************/
	private final static String XP_SAVE_KEY = "Pet_XP"; //save key for the experience
	private final static String XP_LEVEL_COUNTER = "Pet_Level_Counter";
	
	/******************************************************
	Members
	******************************************************/
	private Paint m_drawPaint; 
	private Paint m_clearPaint;
	private SkyBox m_mySky;
	private GroundBox m_myGround;
	private PlayerPet m_PlayerCreature;	
	private PlayerExpManager m_PlayerExpManager;
	private Question m_questionDisplay;
	private PlayerLevelDisplay m_pldLevelDisplay;
	
	/**
	 * Animation position and timing values
	 */
	private float m_drawLeft, m_drawTop;
	private int m_stopAnimTime = 500;
	private int m_currAnimTime = 0;
	
	/**
	 * Splash timing values
	 */
	private double m_dSplashLeave = 0.0;
	private double m_dSplashDelay = 3000;
	
	public void onUpdate(Game owner)
	{
		// Wall-clock milliseconds are passed, not the time elapsed since the last update.
		long time = System.currentTimeMillis();
		
		//update sky
		m_mySky.update(time);
	}
	
	public void onDraw(Game owner, Canvas canvas)
	{
		// Later draws cover earlier ones, so the sky and ground form the back and the level
		// display is drawn on top.
		m_mySky.draw(canvas);
		m_myGround.draw(canvas);
		
		m_PlayerCreature.draw(canvas);
		m_PlayerExpManager.draw(canvas);
		
		m_questionDisplay.draw(canvas);
		
		m_pldLevelDisplay.draw(canvas);
	}

	public void onEnter(Game owner)
	{
		m_drawPaint = new Paint();
		m_drawPaint.setARGB(255, 255, 255, 255);
		m_drawPaint.setAntiAlias(true);
		m_drawPaint.setTextSize(42);
		m_drawPaint.setStyle(Paint.Style.FILL);
		
		//Let's make a sky to draw
		m_mySky = new SkyBox();
		m_mySky.initializeEntity();
		
		//Now lets have a ground to sit on
		m_myGround = new GroundBox();
		m_myGround.initializeEntity();
		
		//set up the player's monster
		m_PlayerCreature = new PlayerPet();
		m_PlayerCreature.initializeEntity();
		
		//set up the exp manager
		m_PlayerExpManager = new PlayerExpManager();
		m_PlayerExpManager.initializeEntity();
		
		//set up question
		m_questionDisplay = new Question();
		m_questionDisplay.initializeEntity();
		// A question is prepared here so one is ready before the first touch or draw.
		m_questionDisplay.setUpNextQuestion();
		
		//set the stage music
		SoundContainer.getInstance().playBGMusic();
		
		//set up level display
		m_pldLevelDisplay = new PlayerLevelDisplay();
		// The display is initialized before it is registered with the dispatcher below.
		m_pldLevelDisplay.initializeEntity();

		//register the level display with the event trigger
		EventDispatcher.getInstance().registerSubscriber(m_pldLevelDisplay);
		
		// This must come after the experience manager and level display exist, since loading uses
		// both.
		loadGame();
	}
	
	/**
	 * Loads the saved experience and updates the level display
	 */
	public void loadGame()
	{
		//get the game data
		SharedPreferences myGameStuff  = Game.getGameContext().getSharedPreferences("KP_???_PrefsFile", Context.MODE_PRIVATE);
		
		//load the saved experience
		int savedExperience = myGameStuff.getInt(XP_SAVE_KEY, 0);
		
		//restore the experience
		if(savedExperience > 0)
		{
			//mute sounds while restoring
			SoundContainer.getInstance().setPlaySound(false);
			
			//set the experience
			m_PlayerExpManager.setExperience(savedExperience);
			
			//turn sound back on
			SoundContainer.getInstance().setPlaySound(true);
		}

		//update the display of the level counter
		m_pldLevelDisplay.updateDisplayLabel(m_PlayerExpManager.getCurrentLevel());
	}

	public void onExit(Game owner){}

	/**
	 * At most one of the typed branches runs. Every event, including those, then also reaches the
	 * pet.
	 */
	@Override
	public void handleEvent(Game owner, Event event)
	{
		//see if there is a touch event
		if(event instanceof TouchDownEvent)
		{
			//send it over to the question 
			m_questionDisplay.handleEvent(event);
		}
		//save game event occurred
		else if(event instanceof SaveEvent)
		{
			//save the current experience
			((SaveEvent) event).m_map.putInt(XP_SAVE_KEY, m_PlayerExpManager.getCurrentExperience());
			((SaveEvent) event).m_map.commit();
		}
		//app pause event
		else if(event instanceof ActivityPauseEvent)
		{	
			//stop the background music
			SoundContainer.getInstance().stopBGMusic();
		}
		//app resume event
		else if(event instanceof ActivityResumeEvent)
		{
			//restart the background music
			SoundContainer.getInstance().playBGMusic();
		}
		//app stop event
		else if(event instanceof ActivityStopEvent)
		{
			//stop the music
			SoundContainer.getInstance().stopBGMusic();
			
			//change state to main menu
			owner.getStateMachine().changeState(new GameMenuScreen());
		}

		//send all events over to the pet
		m_PlayerCreature.handleEvent(event);
		
		// This is checked after the pet has handled the event, so the pet sees it before the state
		// changes.
		if(event instanceof TrialOverGameEvent)
			owner.getStateMachine().changeState(new GameTrialScreen());
	}
}
