/*
 * Holds game state as static fields shared by every screen, and on process start loads bitmap
 * resources through Textures, then resets score, steps, stage and mode and empties the undo
 * stacks. onTerminate asks Textures to recycle those bitmaps.
 */
package com.telneria.popfriutes;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.RectF;

import com.telneria.popfriutes.engine.model.Tile;
import com.telneria.popfriutes.resources.Textures;

import java.util.Stack;

public class BubbleApplication extends Application {

	public static final int   MODEL_CLASSIC	 	= 0;
	public static final int   MODEL_TIME_LIMIT 	= 1;
	public static final int   MODEL_PUSH_COLUMN = 2;
	
	/**
	 * Sixteen ascending values, one per stage, matching the STAGENUMS count.
	 */
	public static final int[] STAGE_DATA =  {
		   2000, 5000, 10000, 16000, 30000, 50000, 80000, 120000, 170000, 250000,
		350000, 500000, 750000, 1000000, 10000000, 900000000
	};
	
	public static final int STAGENUMS = 16;
	public static int stagenum = 0;
	public static boolean  isStageClearQuit = false;
	
	public static final int MAX_STEP = 50;
	/**
	 * Starts at MAX_STEP in onCreate.
	 */
	public static int  	stepsLeft;
	public static int 	gameScore = 0;
	//used by display the score in below.
	public static int   showingScore = 0;
	public static int   game_mode;
	public static int   game_status;
	public static boolean  isGameOver = false;
	public static boolean  tileRemoved;
	
	public static boolean  isContinuing;
	public static long	   gameOverTime;
	
	public static float scoreTextX;
	public static float scoreTextY;
	public static float modelTextX;
	public static float targetTextX;
	public static float tapmaxValueX;
	
	public static Rect[][]			rects;
	//the ui rect of menu button.
	public static RectF			    menuRectf;
	//the ui rect of undo button.
	public static RectF				undoRectf;
	
	public static RectF				origin_clipRect;
	
	public static Tile[][] 			origin_tiles;
	///about undo
	public static Stack<int[][]> 	history;
	public static Stack<Integer> 	scoreRecord;
	public static boolean			canContinue;

	String secretString = "IjhYKzFD3xDXV0Afqjp0qsAsAuImLEjx4iwUe4oGuyeuf1vENAWleb==";

	@Override
	public void onCreate() {
		canContinue	= false;
		Textures.loadBubbleResources(this);
		stepsLeft = MAX_STEP;
		gameScore = 0;
		stagenum  = 0;
		showingScore = 0;
		// -1 matches none of the MODEL_ constants, so no mode is chosen yet.
		game_mode = -1;
		isGameOver = false;
		// The stacks are static and can outlive an Application instance, so an existing one is
		// cleared rather than replaced.
		if( history==null ){
			history = new Stack<int[][]>();
		}else{
			history.clear();
		}
		if( scoreRecord==null ){
			scoreRecord = new Stack<Integer>();
		}else{
			scoreRecord.clear();
		}
	}
	
	@Override
	public void onTerminate(){
		Textures.recyleBitmaps();
	}
	
}
