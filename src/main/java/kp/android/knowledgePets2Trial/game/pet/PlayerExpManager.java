package kp.android.knowledgePets2Trial.game.pet;

import android.graphics.Canvas;

import kp.android.knowledgePets2Trial.events.AddExperienceEvent;
import kp.android.knowledgePets2Trial.events.LevelUpEvent;
import kp.android.knowledgePets2Trial.main.BitmapContainer;
import kp.android.knowledgePets2Trial.main.SoundContainer;

import utils.game.tools.event.Event;
import utils.game.tools.main.Entity;
import utils.game.tools.main.EventDispatcher;
import utils.game.tools.main.ScreenSizeManager;

/**
 * Class that keeps track of the current pet's XP amount,
 * accumulates XP on answering questions,
 * and sends event to level up when XP reaches a certain amount. 
 * 
 * 
 */
public class PlayerExpManager extends Entity {
	
	//Represents the XP bar display
	private PlayerExpBar m_PlayerExp;
	
	
	
	//Represents the player's current/min experience for the current level all others are obvious
	private int m_nMinLvlExp = 0;
	private int m_nMaxLvlExp = 100;
	private int m_nCurrLvlExp = 0;
	private int m_nCurrLevel = 1;
	private int m_nPetMaxLevel = 99;
	private int m_nExpConstant = 100;
	private int m_nExpLevelBonus = 10;
	private double m_dCompletionPercent = 0;
	
	//Represents X,Y location for XP text display and string to display
	private int m_nXPNumberDisplayX;
	private int m_nXPNumberDisplayXDraw;
	private int m_nXPNumberDisplayY;
	private String m_sExpInfo = "";
	
	//Width of the XP text on screen
	private int m_nXPNumberDisplayWidth;
	
	/**
	 * Class constructor.
	 */
	public PlayerExpManager() {
		
	}
	
	/**
	 * Calculates the level and new experience range.
	 * 
	 */
	public void calculateLevelExp() {
		// Raises at most one level per call, so callers loop until current XP is below the new
		// max.
		if (m_nCurrLvlExp >= m_nMaxLvlExp) {
			m_nMinLvlExp = m_nMaxLvlExp;
			// Each span grows by level times m_nExpConstant: level 1 is 0-100, level 2 is 100-200,
			// level 3 is 200-400, level 4 is 400-700.
			m_nMaxLvlExp = (m_nMinLvlExp + m_nCurrLevel * m_nExpConstant);
			m_nCurrLevel++;
			
			//Play the level up sound
			SoundContainer.getInstance().playLevelUpSound();
			
			// Sent after the increment so subscribers receive the new level; one event per level
			// gained.
			EventDispatcher.getInstance().dispatchEvent(new LevelUpEvent(m_nCurrLevel));
		}
	}
	
	/**
	 * Gets the current pet's level.
	 * 
	 * @return An int representing the level's number.
	 */
	public int getCurrentLevel() {
		return m_nCurrLevel;
	}
	
	/**
	 * Grants the player x amount of experience as when they get questions correct.<br/><br/>
	 * Pet's level also has influence on how much XP is granted on successful answer.<br/>
	 * It can be a negative value if the player gets it wrong.
	 * 
	 * @param exp - an integer representing how much experience is added to the pet
	 */
	public void addExperience(int exp) {
		//Only give the player more experience if they have not reached the max level.
		if (m_nCurrLevel < m_nPetMaxLevel) {
			// Gain is max(1, ceil(level/2)) * exp * m_nExpLevelBonus; at level 5 with exp 1 and
			// bonus 10 that is 3 * 1 * 10 = 30 XP.
			m_nCurrLvlExp += (int) Math.max(1.0, Math.ceil(m_nCurrLevel / 2.0)) * exp * m_nExpLevelBonus;
			// Clamp to the current level's floor, so a wrong answer can never lower the level.
			if (m_nCurrLvlExp < m_nMinLvlExp) {
				m_nCurrLvlExp = m_nMinLvlExp;
			}
			
			// A large gain can cross several levels, each playing the sound and dispatching a
			// LevelUpEvent.
			while (m_nCurrLvlExp >= m_nMaxLvlExp) {
				calculateLevelExp();
			}
			this.updateExperienceDisplay();
		}
	}
	
