package org.anddev.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine GLES1: maps the share of a modifier's time that has passed to the share
 * of its way that is done.
 */
public interface IEaseFunction {
	public float getPercentage(final float pPercentage);
}
