/*
 * This stage draws sprite index 1 for the pet and, on a level-up event, moves the pet to StageTwo
 * once its level reaches 4. The pet is passed into each call, and no per-pet data is stored here.
 */
package kp.android.knowledgePets2Trial.states.creature;

import android.graphics.Canvas;

import kp.android.knowledgePets2Trial.events.LevelUpEvent;
import kp.android.knowledgePets2Trial.game.pet.PlayerPet;
import kp.android.knowledgePets2Trial.main.BitmapContainer;

import utils.game.tools.event.Event;
import utils.game.tools.fsm.GameState;

public class StageOne extends GameState<PlayerPet> {

	// Singleton Implementation
	private static StageOne m_Instance = null;

	/**
	 * Checked only on a LevelUpEvent: at level 3 the pet stays here, and at level 4 or above it
	 * switches.
	 */
	private int m_nEvolutionLevel = 4;

	private StageOne() {
	}

	/**
	 * Created on the first call, after which the same object is returned for every pet.
	 */
	public static StageOne getInstance() {
		if (m_Instance == null) {
			m_Instance = new StageOne();
		}
		return m_Instance;
	}

	@Override
	public void onUpdate(PlayerPet owner) {
		// Do Nothing
	}

	@Override
	public void onDraw(PlayerPet owner, Canvas canvas) {
		BitmapContainer.getInstance().drawSafely(canvas, BitmapContainer.getInstance().getPlayerSprites()[1], owner.getSourceRect(),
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
			if (owner.m_nCurrentPetLevel >= m_nEvolutionLevel) {
				owner.getFSM().changeState(StageTwo.getInstance());
			}
		}
	}

}
