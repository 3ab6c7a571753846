package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine GLES1: keeps the picture at a fixed ratio inside the view, centred, with
 * bars on the sides that are left over.
 */
public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		mRatio = pWidthRatio / pHeightRatio;
	}

	/**
	 * @return left, top, width and height of the picture inside a view of the given size.
	 */
	public float[] getViewport(final int pViewWidth, final int pViewHeight) {
		if ((float) pViewWidth / pViewHeight > mRatio) {
			final float width = pViewHeight * mRatio;
			return new float[] { (pViewWidth - width) / 2, 0, width, pViewHeight };
		} else {
			final float height = pViewWidth / mRatio;
			return new float[] { 0, (pViewHeight - height) / 2, pViewWidth, height };
		}
	}
}
