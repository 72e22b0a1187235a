/*
 * This is the last stage in the chain. It draws sprite index 6 for the pet and never changes the
 * pet's state, because level-up events are accepted and ignored. Like the other stages, it stores
 * no per-pet data and reads everything from the pet passed into each call.
 */
package kp.android.knowledgePets2Trial.states.creature;

import android.graphics.Canvas;

import kp.android.knowledgePets2Trial.events.LevelUpEvent;
import kp.android.knowledgePets2Trial.game.pet.PlayerPet;
import kp.android.knowledgePets2Trial.main.BitmapContainer;

import utils.game.tools.event.Event;
import utils.game.tools.fsm.GameState;

public class StageSix extends GameState<PlayerPet> {

	// Singleton Implementation
	private static StageSix m_Instance = null;

	private StageSix() {
	}

	/**
	 * Created on the first call and reused afterwards. Stages that advance here get this shared
	 * instance.
	 */
	public static StageSix getInstance() {
		if (m_Instance == null) {
			m_Instance = new StageSix();
		}
		return m_Instance;
	}

	@Override
	public void onUpdate(PlayerPet owner) {
		// Do Nothing

	}

	@Override
	public void onDraw(PlayerPet owner, Canvas canvas) {
		BitmapContainer.getInstance().drawSafely(canvas, BitmapContainer.getInstance().getPlayerSprites()[6], owner.getSourceRect(),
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

		// Final stage: leveling up changes nothing
		if (event instanceof LevelUpEvent) {

		}
	}

}
