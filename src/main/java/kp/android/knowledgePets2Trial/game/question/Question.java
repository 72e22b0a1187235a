/*
 * Shows a multiple-choice question as two lines of text above four answer slots, A to D, placed at
 * screen-corrected positions. A LoadNextQuestionEvent, or a touch inside one slot's touch area,
 * loads a new question. QuestionManager supplies a random question, one slot is picked at random
 * to hold its answer, and the other three slots get different answers taken from other random
 * questions. On a touch, the slot that was hit handles the event first, so it scores against the
 * flags of the question the user saw before setUpNextQuestion reassigns them. The slots are built
 * in initializeEntity, which the constructor calls, and draw and handleEvent rely on them being
 * built.
 */
package kp.android.knowledgePets2Trial.game.question;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

import kp.android.knowledgePets2Trial.events.LoadNextQuestionEvent;
import kp.android.knowledgePets2Trial.main.BitmapContainer;

import utils.game.tools.event.Event;
import utils.game.tools.event.TouchDownEvent;
import utils.game.tools.main.Entity;
import utils.game.tools.main.ScreenSizeManager;

public class Question extends Entity {
	private QuestionAnswer m_qaAnswerA; 
	private QuestionAnswer m_qaAnswerB;
	private QuestionAnswer m_qaAnswerC;
	private QuestionAnswer m_qaAnswerD;
	/**
	 * Holds the first drawn line. During setUpNextQuestion the second-line field briefly holds the
	 * whole raw question so that setUpAnswers can look up its answer.
	 */
	private String m_sBaseQuestionText = "";
	private String m_sBaseQuestion2Text = "";
	/**
	 * The maximum width in corrected pixels that prepareQuestion lets the first line take.
	 */
	private int m_nQuestionBoxWidth = 0;
	
	public Question() {
		super();
		this.initializeEntity();
	}
	
	@Override
	public void draw(Canvas spriteBatch) {
		// Both lines are empty strings until the first setUpNextQuestion, so nothing visible is
		// drawn before then.
		spriteBatch.drawText(m_sBaseQuestionText, 
				ScreenSizeManager.getInstance().getCorrectedX(36), 
				ScreenSizeManager.getInstance().getCorrectedY(160), 
				BitmapContainer.getInstance().getQuestionPaint());
		spriteBatch.drawText(m_sBaseQuestion2Text, 
				ScreenSizeManager.getInstance().getCorrectedX(36), 
				ScreenSizeManager.getInstance().getCorrectedY(208), 
				BitmapContainer.getInstance().getQuestionPaint());
		m_qaAnswerA.draw(spriteBatch);
		m_qaAnswerB.draw(spriteBatch);
		m_qaAnswerC.draw(spriteBatch);
		m_qaAnswerD.draw(spriteBatch);
	}

	@Override
	public void update(double gameTime) {
	}

