package kp.android.knowledgePets2Trial;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app with Robolectric as its host (not a test): launches Game as Android does, sends
 * the touches of the system property "touches" (x,y pairs in screen pixels, separated by spaces or
 * semicolons) to the maincanvas view and writes the screen after each step to target/screens/N.png.
 * Run: mvn -B test -Dtest=Start -Dtouches="400,300 100,320"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	
	@Test
	public void run() throws Exception {
		//Tell the host's media stand-in about the app's sounds
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Game game = Robolectric.buildActivity(Game.class).setup().get();
		View view = game.findViewById(R.id.maincanvas);
		File dir = new File("target/screens");
		dir.mkdirs();
		writeScreen(view, new File(dir, "0.png"));
		int step = 0;
		for (String touch : System.getProperty("touches", "").trim().split("[\\s;]+")) {
			if (touch.isEmpty()) {
				continue;
			}
			String[] xy = touch.split(",");
			float x = Float.parseFloat(xy[0]);
			float y = Float.parseFloat(xy[1]);
			long time = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
			view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			writeScreen(view, new File(dir, ++step + ".png"));
		}
	}
	
	private void writeScreen(View view, File file) throws Exception {
		Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + file);
	}
}
