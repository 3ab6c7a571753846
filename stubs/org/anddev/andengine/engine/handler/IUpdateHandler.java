package org.anddev.andengine.engine.handler;

/**
 * Stand-in for AndEngine GLES1: called on each engine update with the seconds since the last one.
 */
public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
