/*
 * Holds one looping background track in a MediaPlayer and three short effects in a SoundPool of at
 * most four streams, all behind one lazily created instance. loadSounds must run before any play
 * or stop call. The play flag gates only the effects; the music is started and paused on its own.
 */
package kp.android.knowledgePets2Trial.main;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import kp.android.knowledgePets2Trial.R;

/**
 * Holds the background music and the short sounds, loaded at start with the app's context.
 */
public class SoundContainer {
	
	private static SoundContainer m_Instance = null;
	
	private MediaPlayer m_BGMusic;
	private SoundPool m_SoundPool;
	private int m_nLevelUpSound;
	private int m_nXPUpSound;
	private int m_nXPDownSound;
	
	//While false the short sounds are silent
	private boolean m_bPlaySound = true;
	
	private SoundContainer() {
	}
	
	public static SoundContainer getInstance() {
		if (m_Instance == null) {
			m_Instance = new SoundContainer();
		}
		return m_Instance;
	}
	
	public void loadSounds(Context context) {
		m_BGMusic = MediaPlayer.create(context, R.raw.kp_bg_music);
		m_BGMusic.setLooping(true);
		m_SoundPool = new SoundPool.Builder().setMaxStreams(4).build();
		// load returns the sound ID that play needs. Loading is asynchronous, so an effect played
		// right after start may not sound yet.
		m_nLevelUpSound = m_SoundPool.load(context, R.raw.lvl_up, 1);
		m_nXPUpSound = m_SoundPool.load(context, R.raw.xp_up, 1);
		m_nXPDownSound = m_SoundPool.load(context, R.raw.xp_down, 1);
	}
	
	public void playBGMusic() {
		m_BGMusic.start();
	}
	
	public void stopBGMusic() {
		// This pauses rather than stops, so playBGMusic can start the track again without
		// preparing it.
		m_BGMusic.pause();
	}
	
	public void setPlaySound(boolean playSound) {
		m_bPlaySound = playSound;
	}
	
	public void playLevelUpSound() {
		playSound(m_nLevelUpSound);
	}
	
	public void playXPUpSound() {
		playSound(m_nXPUpSound);
	}
	
	public void playXPDownSound() {
		playSound(m_nXPDownSound);
	}
	
	private void playSound(int soundId) {
		if (m_bPlaySound) {
			// Plays at full volume on both channels, with priority 1, no loop and normal rate.
			m_SoundPool.play(soundId, 1, 1, 1, 0, 1);
		}
	}
}
