/*
 * Counts misses in half steps and draws them with up to three sprites, filled in RIGHT, CENTER,
 * LEFT order. Each add raises the total, hides every sprite, redraws, and reports whether the
 * total reached 3. A trailing half miss is drawn by a sprite that the blinker timer toggles, which
 * only happens while the owner feeds the blinker's addSeconds.
 */
package com.landedor.elektronika.games;

import com.landedor.elektronika.ElektronikaActivity;
import com.landedor.elektronika.Game;
import com.landedor.elektronika.UpdateTimer;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;

public class FailBoard {
	private float mFailValue = 0f;
	private Map<State, Sprite> mChickens = new HashMap<FailBoard.State, Sprite>();
	/**
	 * This array sets the fill order used by update; it is not the enum's declared order.
	 */
	private State[] mStates = new State[]{State.RIGHT, State.CENTER, State.LEFT};
	private Sprite mBlinkingSprite;
	private UpdateTimer mBlinker = new UpdateTimer(0, 0.6f) {
		@Override
		public void doTask() {
			if (mBlinkingSprite != null) {
				mBlinkingSprite.setVisible(!mBlinkingSprite.isVisible());				
			}
		}
	};

	public FailBoard(ElektronikaActivity context, IEntity scene, Game pGame) {
		ISkin<State> pSkin = pGame.getFailBoardSkin();
		for (State s : State.values()) {
			Sprite sprite = new Sprite(pSkin.getX(s), pSkin.getY(s), context.getLibraryByGame(pGame).get(pSkin.getImageId(s)));
			sprite.setVisible(false);
			scene.attachChild(sprite);
			mChickens.put(s, sprite);
		}
	}
	
	public boolean addOne() {
		return add(1f);
	}
	
	public boolean addHalf() {
		return add(0.5f);
	}
	
	public void reset() {
		mFailValue = 0;
		clear();
	}
	
	private boolean add(float value) {
		mFailValue += value;
		clear();
		update();
		return isGameOver();
	}
	
	public boolean isGameOver() {
		// Totals above 3 still count as over. update draws at most three sprites, because its
		// counter stops at 3.
		return mFailValue >= 3.0f;
	}
	
	private void update() {
		float value = mFailValue;
		int counter = 0;
		// Worked example: a total of 1.5 shows RIGHT (value 1.5 ≥ 1). The next pass, with 0.5,
		// shows CENTER and makes it the blinking sprite. Then the value drops to -0.5 and the loop
		// ends.
		while (value > 0 && counter < 3) {
			Sprite currentState = mChickens.get(mStates[counter]);
			if (value >= 1) {
				currentState.setVisible(true);				
			}
			
			// Totals built only from steps of 1 and 0.5 are exact in float, so this equality is
			// reliable for the two public add methods.
			if (value == 0.5) {
				currentState.setVisible(true);				
				mBlinkingSprite = currentState;
			}
			
			value --;
			counter ++;
		}
	}
	
	private void clear() {
		for (State s : State.values()) {
			mChickens.get(s).setVisible(false);
		}
		// Clearing the blinking sprite stops the blinker from toggling a sprite that should stay
		// hidden.
		mBlinkingSprite = null;
	}
	
	public UpdateTimer getBlinker() {
		return mBlinker;
	}

	public enum State {
		LEFT, CENTER, RIGHT
	}
	
	@Override
	public String toString() {
		return String.valueOf(mFailValue);
	}
}