	@Override
	public void initializeEntity() {
		// The text sizes are set on paints shared through BitmapContainer, so they also affect
		// anything else drawing with those paints.
		m_nQuestionBoxWidth = ScreenSizeManager.getInstance().getCorrectedX(567);
		BitmapContainer.getInstance().getQuestionPaint().setTextSize(ScreenSizeManager.getInstance().getCorrectedX(32));
		BitmapContainer.getInstance().getQuestionAnswerPaint().setTextSize(ScreenSizeManager.getInstance().getCorrectedX(24));
		// The touch size is given in uncorrected units. Each rectangle runs from a corrected
		// corner to that corner plus the corrected size, so A covers 20..200 by 300..350 before
		// correction.
		int nTouchHeight = 50;
		int nTouchWidth = 180;
		m_qaAnswerA = new QuestionAnswer(ScreenSizeManager.getInstance().getCorrectedX(25), ScreenSizeManager.getInstance().getCorrectedY(331), "A");
		m_qaAnswerA.setTouchArea(new Rect(
				ScreenSizeManager.getInstance().getCorrectedX(20), 
				ScreenSizeManager.getInstance().getCorrectedY(300), 
				ScreenSizeManager.getInstance().getCorrectedX(20)+ScreenSizeManager.getInstance().getCorrectedX(nTouchWidth), 
				ScreenSizeManager.getInstance().getCorrectedY(300)+ScreenSizeManager.getInstance().getCorrectedY(nTouchHeight)));
		m_qaAnswerB = new QuestionAnswer(ScreenSizeManager.getInstance().getCorrectedX(25), ScreenSizeManager.getInstance().getCorrectedY(410), "B");
		m_qaAnswerB.setTouchArea(new Rect(
				ScreenSizeManager.getInstance().getCorrectedX(20), 
				ScreenSizeManager.getInstance().getCorrectedY(380), 
				ScreenSizeManager.getInstance().getCorrectedX(20)+ScreenSizeManager.getInstance().getCorrectedX(nTouchWidth), 
				ScreenSizeManager.getInstance().getCorrectedY(380)+ScreenSizeManager.getInstance().getCorrectedY(nTouchHeight)));
		m_qaAnswerC = new QuestionAnswer(ScreenSizeManager.getInstance().getCorrectedX(215), ScreenSizeManager.getInstance().getCorrectedY(371), "C");
		m_qaAnswerC.setTouchArea(new Rect(
				ScreenSizeManager.getInstance().getCorrectedX(210), 
				ScreenSizeManager.getInstance().getCorrectedY(340), 
				ScreenSizeManager.getInstance().getCorrectedX(210)+ScreenSizeManager.getInstance().getCorrectedX(nTouchWidth), 
				ScreenSizeManager.getInstance().getCorrectedY(340)+ScreenSizeManager.getInstance().getCorrectedY(nTouchHeight)));
		m_qaAnswerD = new QuestionAnswer(ScreenSizeManager.getInstance().getCorrectedX(215), ScreenSizeManager.getInstance().getCorrectedY(450), "D");
		m_qaAnswerD.setTouchArea(new Rect(
				ScreenSizeManager.getInstance().getCorrectedX(210), 
				ScreenSizeManager.getInstance().getCorrectedY(420), 
				ScreenSizeManager.getInstance().getCorrectedX(210)+ScreenSizeManager.getInstance().getCorrectedX(nTouchWidth), 
				ScreenSizeManager.getInstance().getCorrectedY(420)+ScreenSizeManager.getInstance().getCorrectedY(nTouchHeight)));
	}

	@Override
	public void handleEvent(Event event) {
		if (event instanceof LoadNextQuestionEvent) {
			this.setUpNextQuestion();
		}
		// The else-if chain lets at most one slot score a touch. A touch outside all four
		// rectangles changes nothing.
		if (event instanceof TouchDownEvent) {
			TouchDownEvent touch = (TouchDownEvent) event;
			if (m_qaAnswerA.wasTouched(touch.getX(), touch.getY())) {
				// The slot scores before setUpNextQuestion runs, because setUpNextQuestion
				// overwrites every slot's correctness flag.
				m_qaAnswerA.handleEvent(event);
				this.setUpNextQuestion();
			} else if (m_qaAnswerB.wasTouched(touch.getX(), touch.getY())) {
				m_qaAnswerB.handleEvent(event);
				this.setUpNextQuestion();
			} else if (m_qaAnswerC.wasTouched(touch.getX(), touch.getY())) {
				m_qaAnswerC.handleEvent(event);
				this.setUpNextQuestion();
			} else if (m_qaAnswerD.wasTouched(touch.getX(), touch.getY())) {
				m_qaAnswerD.handleEvent(event);
				this.setUpNextQuestion();
			}
		}
	}
	
