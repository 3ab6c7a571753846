/*
 * A gray button sprite placed at one of five fixed positions. The constructor builds it from
 * deepCopy() of the gray-button tiled region, attaches it to the scene and registers it as a touch
 * area. Touch handling adds a short vibration at the start of a press, then passes the event on to
 * FlippedButtonSprite. toFullScreen hides the button, and toNotFullScreen shows it again at its
 * side's coordinates.
 */
package com.landedor.elektronika.games;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.ElektronikaActivity;
import com.landedor.elektronika.FlippedButtonSprite;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class GrayButton extends FlippedButtonSprite {
	private ElektronikaActivity mContext;
	private Side mSide;
	/**
	 * Tracks whether a touch is in progress. It lets the vibration fire once per press instead of
	 * on every move event of a drag.
	 */
	private boolean pressed = false;

	public GrayButton(Side side, ElektronikaActivity context, Scene scene) {
		super(side.x, side.y, 0, 0, context.getResourceManager().getTiledTextureRegion("gray-button").deepCopy());
		this.mContext = context;
		mSide = side;
		scene.attachChild(this);
		scene.registerTouchArea(this);
		toNotFullScreen();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The first event of a press vibrates for 50 ms, but only if vibration is enabled in the
		// activity. Later events in the same press skip this.
		if (!pressed) {
			if (mContext.isVibrationEnabled()) {
				mContext.getVibrator().vibrate(50);
			}
			pressed = true;
		}
		// Ending the touch by lifting, leaving the area or cancelling re-arms the vibration for
		// the next press.
		if (pSceneTouchEvent.isActionUp() ||
				pSceneTouchEvent.isActionOutside() ||
				pSceneTouchEvent.isActionCancel()) {
			pressed = false;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	public void toNotFullScreen() {
		setVisible(true);
		// Every case sets the position from mSide's own coordinates, so the result is the same for
		// each side.
		switch (mSide) {
		case LEFT_UP:
			setPosition(mSide.x, mSide.y);
			break;
		case LEFT_DOWN:
			setPosition(mSide.x, mSide.y);
			break;
		case RIGHT_UP:
			setPosition(mSide.x, mSide.y);
			break;
		case RIGHT_DOWN:
			setPosition(mSide.x, mSide.y);
			break;
		case RIGHT_DOWN2:
			setPosition(mSide.x, mSide.y);
			break;

		}
	}

	public void toFullScreen() {
		setVisible(false);
	}

	/**
	 * LEFT_DOWN reuses the left-up x, and all three right sides share the right-up x; only y tells
	 * them apart.
	 */
	public enum Side {
		LEFT_UP	(Const.buttons_gray_off_lu_x, Const.buttons_gray_off_lu_y),
		LEFT_DOWN	(Const.buttons_gray_off_lu_x, Const.buttons_gray_off_ld_y),
		RIGHT_UP	(Const.buttons_gray_off_ru_x, Const.buttons_gray_off_ru_y),
		RIGHT_DOWN	(Const.buttons_gray_off_ru_x, Const.buttons_gray_off_rd_y),
		RIGHT_DOWN2	(Const.buttons_gray_off_ru_x, Const.buttons_gray_off_rd2_y),
		;
		public final int x;
		public final int y;
		private Side(int x, int y) {
			this.x = x;
			this.y = y;
		}
	}

}
