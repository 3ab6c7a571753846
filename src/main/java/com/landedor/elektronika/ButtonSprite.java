package com.landedor.elektronika;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A two-frame button: tile 0 at rest and tile 1 while held. An up on the button that ends a press
 * begun on it puts it back at rest and clicks it; a click without a listener does nothing more.
 */
public class ButtonSprite extends Sprite {
	private final TiledTextureRegion mTiledTextureRegion;
	private final int mRestTileIndex;
	private final int mPressedTileIndex;
	private OnClickListener mOnClickListener;
	private boolean mPressed;

	/**
	 * A width or height of 0 leaves the button at its tile's own size.
	 */
	public ButtonSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion) {
		this(pX, pY, pWidth, pHeight, pTiledTextureRegion, 0, 1);
	}

	protected ButtonSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion, final int pRestTileIndex, final int pPressedTileIndex) {
		super(pX, pY, pTiledTextureRegion);
		if (pWidth > 0 && pHeight > 0) {
			mWidth = pWidth;
			mHeight = pHeight;
		}
		mTiledTextureRegion = pTiledTextureRegion;
		mRestTileIndex = pRestTileIndex;
		mPressedTileIndex = pPressedTileIndex;
		mTiledTextureRegion.setCurrentTileIndex(pRestTileIndex);
	}

	public void setOnClickListener(final OnClickListener pOnClickListener) {
		mOnClickListener = pOnClickListener;
	}

	/**
	 * Takes every touch, so with touch-area binding the button keeps the moves and the up of a
	 * touch that began on it. A move off the button shows it at rest; a touch that began elsewhere
	 * neither presses nor clicks it.
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		final boolean inside = pTouchAreaLocalX >= 0 && pTouchAreaLocalX < mWidth && pTouchAreaLocalY >= 0
				&& pTouchAreaLocalY < mHeight;
		if (pSceneTouchEvent.isActionDown() || (pSceneTouchEvent.isActionMove() && inside && mPressed)) {
			mPressed = true;
			mTiledTextureRegion.setCurrentTileIndex(mPressedTileIndex);
		} else {
			mTiledTextureRegion.setCurrentTileIndex(mRestTileIndex);
			if (pSceneTouchEvent.isActionUp() && inside && mPressed) {
				onClick(pTouchAreaLocalX, pTouchAreaLocalY);
			}
			mPressed &= pSceneTouchEvent.isActionMove();
		}
		return true;
	}

	protected void onClick(final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (mOnClickListener != null) {
			mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	}

	public interface OnClickListener {
		public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
