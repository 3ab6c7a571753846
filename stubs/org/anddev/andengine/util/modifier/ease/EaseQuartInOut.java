package org.anddev.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine GLES1: Slow start and end: t to the fourth on each half.
 */
public class EaseQuartInOut implements IEaseFunction {
	private static final EaseQuartInOut INSTANCE = new EaseQuartInOut();

	private EaseQuartInOut() {
	}

	public static EaseQuartInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pPercentage) {
		if (pPercentage < 0.5f) {
			return 8 * pPercentage * pPercentage * pPercentage * pPercentage;
		}
		final float rest = 1 - pPercentage;
		return 1 - 8 * rest * rest * rest * rest;
	}
}
