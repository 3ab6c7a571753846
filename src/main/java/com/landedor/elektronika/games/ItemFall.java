/*
 * Animates an item falling on the left or right side, using one hidden sprite per Position that is
 * built up front from the game's skin. A simple fall shows the side's first frame and hides it on
 * the simple timer's next tick, then calls onSimpleFallFinished. A complex fall steps one frame
 * per tick of the complex timer, playing a sound each frame, then calls onComplexFallFinished. The
 * timers advance only when the owner feeds their addSeconds, and a show call must come before its
 * timer fires or before its reset, since both read mCurPositions.
 */
package com.landedor.elektronika.games;

import com.landedor.elektronika.ElektronikaActivity;
import com.landedor.elektronika.Game;
import com.landedor.elektronika.SmoothSprite;
import com.landedor.elektronika.UpdateTimer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;

public abstract class ItemFall {
	private Position[] leftPositions;
	private Position[] rightPositions;
	/**
	 * Keyed by Position, so a Position listed in both arrays ends up with only the last sprite
	 * built for it reachable.
	 */
	private Map<ItemFall.Position, Sprite> spriteMap = new HashMap<ItemFall.Position, Sprite>();
	private Sprite currentSprite;
	private int currentFrame = 0;
	private Position[] mCurPositions;
	private UpdateTimer mComplexFallTimer = new UpdateTimer(0, 0.6f) {
		@Override
		public void doTask() {
			// Worked trace with five frames: the show call leaves frame 0 visible with
			// currentFrame 1. Ticks one to four each hide the previous frame and show the next.
			// Tick five hides frame 4, finds 5 > 4 and finishes. At 0.6 s per tick, that is about
			// 3 seconds.
			if (!isComplexFallFinished) {
				if (currentFrame > 0) {
					spriteMap.get(mCurPositions[currentFrame - 1]).setVisible(false);
				}
				if (currentFrame > leftPositions.length - 1) {
					isComplexFallFinished = true;
					onComplexFallFinished();
				} else {
					mContext.getSounds().get("chicken").play();
					spriteMap.get(mCurPositions[currentFrame]).setVisible(true);
					currentFrame ++;					
				}
			}
		}
	};
	private UpdateTimer mSimpleFallTimer = new UpdateTimer(0, 0.6f) {
		@Override
		public void doTask() {
			// The lookup runs on every tick, but the hide and the callback happen only once per
			// showSimpleFall, because of the flag.
			currentSprite = spriteMap.get(mCurPositions[0]);
			if (!isSimpleFallFinished) {
				currentSprite.setVisible(false);
				isSimpleFallFinished = true;
				onSimpleFallFinished();
			}
		}
	};
	/**
	 * Both flags start false, the show methods clear them, and the reset methods and the timers'
	 * final ticks set them.
	 */
	private boolean isComplexFallFinished = false;
	private boolean isSimpleFallFinished = false;
	private ElektronikaActivity mContext;

	public ItemFall(ElektronikaActivity context, IEntity scene, Game pGame) {
		ISkin<Position> pSkin = pGame.getFallSkin();
		IFallPositions pFallPositions = pGame.getFallPositions();
		mContext = context;
		leftPositions = pFallPositions.getLeft();
		rightPositions = pFallPositions.getRight();
		List<Position> allPositions = new ArrayList<Position>();
		allPositions.addAll(Arrays.asList(leftPositions));
		allPositions.addAll(Arrays.asList(rightPositions));
		for (Position s : allPositions) {
			Sprite sprite = new SmoothSprite(pSkin.getX(s), pSkin.getY(s), context.getLibraryByGame(pGame).get(pSkin.getImageId(s)));
			sprite.setVisible(false);
			scene.attachChild(sprite);
			spriteMap.put(s, sprite);
			// Sets a default currentSprite so that resetSimple before any show has something to
			// hide. It stays null if neither array contains CHICKEN_1R.
			currentSprite = spriteMap.get(Position.CHICKEN_1R);
		}
	}

	abstract void onComplexFallFinished();

	abstract void onSimpleFallFinished();

	public void showSimpleFall(ItemPosition.Position eggPosition) {
		// Any ItemPosition name starting with "L" selects the left frames; every other name
		// selects the right.
		mCurPositions = eggPosition.name().startsWith("L") ? leftPositions : rightPositions;
		currentSprite = spriteMap.get(mCurPositions[0]);
		currentSprite.setVisible(true);
		// The simple timer is not reset here, so time it has already built up can hide the frame
		// sooner than 0.6 s unless resetSimple ran first.
		isSimpleFallFinished = false;
	}

	public void showComplexFall(ItemPosition.Position eggPosition) {
		mCurPositions = eggPosition.name().startsWith("L") ? leftPositions : rightPositions;
		currentSprite = spriteMap.get(mCurPositions[0]);
		currentSprite.setVisible(true);
		isComplexFallFinished = false;
		// Starts at 1 because frame 0 is already visible; the next tick hides index 0 and shows
		// index 1.
		currentFrame = 1;
	}

	public UpdateTimer getComplexFallTimer() {
		return mComplexFallTimer;
	}

	public UpdateTimer getSimpleFallTimer() {
		return mSimpleFallTimer;
	}

	public void resetSimple() {
		// Marking the fall as finished stops a pending tick from firing the callback. Resetting
		// the timer gives the next fall a full period.
		isSimpleFallFinished = true;
		mSimpleFallTimer.reset();
		currentSprite.setVisible(false);
	}

	public void resetComplex() {
		isComplexFallFinished = true;
		mComplexFallTimer.reset();
		// Hides the frame most recently shown. This needs a prior showComplexFall so that
		// mCurPositions is set and currentFrame is at least 1.
		spriteMap.get(mCurPositions[currentFrame - 1]).setVisible(false);
	}
	
	/**
	 * Ten positions, five with an L suffix and five with an R. Which of them form each side comes
	 * from IFallPositions, not from these names.
	 */
	public enum Position {
		CHICKEN_1L,
		CHICKEN_2L,
		CHICKEN_3L,
		CHICKEN_4L,
		CHICKEN_5L,
		CHICKEN_1R,
		CHICKEN_2R,
		CHICKEN_3R,
		CHICKEN_4R,
		CHICKEN_5R;
	}
}
