/*
 * Reuses ButtonSprite's press-and-release handling with the rest and pressed tiles swapped, and
 * sends clicks to a listener typed for this class.
 */
package com.landedor.elektronika;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A two-frame button whose frames stand the other way round: tile 1 at rest and tile 0 while held.
 */
public class FlippedButtonSprite extends ButtonSprite {
	private OnClickListener mOnClickListener;

	public FlippedButtonSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, 1, 0);
	}

	public void setOnClickListener(final OnClickListener pOnClickListener) {
		mOnClickListener = pOnClickListener;
	}

	/**
	 * This override reads only this class's own listener field, which the overload taking
	 * FlippedButtonSprite.OnClickListener sets. With none set, a click does nothing.
	 */
	@Override
	protected void onClick(final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (mOnClickListener != null) {
			mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	}

	public interface OnClickListener {
		public void onClick(FlippedButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
