/*
 * Drives the launched Game the way a player would: touches on the canvas, events sent to the
 * shared dispatcher, and lifecycle calls on the controller. It then checks the current state, the
 * texts and bitmaps a frame draws, the recorded events, the effects played and the music. The
 * expected numbers follow the XP rules that RulesTest pins down: 100 XP reaches level 2, 200 level
 * 3 and 400 level 4, and the XP label reads current over next threshold.
 */
package kp.android.knowledgePets2Trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

import kp.android.knowledgePets2Trial.events.AddExperienceEvent;
import kp.android.knowledgePets2Trial.events.LevelUpEvent;
import kp.android.knowledgePets2Trial.main.BitmapContainer;
import kp.android.knowledgePets2Trial.states.game.GameMenuScreen;
import kp.android.knowledgePets2Trial.states.game.GameScreen;
import kp.android.knowledgePets2Trial.states.game.GameTrialScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

import utils.game.tools.main.EventDispatcher;

/**
 * One test a job of the game, through the Activity, its canvas view and its lifecycle.
 */
public class GameTest extends GameTestBase {
	
	/**
	 * This is the same shared instance the game loads into, so drawn bitmaps can be compared with
	 * it by reference.
	 */
	private final BitmapContainer m_Bitmaps = BitmapContainer.getInstance();
	
	private void play() {
		// The tests rely on this point landing inside the Play button, whose design box is 300,260
		// to 500,340.
		touch(400, 300);
	}
	
	private void gain(int exp) {
		// The event goes straight to the shared dispatcher without any question, so every
		// subscriber, including the recording one, gets it.
		EventDispatcher.getInstance().dispatchEvent(new AddExperienceEvent(exp));
	}
	
	private void saveXP(int xp) {
		// commit writes synchronously, so the value is stored before play() enters the game
		// screen.
		m_Controller.get().getSharedPreferences("KP_???_PrefsFile", Context.MODE_PRIVATE).edit().putInt("Pet_XP", xp).commit();
	}
	
	@Test
	public void launchShowsTheMenu() {
		assertTrue(state() instanceof GameMenuScreen);
		assertTrue(frame().m_Texts.contains("Play"));
	}
	
	@Test
	public void touchOnPlayStartsTheGame() {
		// This point lies outside the button, so the menu stays.
		touch(100, 100);
		assertTrue(state() instanceof GameMenuScreen);
		play();
		assertTrue(state() instanceof GameScreen);
		Frame frame = frame();
		assertEquals("0/100", frame.m_Texts.get(0));
		assertEquals(4, frame.answers().size());
		assertTrue(frame.m_Bitmaps.contains(m_Bitmaps.getAreaBackgroundGround()));
		assertTrue(frame.m_Bitmaps.contains(m_Bitmaps.getPlayerSprites()[0]));
		assertEquals(1, frame.level());
		assertTrue(m_Music.isPlaying());
	}
	
	@Test
	public void answersAddAndTakeXP() throws Exception {
		play();
		List<String> before = frame().m_Texts;
		answer(true);
		// At level 1 a right answer adds 10 XP.
		assertEquals("10/100", frame().m_Texts.get(0));
		assertTrue(sounds().wasResourcePlayed(R.raw.xp_up));
		// Texts 1 to 6 are the two question lines and the four answers, so a changed sublist shows
		// that a new question followed.
		assertNotEquals(before.subList(1, 7), frame().m_Texts.subList(1, 7));
		answer(false);
		answer(false);
		// Two wrong answers bring the 10 XP back to 0.
		assertEquals("0/100", frame().m_Texts.get(0));
		assertTrue(sounds().wasResourcePlayed(R.raw.xp_down));
		before = frame().m_Texts;
		m_Events.clear();
		// This point is outside every answer area, so nothing is dispatched and the frame stays
		// the same.
		touch(400, 250);
		assertTrue(m_Events.isEmpty());
		assertEquals(before, frame().m_Texts);
	}
	
	@Test
	public void oneGainCrossesLevels() throws Exception {
		play();
		gain(25);
		// One gain of 25 makes 250 XP, past the thresholds at 100 and 200, so level-ups for 2 and
		// then 3 are recorded.
		assertEquals(2, ((LevelUpEvent) m_Events.get(1)).m_nLevel);
		assertEquals(3, ((LevelUpEvent) m_Events.get(2)).m_nLevel);
		assertTrue(sounds().wasResourcePlayed(R.raw.lvl_up));
		Frame frame = frame();
		assertEquals("250/400", frame.m_Texts.get(0));
		assertEquals(3, frame.level());
		int fill = frame.m_Bitmaps.indexOf(m_Bitmaps.getExpBarSprites()[1]);
		// 250 of 400 leaves 0.375 of the level to earn, so PlayerExpBar fills 0.625 of the bar;
		// the test expects that width to be 250 / 4, or 62.
		assertEquals(250 / 4, frame.m_Dests.get(fill).width());
	}
	
