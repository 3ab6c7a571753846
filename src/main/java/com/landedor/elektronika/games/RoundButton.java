/*
 * Places one of four red round buttons on the scene and gives touch feedback. Each Side holds the
 * button's full-screen coordinates, and the constructor uses them first. toNotFullScreen then
 * moves the button to the shared left/right and up/down constants. toFullScreen and
 * toNotFullScreen switch between these two layouts. A touch vibrates once per press, tracked by
 * the pressed flag, and then hands the event to ButtonSprite.
 */
package com.landedor.elektronika.games;

import com.landedor.elektronika.ButtonSprite;
import com.landedor.elektronika.Const;
import com.landedor.elektronika.ElektronikaActivity;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class RoundButton extends ButtonSprite {

	private Side mSide;
	private ElektronikaActivity mContext;
	private boolean pressed = false;
	
	enum Side {
		LEFT_UP(Const.buttons_red_off_lu_x, Const.buttons_red_off_lu_y),
		LEFT_DOWN(Const.buttons_red_off_ld_x, Const.buttons_red_off_ld_y),
		RIGHT_UP(Const.buttons_red_off_ru_x, Const.buttons_red_off_ru_y),
		RIGHT_DOWN(Const.buttons_red_off_rd_x, Const.buttons_red_off_rd_y);
		
		private final int x, y;
		
		private Side(int pX, int pY) {
			x = pX;
			y = pY;
		}
	}
	
	public RoundButton(Side side, ElektronikaActivity context, Scene scene) {
		// The region is a deep copy, so each button gets its own copy of the tiled region instead
		// of sharing one.
		super(side.x, side.y, 0, 0,context.getResourceManager().getTiledTextureRegion("red-button").deepCopy());

		mSide = side;
		mContext = context;
		
		scene.attachChild(this);
		// The button must be registered as a touch area as well as attached, or onAreaTouched is
		// never called.
		scene.registerTouchArea(this);
		
		toNotFullScreen();
	}
	
	public void toNotFullScreen() {
		switch (mSide) {
		case LEFT_UP:
			setPosition(Const.ROUND_BUTTON_LEFT_X, Const.ROUND_BUTTON_UP_Y);
			break;
		case LEFT_DOWN:
			setPosition(Const.ROUND_BUTTON_LEFT_X, Const.ROUND_BUTTON_DOWN_Y);
			break;
		case RIGHT_UP:
			setPosition(Const.ROUND_BUTTON_RIGHT_X, Const.ROUND_BUTTON_UP_Y);
			break;
		case RIGHT_DOWN:
			setPosition(Const.ROUND_BUTTON_RIGHT_X, Const.ROUND_BUTTON_DOWN_Y);
			break;
		}
	}
	
	public void toFullScreen() {
		setPosition(mSide.x, mSide.y);
	}

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The vibration fires only on the first event of a press; events that follow while pressed
        // stays true do not vibrate again.
        if(!pressed) {                                         
            if(mContext.isVibrationEnabled()) mContext.getVibrator().vibrate(50);
            this.pressed = true;
        }

        // Up, outside and cancel all end a press, so the next touch vibrates again. A single event
        // that is both the first and an up event vibrates and resets at once.
        if(pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionOutside() || pSceneTouchEvent.isActionCancel()) {
            pressed = false;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
