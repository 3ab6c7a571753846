package org.anddev.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine GLES1: Slow end, the mirror of EaseQuadIn.
 */
public class EaseQuadOut implements IEaseFunction {
	private static final EaseQuadOut INSTANCE = new EaseQuadOut();

	private EaseQuadOut() {
	}

	public static EaseQuadOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pPercentage) {
		return 1 - (1 - pPercentage) * (1 - pPercentage);
	}
}
