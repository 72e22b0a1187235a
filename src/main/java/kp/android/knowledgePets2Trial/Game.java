/*
 * Starts the game. On create it records the screen size, loads the shared bitmaps and sounds,
 * registers itself with the notifier, sets the layout and enters the main menu through a state
 * machine it owns. Every event, whether from the canvas, the notifier or a lifecycle callback,
 * goes through handleEvent to whatever state is current. Pause sends the pause event before the
 * save event, so the current state sees the pause first; resume and stop each send one event.
 */
package kp.android.knowledgePets2Trial;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import kp.android.knowledgePets2Trial.main.BitmapContainer;
import kp.android.knowledgePets2Trial.main.SoundContainer;
import kp.android.knowledgePets2Trial.states.game.GameMenuScreen;

import utils.game.tools.event.Event;
import utils.game.tools.event.SaveEvent;
import utils.game.tools.event.activity.ActivityPauseEvent;
import utils.game.tools.event.activity.ActivityResumeEvent;
import utils.game.tools.event.activity.ActivityStopEvent;
import utils.game.tools.fsm.GameStateMachine;
import utils.game.tools.main.GameActivity;
import utils.game.tools.main.GameActivityNotifier;
import utils.game.tools.main.ScreenSizeManager;

/**
 * Launcher activity. Loads the art and sounds, shows the game canvas and runs the game's states,
 * starting with the main menu.
 */
public class Game extends GameActivity {
	
	/**
	 * Set to the newest activity in onCreate and null before the first one is created.
	 */
	private static Context m_GameContext = null;
	
	private GameStateMachine<Game> m_StateMachine = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_GameContext = this;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// This must be set before any state is entered, since GameMenuScreen.onEnter scales its
		// button rectangle through ScreenSizeManager.
		ScreenSizeManager.getInstance().setScreenSize(metrics.widthPixels, metrics.heightPixels);
		BitmapContainer.getInstance().loadBitmaps(this);
		SoundContainer.getInstance().loadSounds(this);
		GameActivityNotifier.getInstance().setGameActivity(this);
		setContentView(R.layout.main);
		// The machine is built, and the menu entered, before the first frame or touch, so onDraw
		// and handleEvent find a current state.
		m_StateMachine = new GameStateMachine<Game>(this);
		m_StateMachine.changeState(new GameMenuScreen());
	}
	
	public static Context getGameContext() {
		return m_GameContext;
	}
	
	public GameStateMachine<Game> getStateMachine() {
		return m_StateMachine;
	}
	
	/**
	 * Hands every event to the current state.
	 */
	@Override
	public boolean handleEvent(Event event) {
		// Always reports the event as handled, whatever the state does with it.
		m_StateMachine.handleEvent(event);
		return true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		handleEvent(new ActivityPauseEvent());
		// This uses the same private preferences file the tests read the saved XP from.
		handleEvent(new SaveEvent(getSharedPreferences("KP_???_PrefsFile", Context.MODE_PRIVATE).edit()));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		handleEvent(new ActivityResumeEvent());
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		handleEvent(new ActivityStopEvent());
	}
}
