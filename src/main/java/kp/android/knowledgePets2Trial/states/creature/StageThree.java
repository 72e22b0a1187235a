/*
 * This stage draws sprite index 3 for the pet. On a level-up event at level 15 or above, it sends
 * a TrialOverGameEvent through GameActivityNotifier instead of changing stage. The pet stays in
 * this state afterwards.
 */
package kp.android.knowledgePets2Trial.states.creature;

import android.graphics.Canvas;

import kp.android.knowledgePets2Trial.events.LevelUpEvent;
import kp.android.knowledgePets2Trial.game.pet.PlayerPet;
import kp.android.knowledgePets2Trial.main.BitmapContainer;

import utils.game.tools.event.Event;
import utils.game.tools.event.TrialOverGameEvent;
import utils.game.tools.fsm.GameState;
import utils.game.tools.main.GameActivityNotifier;

public class StageThree extends GameState<PlayerPet> {

	// Singleton Implementation
	private static StageThree m_Instance = null;

	/**
	 * Compared on each LevelUpEvent: at level 14 nothing happens, and at level 15 or above the
	 * trial-over event fires.
	 */
	private int m_nEvolutionLevel = 15;

	private StageThree() {
	}

	public static StageThree getInstance() {
		if (m_Instance == null) {
			m_Instance = new StageThree();
		}
		return m_Instance;
	}

	@Override
	public void onUpdate(PlayerPet owner) {
		// Do Nothing
	}

	@Override
	public void onDraw(PlayerPet owner, Canvas canvas) {
		BitmapContainer.getInstance().drawSafely(canvas, BitmapContainer.getInstance().getPlayerSprites()[3], owner.getSourceRect(),
				owner.getDestRect(), BitmapContainer.getInstance().getPaint());
	}

	@Override
	public void onEnter(PlayerPet owner) {

	}

	@Override
	public void onExit(PlayerPet owner) {

	}

	@Override
	public void handleEvent(PlayerPet owner, Event event) {

		if (event instanceof LevelUpEvent) {
			// The state does not change here, so every later level-up at or above the threshold
			// dispatches another TrialOverGameEvent.
			if (owner.m_nCurrentPetLevel >= m_nEvolutionLevel) {
				/*
				 * Trial Over Event
				 */
				GameActivityNotifier.getInstance().dispatchEvent(new TrialOverGameEvent());
			}
		}

	}

}
