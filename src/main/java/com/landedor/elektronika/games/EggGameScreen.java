/*
 * Runs a four-corner catch game on an AndEngine scene: eggs queued in four corners step one slot
 * per corner-timer tick, and the catcher, moved by four round buttons, must face a corner when its
 * egg leaves the last slot. A catch raises the score and lowers the shared base speed; a miss
 * plays a fall animation that halts play, then adds a whole or half fail, clears every corner and
 * resumes or ends the game. A single scene update handler drives it all: it ticks the named timers
 * only while isRunning is set, ticks whichever fall timer is active regardless, and runs any
 * queued one-shot reset task once. Gray buttons start game A or B and toggle pause, sound and
 * vibration, and on game over the score goes to the Scoreloop leaderboard with mode 0 or 1.
 */
package com.landedor.elektronika.games;

import android.util.Log;

import com.landedor.elektronika.AbstractScreen;
import com.landedor.elektronika.C;
import com.landedor.elektronika.Const;
import com.landedor.elektronika.ElektronikaActivity;
import com.landedor.elektronika.FlippedButtonSprite;
import com.landedor.elektronika.Game;
import com.landedor.elektronika.R;
import com.landedor.elektronika.SmoothSprite;
import com.landedor.elektronika.UpdateTimer;
import com.landedor.elektronika.ValueHolder;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.HorizontalAlign;

public class EggGameScreen extends AbstractScreen<ElektronikaActivity> {

	/**
	 * Static, so one value is shared by every instance; the constructor, reset(), game B's start
	 * and updateScores() all write it, and mGlobalSpeed is derived from it.
	 */
	private static double BASE_SPEED;
	private float baseCoefficient = 1.0f;
	private static final String TAG = EggGameScreen.class.getSimpleName();
	/**
	 * Number of corners: the modulus for corner indices 0..3 and the bound for random corner
	 * picks.
	 */
	private static final int RAND_MAX = 4;
	private static final int LD = 0;
	private static final int RD = 3;
	/**
	 * Ordered LD, RU, LU, RD by buildEggCorners, so index 0 is LD and 3 is RD, matching the
	 * constants above.
	 */
	private EggCorner[] eggCorners;
	/**
	 * In game A, the corner index new eggs may not go to; each miss advances it by one modulo 4,
	 * and the reset task returns it to 0.
	 */
	private int notCorner = 0;
	private List<RoundButton> buttons = new ArrayList<RoundButton>();
	private List<GrayButton> grayButtons = new ArrayList<GrayButton>();
	private Map<String, UpdateTimer> mUpdateTimers = new HashMap<String, UpdateTimer>();
	/**
	 * Non-null only while a fall animation plays; the scene handler ticks these even when
	 * isRunning is false, and the fall callbacks set them back to null.
	 */
	private UpdateTimer mComplexFallTimer;
	private UpdateTimer mSimpleFallTimer;
	/**
	 * One-shot task set by reset(); the scene handler runs it on the next update and then clears
	 * it.
	 */
	private UpdateTimer mUtilTimer;

	private final Sprite bkgWithoutDevice;
	private final Sprite bkgWithDevice;
	private int mScores = 0;
	/**
	 * Field initializers run before the constructor body, so this reads BASE_SPEED as it stands
	 * before the constructor reassigns it; the reset task recomputes it. The corner timer's
	 * ValueHolder returns this value.
	 */
	private float mGlobalSpeed = (float) BASE_SPEED;

	private static String DEFAULT_FONT = "verdana";
	private Game mGame;
	private Random random;

	private boolean isGameA = true;
	private boolean isRunning = false;
	private boolean isPause = false;
	/**
	 * True while the scaled device view is shown, false in full-screen view; it starts false and
	 * the constructor's switchView() call flips it to true.
	 */
	private boolean isNotFullScreen = false;
	private GrayButton pauseButton;

	private final double BASE_SPEED_INIT;
	private final double EACH_HUNDRED_INCREASE;
	private final double IN_HUNDRED_INC;

	private final Text mGameAShowText;
	private final Text mGameBShowText;
	private final IEntity mBigPauseEntity;

	private IEntity scalableScreen = new Entity(0,0);

	private final Catcher mCatcher;
	private final Spying mSpying;
	private final ScoreBoard mScoreBoard;
	private FailBoard mFailBoard;
	private ItemFall mItemFall;

	private final String GAME_A_LEADERBOARD_ID;
	private final String GAME_B_LEADERBOARD_ID;

	enum EggCursorResult {
		RUNNING, 
		NULL_EGG, 
		COLLECTED, 
		SIMPLE_FALL, 
		COMPLEX_FALL_FINISHED, 
		COMPLEX_FALL_ANIMATION,
		SIMPLE_FALL_FINISHED
	};

