package org.anddev.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine GLES1: Slow start, t squared.
 */
public class EaseQuadIn implements IEaseFunction {
	private static final EaseQuadIn INSTANCE = new EaseQuadIn();

	private EaseQuadIn() {
	}

	public static EaseQuadIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pPercentage) {
		return pPercentage * pPercentage;
	}
}
