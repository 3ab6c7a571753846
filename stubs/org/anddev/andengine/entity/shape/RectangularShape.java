package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;

/**
 * Stand-in for AndEngine GLES1: an entity with a width and a height.
 */
public abstract class RectangularShape extends Entity {
	protected float mWidth;
	protected float mHeight;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/**
	 * Whether a point in scene coordinates falls on this shape, through its parents' positions
	 * and scales.
	 */
	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] < mWidth && local[1] >= 0 && local[1] < mHeight;
	}
}