	public EggGameScreen(ElektronikaActivity context, Game pGame) {
		super(context, pGame);
		mGame = pGame;
		this.random = new Random (System.nanoTime());
		mContext.getGoogleAnalyticsTracker().trackPageView(mGame.name());
		mScene.setTouchAreaBindingEnabled(true);
		mContext.getTextureManager().loadTexture(mContext.mCommonsTextureLibrary.getTexture());
		mContext.getTextureManager().loadTexture(mContext.getTexturePackByGame(pGame).getTexture());

		BASE_SPEED_INIT = pGame.getGameNumbers().BASE_SPEED_INIT();
		EACH_HUNDRED_INCREASE = pGame.getGameNumbers().EACH_HUNDRED_INCREASE();
		IN_HUNDRED_INC = pGame.getGameNumbers().IN_HUNDRED_INC();
		// Resets the shared static speed from this game's numbers, discarding any lowering left by
		// an earlier instance.
		BASE_SPEED = BASE_SPEED_INIT;

		GAME_A_LEADERBOARD_ID = pGame.getGameALeaderBoardId();
		GAME_B_LEADERBOARD_ID = pGame.getGameBLeaderBoardId();

		bkgWithoutDevice = new SmoothSprite(0, 0, mContext.getRegionMap().get(pGame.getBkgWithoutDeviceId()));
		bkgWithoutDevice.setVisible(false);
		// Z-index -1 keeps both backgrounds behind the other children once sortChildren() runs at
		// the end of the constructor.
		bkgWithoutDevice.setZIndex(-1);

		bkgWithDevice = new SmoothSprite(0, 0, mContext.getRegionMap().get(pGame.getBkgWithDevice()));
		bkgWithDevice.setVisible(false);
		bkgWithDevice.setZIndex(-1);

		mGameAShowText = new Text(Const.Game_A_x, Const.Game_A_y, mContext.getFonts().get(DEFAULT_FONT), mContext.getString(R.string.gameA), HorizontalAlign.CENTER);
		mGameBShowText = new Text(Const.Game_B_x, Const.Game_A_y, mContext.getFonts().get(DEFAULT_FONT), mContext.getString(R.string.gameB), HorizontalAlign.CENTER);

		mGameAShowText.setVisible(false);
		mGameBShowText.setVisible(false);

		scalableScreen.attachChild(mGameAShowText);
		scalableScreen.attachChild(mGameBShowText);	

		mBigPauseEntity = new Entity(0,0);
		mBigPauseEntity.attachChild(new Sprite(Const.pause_box_x, Const.pause_box_y, mContext.getCommonsTextureLibrary().get(C.PAUSE_ID)));

		Text bigPause = new Text(mContext.getCameraWidth() / 2.0f , mContext.getCameraHeight()/2, mContext.getFonts().get("big"), mContext.getString(R.string.pause), HorizontalAlign.CENTER);			
		mBigPauseEntity.attachChild(bigPause);
		// The text is created with its left edge at the camera centre, so it is shifted left by
		// half its width to centre it, and raised by a scaled 70.
		bigPause.setPosition(bigPause.getX() - bigPause.getWidth() / 2, bigPause.getY() - ElektronikaActivity.calc(70));

		mBigPauseEntity.setVisible(false);
		mBigPauseEntity.setAlpha(0.7f);
		// Z-index 100 places the overlay above the other scene children after sorting; alpha 0.7
		// lets the board show through.
		mBigPauseEntity.setZIndex(100);	

		// These labels go on mScene rather than scalableScreen, so they don't scale; they are
		// added to nonVsibleInFullScreenItems and hidden in full-screen view.
		Text gameAText = new Text( Const.buttons_gray_off_lu_x + Const.gray_button_width/2 , Const.buttons_gray_off_lu_y -Const.gray_button_text, mContext.getFonts().get("verdana-24"), mContext.getString(R.string.gameA), HorizontalAlign.CENTER);
		centerX(gameAText);
		mScene.attachChild(gameAText);
		Text gameBText = new Text( Const.buttons_gray_off_lu_x + Const.gray_button_width/2 , Const.buttons_gray_off_ld_y -Const.gray_button_text, mContext.getFonts().get("verdana-24"), mContext.getString(R.string.gameB), HorizontalAlign.CENTER);
		centerX(gameBText);
		mScene.attachChild(gameBText);
		Text pauseText = new Text( Const.buttons_gray_off_ru_x + Const.gray_button_width/2 , Const.buttons_gray_off_ru_y -Const.gray_button_text, mContext.getFonts().get("verdana-24"), mContext.getString(R.string.pause), HorizontalAlign.CENTER);
		centerX(pauseText);
		mScene.attachChild(pauseText);

		Text soundText  = new Text( Const.buttons_gray_off_ru_x + Const.gray_button_width/2 , Const.buttons_gray_off_rd_y -Const.gray_button_text, mContext.getFonts().get("verdana-24"), mContext.getString(R.string.sound), HorizontalAlign.CENTER);
		centerX(soundText);
		mScene.attachChild(soundText);

		Text vibrationText = new Text( Const.buttons_gray_off_ru_x + Const.gray_button_width/2 , Const.buttons_gray_off_rd2_y -Const.gray_button_text, mContext.getFonts().get("verdana-24"), mContext.getString(R.string.vibration), HorizontalAlign.CENTER);
		centerX(vibrationText);
		mScene.attachChild(vibrationText);

		Sprite fullScreenButton = new Sprite(Const.TO_FULL_SCREEN_X, Const.TO_FULL_SCREEN_Y, mContext.getCommonsTextureLibrary().get(C.BUTTONS_FULLSCREEN_GAME_ID))
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Switches once per tap, on its lift. Returning false leaves the touch unconsumed.
				if (pSceneTouchEvent.isActionUp()) switchView();
				return false;
			}
		};
		// Attached to scalableScreen, so it moves and scales with the layout it toggles.
		scalableScreen.attachChild(fullScreenButton);		
		mScene.registerTouchArea(fullScreenButton);

		mScene.attachChild(bkgWithDevice);
		mScene.attachChild(bkgWithoutDevice);

		// All game parts draw into scalableScreen, so switchView() scales and moves them together.
		mCatcher = new Catcher(mContext, scalableScreen, pGame);
		mSpying  = new Spying(mContext, scalableScreen, pGame);
		mScoreBoard = new ScoreBoard(mContext, scalableScreen, pGame);
		mFailBoard = new FailBoard(mContext, scalableScreen, pGame);
		mItemFall = new ItemFall(mContext, scalableScreen, pGame) {

			@Override
			void onComplexFallFinished() {
				// A complex fall adds half a fail and a simple one a whole fail; each callback
				// then drops its timer so the scene handler stops ticking it, clears all corners
				// and resumes play before the game-over check, which may stop it again.
				mFailBoard.addHalf();
				mComplexFallTimer = null;
				resetAllCorners();
				isRunning = true;
				if (mFailBoard.isGameOver()){
					onGameOver();
				}
			}

			@Override
			void onSimpleFallFinished() {
				mFailBoard.addOne();
				mSimpleFallTimer = null;
				resetAllCorners();
				isRunning = true;
				if (mFailBoard.isGameOver()){
					onGameOver();
				}				
			}
		};

		// The corner timer below indexes eggCorners, so buildEggCorners() must have run before the
		// first update tick.
		buildRoundButtons();
		buildGrayButtons();
		buildEggCorners();

		// create corner update timers.
		mUpdateTimers.put("corners", new UpdateTimer(0, new ValueHolder<Float>() {
			@Override
			public Float value() {
				return mGlobalSpeed;
			}
		}) {
			// Round-robin index into eggCorners; it only grows and is reduced modulo 4 at each
			// use.
			private int cornerPtr = 0;

			@Override
			public void doTask() {
				// First counts queued eggs, including those still waiting at negative slots, and
				// whether any slot 0 or 1 is occupied; the game's item logic decides from these,
				// the mode and the score whether to add one egg.
				int eggsCnt = 0;
				boolean hasEggsOnZeroPos = false;
				for (EggCorner eggCorner: eggCorners){
					if (!eggCorner.isEmpty()){
						eggsCnt += eggCorner.eggsNumber();
						if (eggCorner.hasEggsOnZeroPos()){
							hasEggsOnZeroPos = true;
							Log.d(TAG, "ZERO POSE EGG!");
						}
					}
				}
				if( mGame.getItemsOnScreenLogic().isAddOneEgg(hasEggsOnZeroPos, isGameA, mScores, eggsCnt)) {
					populateCornersWithEggs(1);
				}

				// Then sets the speed from how many corners hold a live egg. Example: one active
				// corner gives coefficient 2 and mGlobalSpeed = 2 × BASE_SPEED; two set
				// coefficient 1.1 but leave mGlobalSpeed at BASE_SPEED, and updateScores() later
				// multiplies by the coefficient.
				int cnt = 0;
				for (EggCorner c : eggCorners)
					if (!c.isEmpty()) cnt ++;
				if (cnt == 1) {
					Log.d(TAG, "ONE EGG ONLY, set speed x2");
					baseCoefficient = 2.0f;	
					mGlobalSpeed = (float) (baseCoefficient * BASE_SPEED);

				} else if (cnt == 2) {
					baseCoefficient = 1.1f;
					mGlobalSpeed = (float) BASE_SPEED;
				} else {
					baseCoefficient = 1.0f;
					mGlobalSpeed = (float) BASE_SPEED;
				}

				// Each tick steps at most one corner. An empty current corner first has its
				// waiting cursors moved up one slot, which can bring a queued egg from -1 to 0 and
				// make the corner non-empty.
				EggCorner corner = eggCorners[cornerPtr % RAND_MAX];
				if (corner.isEmpty()){
					corner.moveEmptyCorner();					
				}
				// Otherwise skips forward past empty corners; after five checks with no non-empty
				// corner, the tick ends with no step.
				int cc = 0;
				while (corner.isEmpty()){
					cornerPtr++;
					corner = eggCorners[cornerPtr % RAND_MAX];
					cc++;
					if ( cc > RAND_MAX ){
						return;
					}
				}
				corner.doNext();
				// Moving past the stepped corner makes the next tick start at the following one.
				cornerPtr++;
			}
		});
		// The fail-board blinker and the rabbit timer also advance only while play runs.
		mUpdateTimers.put("blinker", mFailBoard.getBlinker());
		mUpdateTimers.put("rabbit", mSpying.getUpdateTimer());
		// create scene update timers.
		mScene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() { }
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Named timers advance only while play runs; the fall timers advance regardless,
				// since a fall sets isRunning false. A queued reset runs after the named timers in
				// the same update.
				if (isRunning){
					for (UpdateTimer updateTimer: mUpdateTimers.values())
						updateTimer.addSeconds(pSecondsElapsed);
				}
				if (mComplexFallTimer != null){
					mComplexFallTimer.addSeconds(pSecondsElapsed);
				}
				if (mSimpleFallTimer != null){
					mSimpleFallTimer.addSeconds(pSecondsElapsed);
				}
				if (mUtilTimer != null) {
					mUtilTimer.doTask();
					mUtilTimer = null;
				}
			}
		});
		
		mScene.attachChild(mBigPauseEntity);
		mScene.attachChild(scalableScreen);

		nonVsibleInFullScreenItems = new ArrayList<IEntity>();
		Collections.addAll(nonVsibleInFullScreenItems, gameAText, gameBText, pauseText, soundText, vibrationText);		
		
		nonVsibleInFullScreenItems.addAll(grayButtons);
		// On this first call isNotFullScreen is false, so the screen opens in the scaled device
		// view with gray buttons and labels visible.
		switchView();
		// Applies the z-indexes set above: backgrounds behind, pause overlay on top.
		mScene.sortChildren();
	}

	private final List<IEntity> nonVsibleInFullScreenItems;
	/**
	 * Toggles between two layouts: scaled by SCALE at Const.FS_X/FS_Y over the device background
	 * with gray buttons and labels shown, or unscaled at the origin over the plain background with
	 * them hidden; round buttons are told which layout is active.
	 */
	public void switchView(){
		if (!isNotFullScreen){
			scalableScreen.setScale(SCALE);
			scalableScreen.setPosition(Const.FS_X, Const.FS_Y);
			bkgWithDevice.setVisible(true);
			bkgWithoutDevice.setVisible(false);
			for (RoundButton b: buttons) b.toNotFullScreen();
			for (IEntity s: nonVsibleInFullScreenItems) s.setVisible(true);
			isNotFullScreen = true;
		} else {
			scalableScreen.setScale(1);
			scalableScreen.setPosition(0, 0);
			bkgWithDevice.setVisible(false);
			bkgWithoutDevice.setVisible(true);
			for (RoundButton b: buttons) b.toFullScreen();
			for (IEntity s: nonVsibleInFullScreenItems) s.setVisible(false);
			isNotFullScreen = false;
		}
	}

	public static final float SCALE=0.68125f;

	/**
	 * Picks a corner for each egg through nextCornerNumber(); one more corner is drawn after the
	 * last egg and not used.
	 */
	private void populateCornersWithEggs(int eggs) {
		int cornerNumber = nextCornerNumber();		
		while(eggs > 0){
			populateCorner(cornerNumber);
			--eggs;
			cornerNumber = nextCornerNumber();
		}
	}

	private int nextCornerNumber() {
		// Game A excludes notCorner from the pick; game B draws from all four corners.
		return isGameA? getRandomNot(RAND_MAX, notCorner) : random.nextInt(RAND_MAX);
	}

	private void populateCorner(int n) {
		eggCorners[n].addEgg();
	}

	/**
	 * Redraws until the value differs from notValue, so it needs randMax > 1 whenever notValue
	 * lies in 0..randMax-1, or it never returns; with four corners each draw succeeds with
	 * probability 3/4.
	 */
	private int getRandomNot(int randMax, int notValue) {
		int randomValue = random.nextInt(randMax);
		while (randomValue == notValue) {
			randomValue = random.nextInt(randMax);
		}
		return randomValue;
	}

	// ==================================================================================================
	// BUILD methods 
	// ==================================================================================================

	private void buildEggCorners() {
		EggCorner eggCornerLU = new EggCorner(ItemPosition.Side.LU);
		EggCorner eggCornerLD = new EggCorner(ItemPosition.Side.LD);
		EggCorner eggCornerRU = new EggCorner(ItemPosition.Side.RU);
		EggCorner eggCornerRD = new EggCorner(ItemPosition.Side.RD);
		// The array order fixes the corner timer's round-robin order: LD, RU, LU, RD.
		eggCorners = new EggCorner[]{
				eggCornerLD,
				eggCornerRU, 
				eggCornerLU,
				eggCornerRD
		};
	}

	/**
	 * Each round button moves the catcher to its quadrant unless paused, and always passes the
	 * touch on to RoundButton's own handler, returning its result.
	 */
	private void buildRoundButtons() {
		// Create catcher movement buttons 
		// (right_UP, right_DOWN, left_UP, left_DOWN)
		buttons.add(new RoundButton(RoundButton.Side.LEFT_UP, mContext, mScene){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (!isPause) mCatcher.setCatcherState(Catcher.CatcherState.LU);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		});

		buttons.add(new RoundButton(RoundButton.Side.LEFT_DOWN, mContext, mScene){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (!isPause) mCatcher.setCatcherState(Catcher.CatcherState.LD);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		});

		buttons.add(new RoundButton(RoundButton.Side.RIGHT_UP, mContext, mScene){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (!isPause) mCatcher.setCatcherState(Catcher.CatcherState.RU);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		});
		buttons.add(new RoundButton(RoundButton.Side.RIGHT_DOWN, mContext, mScene){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (!isPause) mCatcher.setCatcherState(Catcher.CatcherState.RD);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		});
	}
	
	private void buildGrayButtons() {
		// Create GAME A button 
		GrayButton gameAButton = new GrayButton(GrayButton.Side.LEFT_UP, mContext, mScene);
		gameAButton.setOnClickListener(new FlippedButtonSprite.OnClickListener() {
			@Override
			public void onClick(FlippedButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Ignored while paused. reset() queues the deferred clear, then the mode is set
				// and play starts at once.
				if (!isPause){
					reset();
					isGameA = true;
					mGameAShowText.setVisible(true);
					isRunning = true;
				}
			}
		});

		grayButtons.add(gameAButton);
		// Create GAME B button 
		GrayButton gameBButton = new GrayButton(GrayButton.Side.LEFT_DOWN, mContext, mScene);
		gameBButton.setOnClickListener(new FlippedButtonSprite.OnClickListener() {
			@Override
			public void onClick(FlippedButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (!isPause){
					reset();
					isGameA = false;					
					mGameBShowText.setVisible(true);
					BASE_SPEED -= 2* EACH_HUNDRED_INCREASE;
					isRunning = true;
				}
			}
		});
		grayButtons.add(gameBButton);
		
		// Create PAUSE button 
		pauseButton = new GrayButton(GrayButton.Side.RIGHT_UP, mContext, mScene);
		pauseButton.setOnClickListener(new FlippedButtonSprite.OnClickListener() {
			@Override
			public void onClick(FlippedButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// setPause() does nothing unless play is running, so a press during a fall
				// animation is ignored; unsetPause() always resumes.
				if (isPause){
					unsetPause();
				} else {
					setPause();
				}
			}
		});
		grayButtons.add(pauseButton);

		// Create SOUND button 
		GrayButton soundButton = new GrayButton(GrayButton.Side.RIGHT_DOWN, mContext, mScene);
		soundButton.setOnClickListener(new FlippedButtonSprite.OnClickListener() {
			@Override
			public void onClick(FlippedButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mContext.setSoundEnabled(!mContext.isSoundEnabled());
			}
		});
		grayButtons.add(soundButton);
		
		// Create VIBRATION button 
		GrayButton vibrationButton = new GrayButton(GrayButton.Side.RIGHT_DOWN2, mContext, mScene);
		vibrationButton.setOnClickListener(new FlippedButtonSprite.OnClickListener() {
			@Override
			public void onClick(FlippedButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mContext.setVibrationEnabled(!mContext.isVibrationEnabled());
			}
		});
		grayButtons.add(vibrationButton);
	}
	
	private void unsetPause() {
		isRunning = true;
		isPause = false;
		mBigPauseEntity.setVisible(false);
	}

	public void setPause(){
		if (isRunning) {
			isRunning = false;
			isPause = true;
			mBigPauseEntity.setVisible(true);	
		}
	}

	// ==================================================================================================
	class EggCorner {
		private ItemPosition.Side mSide;
		private List<IEggCursor> eggCursors = new ArrayList<IEggCursor>();
		/**
		 * Lets playSound() play once per step even when several eggs in this corner move.
		 */
		private boolean isSoundPlayed = false;
		/**
		 * Start slot for the next added egg. addEgg() hands out the current value and then
		 * decrements it, so eggs added between steps queue at 0, -1, -2; each doNext() raises it
		 * by one until it is back at 0.
		 */
		private int eggPtr = 0;

		private final List<ItemPosition> mItemPositions;

		EggCorner(ItemPosition.Side side){
			this.mSide = side;
			mItemPositions = ItemPosition.createPositions(mContext, scalableScreen, side, EggGameScreen.this.mGame);					
		}

		/**
		 * Does nothing while play is halted.
		 */
		public void doNext() {
			if (isRunning) {
				isSoundPlayed = false;
				nextEgg();
				if (eggPtr < 0) eggPtr ++;
			}
		}

		/**
		 * Steps every cursor; COLLECTED and NULL_EGG ones are removed through the iterator so the
		 * list can change during the loop. Fall results stay in place until the fall callback
		 * clears the corner.
		 */
		private void nextEgg() {
			Iterator<IEggCursor> iterator = eggCursors.iterator();
			IEggCursor cursor;
			EggCursorResult retValue;

			while(iterator.hasNext()) {
				cursor = iterator.next();
				retValue = cursor.nextStep();

				switch (retValue) {
				case COLLECTED: 
					iterator.remove();
					break;
				case NULL_EGG:
					iterator.remove();
					break;
				}
			}
		}

		/**
		 * A corner is empty when no real cursor has reached slot 0 or beyond; cursors waiting at
		 * negative slots and NullEggCursors don't count.
		 */
		public boolean isEmpty(){
			boolean empty = true;
			Iterator<IEggCursor> iterator = eggCursors.iterator();
			while (iterator.hasNext()) {
				IEggCursor c = iterator.next();
				if (c.getCurrentEggPos() >= 0 && (!(c instanceof NullEggCursor))) {empty = false; break;}
			}
			return empty;
		}

		/**
		 * Checks slots 0 and 1 and, unlike isEmpty, does not skip NullEggCursors.
		 */
		public boolean hasEggsOnZeroPos() {
			boolean result = false;
			Iterator<IEggCursor> iterator = eggCursors.iterator();

			while (iterator.hasNext()){
				IEggCursor cursor = iterator.next();
				if (cursor.getCurrentEggPos() == 0 || cursor.getCurrentEggPos() == 1 ){
					result = true;
					break;
				}
			}
			return result;
		}

		/**
		 * Counts every real cursor, whether waiting at a negative slot or on screen.
		 */
		public int eggsNumber() {
			Iterator<IEggCursor> iterator = eggCursors.iterator();
			int eggs = 0;
			while(iterator.hasNext()){
				IEggCursor cursor = iterator.next();
				if (cursor instanceof NullEggCursor) continue;
				eggs++;
			}
			return eggs;
		}

		/**
		 * Raises each cursor's slot by one without showing or hiding anything; the corner timer
		 * uses it to bring queued eggs in.
		 */
		public void moveEmptyCorner() {
			Iterator<IEggCursor> iterator = eggCursors.iterator();
			while(iterator.hasNext()){
				IEggCursor cursor = iterator.next();
				cursor.setCurrentEggPos(cursor.getCurrentEggPos() + 1);
			}
		}

		public void addEgg(){			
			Log.d(TAG, mSide.name() + " ~ Added egg at position: "+eggPtr);
			// Example: on an idle corner the first egg starts at 0, and a second added before the
			// next step starts at -1, so it enters one step behind.
			eggCursors.add(new EggCursor(mItemPositions, mSide, this, eggPtr--));			
		}

		/**
		 * Hides each shown egg before dropping its cursor so nothing stays drawn, and restarts the
		 * queue at 0.
		 */
		public void reset() {
			Iterator<IEggCursor> iterator = eggCursors.iterator();
			IEggCursor cursor;
			while(iterator.hasNext()) {
				cursor = iterator.next();
				cursor.hideCurrentEgg();
				iterator.remove(); 
			}
			eggPtr = 0;
		}

		public void playSound(){
			if (!isSoundPlayed){
				mContext.getSounds().get(mSide.getSoundId()).play();				
				isSoundPlayed = true;
			}
		}

		@Override
		public String toString() {
			return "Corner " + mSide.toString() + " : " + eggCursors.toString();
		}
	}
	// ===================================================
	interface IEggCursor{
		EggCursorResult nextStep();
		void hideCurrentEgg();
		int getCurrentEggPos();
		void setCurrentEggPos(int pos);
	}

	class EggCursor implements IEggCursor {
		private EggCorner mCorner;
		private ItemPosition.Side mSide;
		/**
		 * A step that moves the egg from slot n to n+1 shows position n, so the egg on screen is
		 * at mCurrentEggPos - 1.
		 */
		private int mCurrentEggPos;
		private List<ItemPosition> mItemPositions;

		EggCursor(List<ItemPosition> itemPositions, ItemPosition.Side side, EggCorner corner, int currentEggPos) {
			this.mCorner = corner;			
			this.mCurrentEggPos = currentEggPos;
			this.mSide = side;
			this.mItemPositions = itemPositions;			
		}

		public int getCurrentEggPos() {
			return mCurrentEggPos;
		}

		@Override
		public EggCursorResult nextStep() {			
			// Each step first hides the egg drawn last step. Trace from slot 0: five steps show
			// positions 0 to 4 and reach 5; the sixth resolves the egg. Negative slots only count
			// up and draw nothing.
			hideCurrentEgg();
			EggCursorResult result;
			if (mCurrentEggPos >= 5) {
				// Caught only if the catcher faces this corner's side at this step.
				if (mCatcher.getCatcherState() == mSide.getWolfCatcherState()) {
					updateScores();
					mContext.getSounds().get("catch").play();
					result = EggCursorResult.COLLECTED;
				} else {
					mContext.getSounds().get("miss").play();
					Log.d(TAG,"FALL! fail scores = " + mFailBoard.toString());
					// Game A moves the excluded corner on each miss.
					if (isGameA) notCorner = (notCorner + 1 ) % RAND_MAX; 
					// A visible rabbit selects the complex fall, which later costs half a fail;
					// otherwise a simple fall costs one. Either way play halts and the fall timer
					// takes over.
					if (mSpying.isRabbitAppears()) {
						mItemFall.showComplexFall(mItemPositions.get(mCurrentEggPos - 1).getPosition());
						mComplexFallTimer = mItemFall.getComplexFallTimer();
						isRunning = false;
						result = EggCursorResult.COMPLEX_FALL_ANIMATION;
					} else {
						mItemFall.showSimpleFall(mItemPositions.get(mCurrentEggPos - 1).getPosition());
						mSimpleFallTimer = mItemFall.getSimpleFallTimer();
						isRunning = false;
						result = EggCursorResult.SIMPLE_FALL;
					}
				}
			} else {
				if (mCurrentEggPos >= 0) {
					mItemPositions.get(mCurrentEggPos).show();
					mCorner.playSound();
				}
				mCurrentEggPos ++;	
				result = EggCursorResult.RUNNING;
			}
			return result;
		}

		@Override
		public void hideCurrentEgg() {
			// Slot 0 or below means nothing is drawn yet.
			if (this.mCurrentEggPos > 0)
				mItemPositions.get(this.mCurrentEggPos - 1).hide();
		}

		@Override
		public void setCurrentEggPos(int pos) {
			mCurrentEggPos = pos;
		}

		@Override
		public String toString() {
			return "[ " + mCurrentEggPos + " ]";
		}
	}

	// ==================================================================================================


	private void updateScores() {
		// Under 100, scores 10 and 20 each lower BASE_SPEED by IN_HUNDRED_INC/2 and 40, 60 and 80
		// by IN_HUNDRED_INC, 4 × IN_HUNDRED_INC in all. Each multiple of 100 lowers it by
		// EACH_HUNDRED_INCREASE - 4 × IN_HUNDRED_INC plus IN_HUNDRED_INC from the 20-step rule;
		// with 120 to 180 lowering it by IN_HUNDRED_INC each, every block of 100 lowers it by
		// EACH_HUNDRED_INCREASE + IN_HUNDRED_INC.
		mScores++;				
		mScoreBoard.set(mScores);				
		if (mScores % 100 == 0) {
			BASE_SPEED -= (EACH_HUNDRED_INCREASE - 4*(IN_HUNDRED_INC));

		}
		int partOf100 = mScores % 100;
		if (mScores < 100) {
			if (partOf100 == 10 || partOf100 == 20) BASE_SPEED -= IN_HUNDRED_INC /2;
			if (partOf100 == 40 || partOf100 == 60 || partOf100 == 80) BASE_SPEED -= IN_HUNDRED_INC;
		} else {
			if (partOf100 % 20 == 0)   BASE_SPEED -= IN_HUNDRED_INC;
		} 
		// 200, 500 - restore fails
		if (mScores == 200 || mScores == 500) {
			mFailBoard.reset();
		}
		// Keeps the corner-count coefficient the corner timer last set.
		mGlobalSpeed = (float) BASE_SPEED * baseCoefficient;
		Log.d(TAG, "SPEED: " + mGlobalSpeed + "SCORES: " + mScores);
	}

	private void resetAllCorners() {
		for (EggCorner c: eggCorners) {
			c.reset();
		}		
	}

	private void onGameOver() {
		mContext.getSounds().get("gameover").play();
		stopGame();
		postRecord();
	}

	private void postRecord() {
		// Runs on the UI thread because it shows a dialog; the score is mScores as a double, 0 if
		// parsing fails, with mode 0 for game A or 1 for game B when the Scoreloop game defines
		// modes.
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {								
				mContext.showDialog(ElektronikaActivity.DIALOG_PROGRESS);

				Double scoreResult;
				try {
					scoreResult = Double.parseDouble(String.valueOf((double)mScores));
				} catch (NumberFormatException e) {
					scoreResult = 0.0D;
				}
				Score score = new Score(scoreResult, null);
				if (Session.getCurrentSession().getGame().hasModes()) {
					// mode may be 0,1
					score.setMode(isGameA ? 0 : 1);
				}
				ScoreloopManagerSingleton.get().onGamePlayEnded(score, Boolean.valueOf(false));
			}
		});
	}


	/**
	 * Halts the timers and clears the pause flag; the pause overlay's visibility is left as it is.
	 */
	public void stopGame() {

		isRunning = false;

		if (isPause) {
			isPause = false;
		}
	}

	public boolean isNotFullScreen() {
		return this.isNotFullScreen;
	}


	/**
	 * Called by both game buttons before they set the mode and start play.
	 */
	public void reset() {
		mGameAShowText.setVisible(false);
		mGameBShowText.setVisible(false);
		mBigPauseEntity.setVisible(false);
		// The base speed is reset at once, so that game B's faster start, set right after this
		// call, is kept. The rest of the reset is deferred: the scene update handler runs doTask
		// once on its next tick and then clears mUtilTimer, so corners, fail board and speed are
		// cleared on the engine's update pass.
		BASE_SPEED = BASE_SPEED_INIT;
		mUtilTimer = new UpdateTimer(0, 0) {
			
			@Override
			public void doTask() {
				mFailBoard.reset();
				resetAllCorners();
				mScores = 0 ;
				notCorner = 0;
				mScoreBoard.set(0);
				baseCoefficient = 1.0f;
				mGlobalSpeed = (float) BASE_SPEED;


				// Fall timers still running are reset and dropped, so an interrupted fall is no
				// longer ticked and its callback no longer fires.
				if (mSimpleFallTimer != null){
					mItemFall.resetSimple();
					mSimpleFallTimer = null;
				}
				if (mComplexFallTimer != null){
					mItemFall.resetComplex();
					mComplexFallTimer = null;
				}
				Log.d(TAG, "RESET COMPLETED");
			}
		};
	}

	@Override
	protected void loadResources(ElektronikaActivity pContext) {
		// Loads the two background textures named by the Game held in mUserObject.
		Game game = (Game) mUserObject;
		loadTextures(pContext, game.getBkgWithoutDeviceId(), game.getBkgWithDevice());
	}

	@Override
	protected void unloadResources() {
		// Detaching is posted to the engine's update thread, where the scene is changed; the
		// textures are unloaded straight away.
		mContext.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				mScene.detachChild(bkgWithDevice);
				mScene.detachChild(bkgWithoutDevice);
			}
		});
		unloadTextures(mContext, mGame.getBkgWithoutDeviceId(), mGame.getBkgWithDevice());
		mContext.getTextureManager().unloadTexture(mContext.mCommonsTextureLibrary.getTexture());
		mContext.getTextureManager().unloadTexture(mContext.getTexturePackByGame(mGame).getTexture());
	}

	//**************************************************************	
	// Just Null EggCursor to terminate egg moving.
	class NullEggCursor implements IEggCursor {
		/**
		 * Counts its slot up to 5 like a real egg but draws nothing, then returns NULL_EGG so its
		 * corner drops it; isEmpty and eggsNumber ignore it.
		 */
		private int mCurrentEggPos;

		NullEggCursor(int currentEggPos){
			this.mCurrentEggPos = currentEggPos;
		}

		@Override
		public EggCursorResult nextStep() {
			EggCursorResult result;
			if (mCurrentEggPos >= 5) {
				result = EggCursorResult.NULL_EGG;
			} else {
				mCurrentEggPos ++;
				result = EggCursorResult.RUNNING;
			}
			return result;
		}

		@Override
		public void hideCurrentEgg() { }

		@Override
		public int getCurrentEggPos() {
			return mCurrentEggPos;
		}

		@Override
		public String toString() {
			return "NE:" + mCurrentEggPos;
		}

		@Override
		public void setCurrentEggPos(int pos) {
			this.mCurrentEggPos = pos;			
		}
	}
	//**************************************************************


}
