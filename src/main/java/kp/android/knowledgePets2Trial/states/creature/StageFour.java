/*
 * This stage draws sprite index 4 for the pet and, on a level-up event, moves the pet to StageFive
 * once its level reaches 30. The pet is passed into each call, and no per-pet data is stored here.
 */
package kp.android.knowledgePets2Trial.states.creature;

import android.graphics.Canvas;

import kp.android.knowledgePets2Trial.events.LevelUpEvent;
import kp.android.knowledgePets2Trial.game.pet.PlayerPet;
import kp.android.knowledgePets2Trial.main.BitmapContainer;

import utils.game.tools.event.Event;
import utils.game.tools.fsm.GameState;

public class StageFour extends GameState<PlayerPet> {

	// Singleton Implementation
	private static StageFour m_Instance = null;

	/**
	 * Compared only on a LevelUpEvent, so a pet already at 30 changes stage on its next level-up
	 * event and not before.
	 */
	private int m_nEvolutionLevel = 30;

	private StageFour() {
	}

	/**
	 * Created on the first call, after which the same object is returned for every pet.
	 */
	public static StageFour getInstance() {
		if (m_Instance == null) {
			m_Instance = new StageFour();
		}
		return m_Instance;
	}

	@Override
	public void onUpdate(PlayerPet owner) {
		// Do Nothing
	}

	@Override
	public void onDraw(PlayerPet owner, Canvas canvas) {
		BitmapContainer.getInstance().drawSafely(canvas, BitmapContainer.getInstance().getPlayerSprites()[4], owner.getSourceRect(),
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
				owner.getFSM().changeState(StageFive.getInstance());
			}
		}
	}

}
