/*
 * Represents one answer slot: it draws "letter) text" at a fixed position with the shared answer
 * paint. On a touch inside its rectangle, it dispatches an AddExperienceEvent of +1 if it is
 * flagged correct or -1 otherwise, and plays the matching sound. Question sets its text, flag and
 * touch area before any touch reaches it.
 */
package kp.android.knowledgePets2Trial.game.question;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import kp.android.knowledgePets2Trial.events.AddExperienceEvent;
import kp.android.knowledgePets2Trial.main.BitmapContainer;
import kp.android.knowledgePets2Trial.main.SoundContainer;

import utils.game.tools.event.Event;
import utils.game.tools.event.TouchDownEvent;
import utils.game.tools.main.Entity;
import utils.game.tools.main.EventDispatcher;

public class QuestionAnswer extends Entity {
	private String m_sAnswerText = "";
	private Paint m_drawPaint;
	private int m_nXPosition;
	private int m_nYPosition;
	private String m_sChoiceLetter;
	/**
	 * Stays null until setTouchArea is called, and both handleEvent and wasTouched dereference it.
	 */
	private Rect m_rectTouchArea;
	private boolean isCorrectAnswer = false;
	private int m_nCorrectReward = 1;
	private int m_nIncorrectPenalty = -1;
	
	public QuestionAnswer(int nXPosition, int nYPosition, String sChoiceLetter) {
		m_nXPosition = nXPosition;
		m_nYPosition = nYPosition;
		m_sChoiceLetter = sChoiceLetter;
	}
	
	@Override
	public void draw(Canvas spriteBatch) {
		spriteBatch.drawText(m_sChoiceLetter+") "+m_sAnswerText, m_nXPosition, m_nYPosition, 
				BitmapContainer.getInstance().getQuestionAnswerPaint());
	}

	@Override
	public void update(double gameTime) {
	}

	@Override
	public void initializeEntity() {
	}

	@Override
	public void handleEvent(Event event) {
		if (event instanceof TouchDownEvent) {
			TouchDownEvent touch = (TouchDownEvent) event;
			// Checks containment again, so the slot only scores touches inside its own rectangle
			// even when the event reaches it directly.
			if (m_rectTouchArea.contains(touch.getX(), touch.getY())) {
				if (isCorrectAnswer) {
					EventDispatcher.getInstance().dispatchEvent(new AddExperienceEvent(m_nCorrectReward));
					SoundContainer.getInstance().playXPUpSound();
				} else {
					EventDispatcher.getInstance().dispatchEvent(new AddExperienceEvent(m_nIncorrectPenalty));
					SoundContainer.getInstance().playXPDownSound();
				}
			}
		}
	}

	public void setAnswerText(String sAnswer) {
		m_sAnswerText = sAnswer;
	}
	
	public void setCorrectAnswer(boolean correct) {
		isCorrectAnswer = correct;
	}
	
	public void setXPosition(int nXPos) {
		m_nXPosition = nXPos;
	}
	
	public void setM_nYPosition(int nYPos) {
		m_nYPosition = nYPos;
	}
	
	public void setM_drawPaint(Paint paint) {
		m_drawPaint = paint;
	}
	
	public void setTouchArea(Rect rect) {
		m_rectTouchArea = rect;
	}
	
	public boolean wasTouched(int x, int y) {
		return m_rectTouchArea.contains(x, y);
	}
}