	@Test
	public void petEvolvesAtLevelsTwoAndFour() {
		play();
		gain(9);
		// 90 XP keeps sprite 0; the next 10 reach 100 and level 2, which shows sprite 1.
		assertTrue(frame().m_Bitmaps.contains(m_Bitmaps.getPlayerSprites()[0]));
		gain(1);
		assertTrue(frame().m_Bitmaps.contains(m_Bitmaps.getPlayerSprites()[1]));
		// At level 2, 29 gives 290 more, for 390 and level 3 with sprite 1 still; the next 1 is
		// doubled at level 3 to 20, which passes 400 and shows sprite 2.
		gain(29);
		assertTrue(frame().m_Bitmaps.contains(m_Bitmaps.getPlayerSprites()[1]));
		gain(1);
		assertTrue(frame().m_Bitmaps.contains(m_Bitmaps.getPlayerSprites()[2]));
	}
	
	@Test
	public void trialEndsAtLevelTen() {
		play();
		// One gain of 290 at level 1 is expected to land on level 9.
		gain(290);
		assertEquals(9, frame().level());
		assertTrue(state() instanceof GameScreen);
		// These 16 more reach level 10, which is expected to leave GameScreen for the trial screen
		// and pause the music.
		gain(16);
		assertTrue(state() instanceof GameTrialScreen);
		assertTrue(frame().m_Texts.contains("The trial is over"));
		assertFalse(m_Music.isPlaying());
	}
	
	// GameScreen changes state from its own onEnter here
	@Test
	public void restoredXPPastLevelTenEndsTheTrial() {
		// The XP is saved before the game screen is entered, so it is restored as that screen
		// starts.
		saveXP(3700);
		play();
		assertTrue(state() instanceof GameTrialScreen);
	}
	
	@Test
	public void pauseSavesXPAndANewStartRestoresIt() throws Exception {
		play();
		gain(25);
		// pause sends the save event, and destroy ends this activity before a fresh one is built.
		m_Controller.pause().stop().destroy();
		assertEquals(250, m_Controller.get().getSharedPreferences("KP_???_PrefsFile", Context.MODE_PRIVATE).getInt("Pet_XP", 0));
		// The new activity loads bitmaps and sounds again into the same shared containers.
		m_Controller = Robolectric.buildActivity(Game.class).setup();
		play();
		Frame frame = frame();
		assertEquals("250/400", frame.m_Texts.get(0));
		assertEquals(3, frame.level());
		// Restoring 250 XP sets level 3 without playing the level-up effect.
		assertFalse(sounds().wasResourcePlayed(R.raw.lvl_up));
	}
	
	@Test
	public void pauseResumeAndStopDriveTheMusic() throws Exception {
		play();
		m_Controller.pause();
		assertFalse(m_Music.isPlaying());
		m_Controller.resume();
		assertTrue(m_Music.isPlaying());
		// After stop the test expects the game to be back on the menu.
		m_Controller.pause().stop();
		assertFalse(m_Music.isPlaying());
		assertTrue(state() instanceof GameMenuScreen);
		m_Controller.restart().resume();
		play();
		gain(10);
		// gain(10) reaches level 2, and exactly one playback shows that the first game's entities
		// were dropped and no longer react.
		assertEquals(1, sounds().getResourcePlaybacks(R.raw.lvl_up).size());
	}
	
	private Frame frameAtHour(int hour) {
		// The default zone is set so that local time shows the hour asked for; for example, asking
		// 22 at 15 UTC gives GMT+7, and adding 24 keeps the offset from going negative.
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (hour - utcHour + 24) % 24));
		return frame();
	}
	
	@Test
	public void skyFollowsTheClock() {
		play();
		Frame night = frameAtHour(22);
		assertTrue(night.m_Bitmaps.contains(m_Bitmaps.getNightSkyBitmaps()[0]));
		assertTrue(night.m_Bitmaps.contains(m_Bitmaps.getNightSkyBitmaps()[1]));
		assertFalse(night.m_Bitmaps.contains(m_Bitmaps.getAreaBackgroundSky()));
		// The XP text paint turns white at night and black by day.
		assertEquals(Color.WHITE, m_Bitmaps.getExpPaint().getColor());
		Frame day = frameAtHour(12);
		assertEquals(m_Bitmaps.getAreaBackgroundSky(), day.m_Bitmaps.get(0));
		assertFalse(day.m_Bitmaps.contains(m_Bitmaps.getNightSkyBitmaps()[0]));
		assertEquals(Color.BLACK, m_Bitmaps.getExpPaint().getColor());
		// Each drawn frame moves the day sky one pixel further left.
		assertEquals(day.m_Dests.get(0).left - 1, frameAtHour(12).m_Dests.get(0).left);
	}
	
	@Test
	public void questionShowsItsWordOnceAmongDistinctWords() {
		play();
		Frame frame = frame();
		List<String> answers = frame.answers();
		// Four different words, one of them the question's right answer.
		assertEquals(4, new HashSet<>(answers).size());
		assertTrue(answers.contains(frame.rightWord()));
	}
}
