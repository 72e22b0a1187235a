/*
 * This is the starting stage of the pet's evolution state machine. It draws sprite index 0 and, on
 * a level-up event, moves the pet to StageOne once its level reaches 2. The pet is passed into
 * each call, and no per-pet data is stored here.
 */
package kp.android.knowledgePets2Trial.states.creature;

import android.graphics.Canvas;

import kp.android.knowledgePets2Trial.events.LevelUpEvent;
import kp.android.knowledgePets2Trial.game.pet.PlayerPet;
import kp.android.knowledgePets2Trial.main.BitmapContainer;

import utils.game.tools.event.Event;
import utils.game.tools.fsm.GameState;

public class StageZero extends GameState<PlayerPet> {

	// Singleton Implementation
	private static StageZero m_Instance = null;

	/**
	 * Checked only when a LevelUpEvent arrives: at level 1 the pet stays here, and at level 2 or
	 * above it switches.
	 */
	private int m_nEvolutionLevel = 2;

	private StageZero() {
	}

	/**
	 * Created on the first call, after which the same object is returned for every pet.
	 */
	public static StageZero getInstance() {
		if (m_Instance == null) {
			m_Instance = new StageZero();
		}
		return m_Instance;
	}

	@Override
	public void onUpdate(PlayerPet owner) {
		// Do Nothing
	}

	@Override
	public void onDraw(PlayerPet owner, Canvas canvas) {
		BitmapContainer.getInstance().drawSafely(canvas, BitmapContainer.getInstance().getPlayerSprites()[0], owner.getSourceRect(),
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
				owner.getFSM().changeState(StageOne.getInstance());
			}
		}

	}

}
