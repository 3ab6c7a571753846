package org.anddev.andengine.util.modifier;

/**
 * Stand-in for AndEngine GLES1: something that changes an item over time.
 */
public interface IModifier<T> {
	/**
	 * @return the seconds of pSecondsElapsed that were used.
	 */
	public float onUpdate(final float pSecondsElapsed, final T pItem);

	public boolean isFinished();
}
