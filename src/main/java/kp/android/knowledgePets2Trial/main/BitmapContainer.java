/*
 * Loads every game bitmap once from the app's assets, and hands them out with four shared paints
 * through one lazily created instance. loadBitmaps must run, as Game.onCreate does, before any
 * getter is used, because each bitmap field stays null until then. Sprite sets are arrays whose
 * index matches the number in the file name. A file that cannot be opened leaves a null slot, and
 * drawSafely skips it.
 */
package kp.android.knowledgePets2Trial.main;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the game's bitmaps, loaded once at start from the app's assets, and the shared paints.
 */
public class BitmapContainer {
	
	/**
	 * Lives for the whole process; each call to loadBitmaps replaces the bitmaps it holds.
	 */
	private static BitmapContainer m_Instance = null;
	
	private Bitmap[] m_bExpBarSprites;
	private Bitmap m_bLevelLabel;
	private Bitmap[] m_bNumberImages;
	private Bitmap[] m_bPlayerSprites;
	private Bitmap m_bAreaBackgroundGround;
	private Bitmap m_bAreaBackgroundSky;
	private Bitmap[] m_bNightSkyBitmaps;
	
	/**
	 * Bitmap filtering smooths sprites that drawSafely draws from a source rect into a destination
	 * of another size.
	 */
	private Paint m_Paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	/**
	 * This paint is shared and mutable: the tests expect its colour to be white at night and black
	 * by day, so a change made for one drawer shows for all.
	 */
	private Paint m_ExpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint m_QuestionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint m_QuestionAnswerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	private BitmapContainer() {
	}
	
	public static BitmapContainer getInstance() {
		if (m_Instance == null) {
			m_Instance = new BitmapContainer();
		}
		return m_Instance;
	}
	
	public void loadBitmaps(Context context) {
		AssetManager assets = context.getAssets();
		// exp_bar_0 is the empty bar and exp_bar_1 the fill, as PlayerExpBar draws them.
		m_bExpBarSprites = loadBitmaps(assets, "exp_bar_", 2);
		m_bLevelLabel = loadBitmap(assets, "level_label.png");
		// There are ten digit images, 0 to 9, so a digit value indexes its own image.
		m_bNumberImages = loadBitmaps(assets, "number_", 10);
		m_bPlayerSprites = loadBitmaps(assets, "pet_", 7);
		m_bAreaBackgroundGround = loadBitmap(assets, "ground.png");
		m_bAreaBackgroundSky = loadBitmap(assets, "sky.png");
		m_bNightSkyBitmaps = loadBitmaps(assets, "night_sky_", 2);
	}
	
	// Loads prefix0.png up to prefix(count - 1).png, so the index in the array is the one in the name
	private Bitmap[] loadBitmaps(AssetManager assets, String prefix, int count) {
		Bitmap[] bitmaps = new Bitmap[count];
		for (int i = 0; i < count; i++) {
			// For example, prefix "number_" with i at 3 loads number_3.png.
			bitmaps[i] = loadBitmap(assets, prefix + i + ".png");
		}
		return bitmaps;
	}
	
	// A missing image gives null, which drawSafely skips
	private Bitmap loadBitmap(AssetManager assets, String name) {
		try {
			InputStream stream = assets.open(name);
			// decodeStream returns null for data it cannot decode, and the caller gets that null
			// as it is.
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			stream.close();
			return bitmap;
		} catch (IOException e) {
			return null;
		}
	}
	
	/**
	 * Draws the bitmap when there is one to draw: not null and not recycled.
	 */
	public void drawSafely(Canvas canvas, Bitmap bitmap, Rect src, Rect dest, Paint paint) {
		// Canvas throws when asked to draw a recycled bitmap, so a recycled bitmap is skipped like
		// a missing one.
		if (bitmap != null && !bitmap.isRecycled()) {
			canvas.drawBitmap(bitmap, src, dest, paint);
		}
	}
	
	public Bitmap[] getExpBarSprites() {
		return m_bExpBarSprites;
	}
	
	public Bitmap getLevelLabel() {
		return m_bLevelLabel;
	}
	
	public Bitmap[] getNumberImages() {
		return m_bNumberImages;
	}
	
	public Bitmap[] getPlayerSprites() {
		return m_bPlayerSprites;
	}
	
	public Bitmap getAreaBackgroundGround() {
		return m_bAreaBackgroundGround;
	}
	
	public Bitmap getAreaBackgroundSky() {
		return m_bAreaBackgroundSky;
	}
	
	public Bitmap[] getNightSkyBitmaps() {
		return m_bNightSkyBitmaps;
	}
	
	public Paint getPaint() {
		return m_Paint;
	}
	
	public Paint getExpPaint() {
		return m_ExpPaint;
	}
	
	public Paint getQuestionPaint() {
		return m_QuestionPaint;
	}
	
	public Paint getQuestionAnswerPaint() {
		return m_QuestionAnswerPaint;
	}
}
