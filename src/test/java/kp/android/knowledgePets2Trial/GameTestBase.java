/*
 * Starts each test with a freshly set-up Game activity under Robolectric. It adds a subscriber to
 * the shared EventDispatcher that records every dispatched event in m_Events. Helpers touch the
 * canvas view with a real MotionEvent and draw it onto a Frame, a Canvas that remembers the texts,
 * bitmaps and destination rectangles, so tests can read what the game shows. Frame also reads the
 * level from the last two digit bitmaps, and finds the right answer through QuestionManager.
 */
package kp.android.knowledgePets2Trial;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kp.android.knowledgePets2Trial.game.question.QuestionManager;
import kp.android.knowledgePets2Trial.main.BitmapContainer;
import kp.android.knowledgePets2Trial.main.SoundContainer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import utils.game.tools.event.Event;
import utils.game.tools.fsm.GameState;
import utils.game.tools.main.Entity;
import utils.game.tools.main.EventDispatcher;

/**
 * Launches Game as Android does, records the events dispatched and what a frame draws.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	
	protected ActivityController<Game> m_Controller;
	protected MediaPlayer m_Music;
	protected final List<Event> m_Events = new ArrayList<>();
	
	@Before
	public void launch() {
		// Robolectric's MediaPlayer needs media info for a source before create succeeds; every
		// source gets 1000 ms and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Keeps the player that SoundContainer creates, so tests can ask whether the music plays;
		// a later create, as on relaunch, replaces it.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> m_Music = player);
		// setup runs create, start and resume, so the menu is already entered when a test begins.
		m_Controller = Robolectric.buildActivity(Game.class).setup();
		// The menu has dropped every earlier subscriber
		EventDispatcher.getInstance().registerSubscriber(new Entity() {
			public void draw(Canvas canvas) {}
			public void update(double dt) {}
			// Events arrive in dispatch order, after any subscribers registered before this one.
			public void handleEvent(Event event) { m_Events.add(event); }
			public void initializeEntity() {}
		});
	}
	
	protected GameState<Game> state() {
		return m_Controller.get().getStateMachine().getCurrentState();
	}
	
	protected void touch(int x, int y) {
		long time = SystemClock.uptimeMillis();
		// The coordinates are view pixels, and they reach GameCanvas.onTouchEvent as a down
		// action.
		m_Controller.get().findViewById(R.id.maincanvas).dispatchTouchEvent(
				MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
	}
	
	protected Frame frame() {
		Frame frame = new Frame();
		// View.draw calls GameCanvas.onDraw, which updates the current state once before drawing
		// it, so each frame() also moves the game on by one step.
		m_Controller.get().findViewById(R.id.maincanvas).draw(frame);
		return frame;
	}
	
	protected ShadowSoundPool sounds() throws Exception {
		// Reads the private pool by reflection to reach Robolectric's shadow, which records the
		// sound resources played.
		Field pool = SoundContainer.class.getDeclaredField("m_SoundPool");
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(SoundContainer.getInstance()));
	}
	
	/** Touches the shown question's right answer, or a wrong one. */
	protected void answer(boolean right) {
		Frame frame = frame();
		int slot = frame.answers().indexOf(frame.rightWord());
		if (!right) {
			// Takes the next slot of the four, which is never the right one while the four words
			// are distinct.
			slot = (slot + 1) % 4;
		}
		// Touch points for slots A to D, in the order answers() returns the words.
		int[][] touchPoints = {{100, 320}, {100, 400}, {300, 360}, {300, 440}};
		touch(touchPoints[slot][0], touchPoints[slot][1]);
	}
	
	/** A canvas that keeps the texts, bitmaps and destinations drawn on it. */
	protected static class Frame extends Canvas {
		final List<String> m_Texts = new ArrayList<>();
		final List<Bitmap> m_Bitmaps = new ArrayList<>();
		final List<Rect> m_Dests = new ArrayList<>();
		
		Frame() {
			// Drawing lands on a real 800 x 480 bitmap, the design size.
			super(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
		}
		
		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			m_Texts.add(text);
			super.drawText(text, x, y, paint);
		}
		
		@Override
		public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
			m_Bitmaps.add(bitmap);
			// The rect is copied because callers such as PlayerExpBar keep changing the same Rect
			// after drawing it.
			m_Dests.add(new Rect(dst));
			super.drawBitmap(bitmap, src, dst, paint);
		}
		
		/** The words of answers A to D. */
		List<String> answers() {
			List<String> answers = new ArrayList<>();
			// The outer loop runs by letter, so the A to D order holds whatever order the texts
			// were drawn in.
			for (String letter : new String[] {"A) ", "B) ", "C) ", "D) "}) {
				for (String text : m_Texts) {
					if (text.startsWith(letter)) {
						// Drops the three-character prefix; for example, "B) cat" gives "cat".
						answers.add(text.substring(3));
					}
				}
			}
			return answers;
		}
		
		/** The shown question's two lines joined, less the full stop. */
		String question() {
			// Texts 1 and 2 are the question's two lines, after the XP text at 0; the second line
			// may be empty.
			String question = m_Texts.get(1) + m_Texts.get(2);
			return question.substring(0, question.length() - 1);
		}
		
		String rightWord() {
			return QuestionManager.getInstance().getAnswer(question());
		}
		
		/** The two digits of the level display, drawn last. */
		int level() {
			List<Bitmap> numbers = Arrays.asList(BitmapContainer.getInstance().getNumberImages());
			int count = m_Bitmaps.size();
			// For example, digits 2 then 3 give 2 * 10 + 3 = 23; a bitmap that is not a digit
			// counts as -1.
			return numbers.indexOf(m_Bitmaps.get(count - 2)) * 10 + numbers.indexOf(m_Bitmaps.get(count - 1));
		}
	}
}
