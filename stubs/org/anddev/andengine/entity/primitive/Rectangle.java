package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.shape.RectangularShape;

/**
 * Stand-in for AndEngine GLES1: a rectangle of one colour.
 */
public class Rectangle extends RectangularShape {
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;

	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	@Override
	public String toString() {
		return "Rectangle rgb(" + mRed + ", " + mGreen + ", " + mBlue + ")";
	}
}