	public void setUpNextQuestion() {
		// The raw question is stored in the second-line field because setUpAnswers reads that
		// field to fetch the correct answer.
		m_sBaseQuestion2Text = QuestionManager.getInstance().getRandomQuestion();
		Random randy = new Random();
		int randRange = 4;
		// nextInt(4) already gives 0..3, so the modulo leaves the value unchanged. A value of 0
		// makes B correct, 1 makes A correct, 2 makes C correct and 3 makes D correct, and the
		// remaining slots become the wrong ones.
		int correct = randy.nextInt(randRange) % randRange; // The correct answer, which corresponds to a QuestionAnswer object
		if (correct == 0) {
			this.setUpAnswers(m_qaAnswerB, m_qaAnswerA, m_qaAnswerC, m_qaAnswerD);
		} else if (correct == 1) {
			this.setUpAnswers(m_qaAnswerA, m_qaAnswerB, m_qaAnswerC, m_qaAnswerD);
		} else if (correct == 2) {
			this.setUpAnswers(m_qaAnswerC, m_qaAnswerB, m_qaAnswerA, m_qaAnswerD);
		} else if (correct == 3) {
			this.setUpAnswers(m_qaAnswerD, m_qaAnswerB, m_qaAnswerC, m_qaAnswerA);
		}
		// The period is added, the second line is cleared, and then prepareQuestion splits the
		// full text across the two fields.
		m_sBaseQuestionText = m_sBaseQuestion2Text + ".";
		m_sBaseQuestion2Text = "";
		this.prepareQuestion(m_sBaseQuestionText);
	}
	
	// Splits the question into two lines at the last space that fits the question box width
	private void prepareQuestion(String sQuestionText) {
		// breakText counts how many leading characters fit in the box width. If the whole text
		// fits, nPos is the full length and the second line stays empty. Otherwise nPos becomes
		// the last space among the fitting characters, and the second line starts with that space.
		// For "What is the capital of France." with 21 characters fitting, the lines are "What is
		// the capital" and " of France.". If no space fits, the split falls mid-word at nCharNum,
		// and the second line is never split further.
		int nCharNum = BitmapContainer.getInstance().getQuestionPaint().breakText(sQuestionText, true, m_nQuestionBoxWidth, null);
		int nPos = nCharNum; 
		char cBreak = ' ';
		if (nCharNum < sQuestionText.length()) {
			for (int i = 0; i < nCharNum; i++) {
				if (sQuestionText.charAt(i) == cBreak) {
					nPos = i;
				}
			}
		}
		m_sBaseQuestion2Text = sQuestionText.subSequence(nPos, sQuestionText.length()).toString();
		m_sBaseQuestionText = sQuestionText.subSequence(0, nPos).toString();
	}
	
	private void setUpAnswers(QuestionAnswer qRight, QuestionAnswer qWrong1, QuestionAnswer qWrong2, QuestionAnswer qWrong3) {
		// If any slot is null, this returns with all slots left unchanged.
		if (qRight == null 
				|| qWrong1 == null
				|| qWrong1 == null
				|| qWrong2 == null
				|| qWrong3 == null) {
			return;
		}
		// The lookup key is the unsplit question, which is why setUpNextQuestion calls this before
		// prepareQuestion.
		String sCorrect = QuestionManager.getInstance().getAnswer(m_sBaseQuestion2Text);
		qRight.setCorrectAnswer(true);
		qRight.setAnswerText(sCorrect);
		String sWrong1 = getRandomAnswer(sCorrect, "", "");
		qWrong1.setCorrectAnswer(false);
		qWrong1.setAnswerText(sWrong1);
		// Each later wrong answer excludes the ones already chosen, so all four slots show
		// different texts.
		String sWrong2 = getRandomAnswer(sCorrect, sWrong1, "");
		qWrong2.setCorrectAnswer(false);
		qWrong2.setAnswerText(sWrong2);
		String sWrong3 = getRandomAnswer(sCorrect, sWrong1, sWrong2);
		qWrong3.setCorrectAnswer(false);
		qWrong3.setAnswerText(sWrong3);
	}
	
	/**
	 * Takes the answer of a random question and retries recursively until it differs from all
	 * three given strings. The current question's own answer is rejected because it equals
	 * sCorrect. This needs enough distinct answers in QuestionManager, or the recursion never
	 * ends.
	 */
	public String getRandomAnswer(String sCorrect, String sWrong1, String sWrong2) {
		String sFinal = QuestionManager.getInstance().getAnswer(QuestionManager.getInstance().getRandomQuestion());
		if (sFinal.equals(sCorrect) || sFinal.equals(sWrong1) || sFinal.equals(sWrong2)) {
			sFinal = getRandomAnswer(sCorrect, sWrong1, sWrong2);
		}
		return sFinal;
	}

}
