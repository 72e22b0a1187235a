/*
 * Checks the game's parts one at a time, each built directly rather than through the activity.
 * GameTestBase still launches Game first, so the shared bitmaps, screen size and recording
 * subscriber exist. It covers XP thresholds and gain scaling, the two-digit level display, pet
 * stage changes, question line breaking, answer touch areas and sky tile wrapping.
 */
package kp.android.knowledgePets2Trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import kp.android.knowledgePets2Trial.events.LevelUpEvent;
import kp.android.knowledgePets2Trial.game.pet.PlayerExpManager;
import kp.android.knowledgePets2Trial.game.pet.PlayerLevelDisplay;
import kp.android.knowledgePets2Trial.game.pet.PlayerPet;
import kp.android.knowledgePets2Trial.game.question.Question;
import kp.android.knowledgePets2Trial.game.question.QuestionAnswer;
import kp.android.knowledgePets2Trial.game.scenery.SkyBox;
import kp.android.knowledgePets2Trial.main.BitmapContainer;
import kp.android.knowledgePets2Trial.states.creature.StageOne;
import kp.android.knowledgePets2Trial.states.creature.StageTwo;
import kp.android.knowledgePets2Trial.states.creature.StageZero;

import org.junit.Test;

import utils.game.tools.event.Event;

/**
 * The rules and branches that the jobs rest on, on the game's own parts.
 */
public class RulesTest extends GameTestBase {
	
	private List<Integer> levelUps() {
		List<Integer> levels = new ArrayList<>();
		for (Event event : m_Events) {
			// Only level-ups are collected; the recorded list may hold other events.
			if (event instanceof LevelUpEvent) {
				levels.add(((LevelUpEvent) event).m_nLevel);
			}
		}
		return levels;
	}
	
	@Test
	public void levelSpansGrowAndGainsScaleWithLevel() {
		PlayerExpManager exp = new PlayerExpManager();
		exp.initializeEntity();
		// At level 1 each point is worth 10 XP, so 10 reaches 100 and level 2, and another 10 at
		// level 2 reaches 200 and level 3.
		exp.addExperience(10);
		exp.addExperience(10);
		assertEquals(200, exp.getCurrentExperience());
		// level 3 doubles the gain, and 400 starts level 4
		exp.addExperience(10);
		assertEquals(400, exp.getCurrentExperience());
		// 14 more stay inside level 4 and one more crosses into level 5, so the step to level 5
		// falls between them.
		exp.addExperience(14);
		assertEquals(4, exp.getCurrentLevel());
		exp.addExperience(1);
		assertEquals(5, exp.getCurrentLevel());
		// Each threshold crossed sends one level-up, in ascending order.
		assertEquals(List.of(2, 3, 4, 5), levelUps());
		exp.setExperience(50);
		// setExperience does not store its argument as it is: 50 is expected to give 700 current
		// XP.
		assertEquals(700, exp.getCurrentExperience());
	}
	
	@Test
	public void levelDisplayShowsTheLastTwoDigits() {
		PlayerLevelDisplay display = new PlayerLevelDisplay();
		display.initializeEntity();
		// 105 is drawn as the digits 0 and 5, which level() reads as 5.
		display.updateDisplayLabel(105);
		Frame frame = new Frame();
		display.draw(frame);
		assertEquals(5, frame.level());
		// A level-up event replaces the shown level outright.
		display.handleEvent(new LevelUpEvent(23));
		frame = new Frame();
		display.draw(frame);
		assertEquals(23, frame.level());
	}
	
	@Test
	public void petMovesOneStageALevelUpAndWaitsBelowTheLevel() {
		PlayerPet pet = new PlayerPet();
		// Level 1 keeps stage zero, and level 5 moves it on by just one stage; a later level 3
		// leaves stage one in place, while level 5 again moves it to stage two.
		pet.handleEvent(new LevelUpEvent(1));
		assertEquals(StageZero.getInstance(), pet.getFSM().getCurrentState());
		pet.handleEvent(new LevelUpEvent(5));
		assertEquals(StageOne.getInstance(), pet.getFSM().getCurrentState());
		pet.handleEvent(new LevelUpEvent(3));
		assertEquals(StageOne.getInstance(), pet.getFSM().getCurrentState());
		pet.handleEvent(new LevelUpEvent(5));
		assertEquals(StageTwo.getInstance(), pet.getFSM().getCurrentState());
	}
	
	@Test
	public void questionSplitsAtTheLastSpaceThatFits() {
		Question question = new Question();
		Paint paint = BitmapContainer.getInstance().getQuestionPaint();
		boolean split = false;
		boolean whole = false;
		// Goes through up to 1000 questions until both a whole question and a split one have been
		// seen.
		for (int i = 0; i < 1000 && !(split && whole); i++) {
			question.setUpNextQuestion();
			Frame frame = new Frame();
			question.draw(frame);
			String first = frame.m_Texts.get(0);
			String second = frame.m_Texts.get(1);
			String text = first + second;
			// breakText gives how many characters, measured forward, fit in 567 pixels of the
			// question paint.
			int fit = paint.breakText(text, true, 567, null);
			if (second.isEmpty()) {
				whole = true;
				// A question that fits whole leaves the second line empty.
				assertEquals(text.length(), fit);
			} else {
				split = true;
				assertTrue(second.startsWith(" "));
				int nextSpace = text.indexOf(' ', first.length() + 1);
				// The break is at a space inside the part that fits, and the next space lies
				// beyond it, so the last space that fits is the one used.
				assertTrue(first.length() < fit && (nextSpace < 0 || nextSpace >= fit));
			}
		}
		assertTrue(split && whole);
	}
	
	@Test
	public void answerTouchAreaHoldsItsLeftAndTopEdgesOnly() {
		QuestionAnswer answer = new QuestionAnswer(25, 331, "A");
		// Rect.contains includes the left and top edges and excludes the right and bottom, so
		// 20,300 and 199,349 hit, while x 200, y 350 or x 19 miss.
		answer.setTouchArea(new Rect(20, 300, 200, 350));
		assertTrue(answer.wasTouched(20, 300));
		assertTrue(answer.wasTouched(199, 349));
		assertFalse(answer.wasTouched(200, 320));
		assertFalse(answer.wasTouched(100, 350));
		assertFalse(answer.wasTouched(19, 320));
	}
	
	@Test
	public void skyTileWrapsRightOnceItsRightEdgeReachesZero() {
		SkyBox sky = new SkyBox();
		// A tile 802 wide whose right edge is still at 1 is left where it is.
		Rect tile = new Rect(-801, 0, 1, 480);
		sky.resetSky(tile);
		assertEquals(-801, tile.left);
		tile.offset(-1, 0);
		sky.resetSky(tile);
		// With the right edge at 0, resetSky is expected to place the tile at 800 to 1600, one
		// screen width to the right.
		assertEquals(new Rect(800, 0, 1600, 480), tile);
	}
}
