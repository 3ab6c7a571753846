/*
 * Adds a second, slower clock on top of UpdateTimer. addSeconds runs the base timer first; when
 * the second total reaches speed2, it calls doTask2 and zeroes both totals, dropping any
 * remainder.
 */
package com.landedor.elektronika;

public abstract class UpdateTimer2 extends UpdateTimer {
	private float mSpeed2;
	protected float secondsElapsed2;

	public UpdateTimer2(float delay, float speed1, float speed2) {
		super(delay, speed1);
		mSpeed2 = speed2;
	}

	@Override
	public void addSeconds(float seconds) {
		super.addSeconds(seconds);
		secondsElapsed2 += seconds;
		if (secondsElapsed2 >= mSpeed2) {
			doTask2();
			secondsElapsed2 = 0;
			secondsElapsed = 0;
		}
	}

	public abstract void doTask2();
	
}
