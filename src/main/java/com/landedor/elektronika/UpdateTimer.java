/*
 * Adds up the seconds passed to addSeconds and calls doTask each time the total reaches the
 * current period, keeping the remainder. When a ValueHolder is given, the period is reread on
 * every call, so it can change while running.
 */
package com.landedor.elektronika;

public abstract class UpdateTimer {
	protected float mSpeed1;
	private ValueHolder<Float> mSpeedHolder;
	protected float secondsElapsed;
	
	public UpdateTimer(float delay, ValueHolder<Float> speedHolder) {
		this(delay, speedHolder.value().floatValue());
		mSpeedHolder = speedHolder;
	}

	public UpdateTimer(float delay, float speed) {
		this.mSpeed1 = speed;
		// The delay starts the total below zero, so the first task comes after delay plus speed.
		// For example, delay 1 and speed 0.6 start at -1 and fire once 1.6 seconds have been
		// added.
		secondsElapsed -= delay;
	}

	public void reset() {
		secondsElapsed = 0;
	}

	public void addSeconds(float seconds){
		secondsElapsed += seconds;
		if (mSpeedHolder != null) {
			mSpeed1 = mSpeedHolder.value().floatValue();
		}
		// At most one doTask runs per call, even if the seconds passed cover several periods; the
		// leftover carries into the next call.
		if (secondsElapsed >= mSpeed1) {
			doTask();
			secondsElapsed -= mSpeed1;			
		}
	}

	public float getSecondsElapsed() {
		return secondsElapsed;
	}

	public abstract void doTask();
}