	/**
	 * Sets the Pet's experience to the value passed.
	 * 
	 * @param exp - an integer representing how much experience is granted
	 */
	public void setExperience(int exp) {
		// Takes a total XP value, not one relative to the level; it can raise several levels but
		// never lowers one.
		m_nCurrLvlExp = exp;
		if (m_nCurrLvlExp < m_nMinLvlExp) {
			m_nCurrLvlExp = m_nMinLvlExp;
		}
		
		while (m_nCurrLvlExp >= m_nMaxLvlExp) {
			calculateLevelExp();
		}
		this.updateExperienceDisplay();
	}
	
	/**
	 * Updates the X value of the experience display to correctly display the center of the bar. 
	 */
	private void updateExperienceDisplay() {
		// Fraction through the current level, e.g. 150 XP in 100-200 gives 0.5; the span is never
		// zero because max always exceeds min.
		m_dCompletionPercent = ((m_nCurrLvlExp * 1.0) - m_nMinLvlExp) / ((m_nMaxLvlExp * 1.0) - m_nMinLvlExp);
		m_PlayerExp.resizeExpBar(1 - m_dCompletionPercent);
		m_sExpInfo = m_nCurrLvlExp + "/" + m_nMaxLvlExp;
		m_nXPNumberDisplayWidth = (int)BitmapContainer.getInstance().getExpPaint().measureText(m_sExpInfo);
		// Centers the text over the scaled width of the first bar sprite.
		m_nXPNumberDisplayXDraw = m_nXPNumberDisplayX + ((ScreenSizeManager.getInstance().getCorrectedX(
				BitmapContainer.getInstance().getExpBarSprites()[0].getWidth()) - m_nXPNumberDisplayWidth) / 2);
	}
	
	/**
	 * Getter for XP bar display's completion percentage. 
	 * 
	 * @return A double representing the percentage the XP bar is complete (0.00 - 1.00)
	 */
	public double getCompletionPercent() {
		
		return m_dCompletionPercent;
	}
	
	/*
	 * (non-Javadoc)
	 * @see utils.game.tools.main.Entity#draw(android.graphics.Canvas)
	 */
	@Override
	public void draw(Canvas spriteBatch) {
		m_PlayerExp.draw(spriteBatch);
		spriteBatch.drawText(m_sExpInfo,
				m_nXPNumberDisplayXDraw, m_nXPNumberDisplayY, BitmapContainer.getInstance().getExpPaint());
	}
	
	/*
	 * (non-Javadoc)
	 * @see utils.game.tools.main.Entity#update(double)
	 */
	@Override
	public void update(double gameTime) {
	}
	
	/*
	 * (non-Javadoc)
	 * @see utils.game.tools.main.Entity#initializeEntity()
	 */
	@Override
	public void initializeEntity() {
		// The bar must exist before addExperience below, which resizes it.
		m_PlayerExp = new PlayerExpBar();
		m_PlayerExp.initializeEntity();
		
		//Set these back to original values
		m_nMinLvlExp = 0;
		m_nMaxLvlExp = 100;
		m_nCurrLvlExp = 0;
		m_nCurrLevel = 1;
		m_nExpConstant = 100;
		m_dCompletionPercent = 0.00;
		//Update the text display location
		ScreenSizeManager screenMan = ScreenSizeManager.getInstance();
		m_nXPNumberDisplayX = screenMan.getCorrectedX(25);
		m_nXPNumberDisplayY = screenMan.getCorrectedY(54);
		BitmapContainer.getInstance().getExpPaint().setTextSize(screenMan.getCorrectedX(25));
		m_sExpInfo = m_nCurrLvlExp + "/" + m_nMaxLvlExp;
		m_nXPNumberDisplayWidth = (int)BitmapContainer.getInstance().getExpPaint().measureText(m_sExpInfo);
		// Adds nothing; it only runs updateExperienceDisplay once the bar and text size are set.
		addExperience(0);
		// Subscribes so AddExperienceEvent reaches handleEvent.
		EventDispatcher.getInstance().registerSubscriber(this);
	}
	
	/*
	 * (non-Javadoc)
	 * @see utils.game.tools.main.Entity#handleEvent(utils.game.tools.event.Event)
	 */
	@Override
	public void handleEvent(Event event) {
		if (event instanceof AddExperienceEvent){
			AddExperienceEvent expEvent = (AddExperienceEvent)event;
			this.addExperience(expEvent.m_nExperience);
		}
	}

	/**
	 * Gets the current pet's current level experience amount.
	 * 
	 * @return An int representing XP level amount.
	 */
	public int getCurrentExperience() {
		return m_nCurrLvlExp;
	}
}
