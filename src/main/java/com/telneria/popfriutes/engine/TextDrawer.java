package com.telneria.popfriutes.engine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.telneria.popfriutes.engine.model.ScoreNumber;

import java.util.ArrayList;

/*
 * Display the points of removed tiles, moving with the set velocity and fading away.
 */
public class TextDrawer {

	/** Used for drawing text */
	private Paint paint;
	/**
	 * The velocity is copied into each score when it is added, so changing it later only affects
	 * new scores.
	 */
	private float velocityX;
	private float velocityY;
	/** Holds the text that will be displayed **/
	private ArrayList<ScoreMessage> scores;
	
	/**
	 * There is a single reusable message for the long-press preview. It is drawn only while
	 * longClickScoreShowing is true.
	 */
	private ScoreMessage longClickScore;
	public  boolean longClickScoreShowing;


	/**
	 * Create a TextDrawer
	 * 
	 * @param tf
	 *            The typeface for the text
	 */
	public TextDrawer(Typeface tf) {
		paint = new Paint();
		paint.setAntiAlias(true);
		scores = new ArrayList<ScoreMessage>();
		longClickScore = new ScoreMessage();
	}

	public void setVelocity(float vx, float vy) {
		this.velocityX = vx;
		this.velocityY = vy;
	}

	/*
	 * Move the scores each update and remove a score that has faded out.
	 */
	public void update(float delta) {
		// The size is cached, so the loop must stop right after a removal or get(i) would run past
		// the end. At most one faded score is dropped per call.
		int size = scores.size();
		for (int i = 0; i < size; i++) {
			ScoreMessage m = scores.get(i);

			if (m.alpha < 10) {
				scores.remove(i);
				break;
			}
			// Movement scales with delta, but fading happens per draw call in draw(Canvas,
			// ScoreMessage).
			m.x += m.vx * delta;
			m.y += m.vy * delta;
		}
	}

	/**
	 * This will add a point increase effect to the screen at the specified
	 * location. Fading away and moving with the set velocity.
	 * 
	 * @param x
	 *            The x location of where to display
	 * @param y
	 *            The y location of were to display
	 * @param score
	 *            The points to display
	 */
	public void addScore(float x, float y, int score, int type) {
		ScoreMessage m = new ScoreMessage();
		m.x = x;
		m.y = y;
		m.vx = velocityX;
		m.vy = velocityY;
		m.value = score;
		m.type  = type;
		// Each draw keeps 90% of alpha. From 255 it goes 229, 206, 185, and so on, dropping below
		// 10 after 28 draws, when update removes it.
		m.alpha = 255;
		scores.add(m);
	}
	
	public void addLongClickScore(float x, float y, int score, int type){
		// Velocity is not set here, and moveLongClick repositions it directly. Alpha starts full, as
		// with addScore, or the preview would be drawn invisible.
		longClickScore.x = x;
		longClickScore.y = y;
		longClickScore.value = score;
		longClickScore.type = type;
		longClickScore.alpha = 255;
		longClickScoreShowing = true;
	}
	
	public void moveLongClick(float x, float y){
		if( longClickScoreShowing ){
			longClickScore.x = x;
			longClickScore.y = y;
		}
	}
	
	public void releaseLongClick(){
		longClickScoreShowing = false;
	}
	
	// Holds the message and location for a score
	private static class ScoreMessage {
		int value;
		float x;
		float y;
		float vx;
		float vy;
		int alpha;
		int type;
	}

	/*
	 * Draw the text at the location.
	 * 
	 * @see android.graphics.Paint
	 */
	public void draw(Canvas c) {

		if (scores.size() > 0) {
			int size = scores.size();
			for (int i = 0; i < size; i++) {
				ScoreMessage m = scores.get(i);
				draw(c, m);
			}
		}
		
		if( longClickScoreShowing ){
			draw(c, longClickScore );
		}
	}

	// draws one score and fades it a little
	private void draw(Canvas canvas,ScoreMessage sm )
	{
		paint.setAlpha(sm.alpha);
		ScoreNumber.drawNumber(sm.value, sm.x, sm.y, canvas, paint);
		// Casting to int truncates, so alpha keeps falling and reaches the removal threshold in
		// update.
		sm.alpha = (int)( sm.alpha * 0.9f );
	}
}
