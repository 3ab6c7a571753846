/*
 * Pins the timing of UpdateTimer and UpdateTimer2 by feeding seconds through addSeconds and
 * counting task calls, with no engine or Android runtime involved.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UpdateTimerTest {
	@Test
	public void aTimerFiresOncePerUpdateKeepsTheRestAndWaitsItsDelayFirst() {
		final int[] fired = new int[1];
		final UpdateTimer timer = new UpdateTimer(1, 0.6f) {
			@Override
			public void doTask() {
				fired[0]++;
			}
		};
		// With delay 1 and period 0.6, the 1.5 s pay the delay and leave 0.5, short of a period.
		// Adding 0.2 gives 0.7, so the timer fires and keeps 0.1. Adding 1.5 gives 1.6, but it
		// fires only once and keeps 1.0.
		timer.addSeconds(1.5f);
		assertEquals(0, fired[0]);
		timer.addSeconds(0.2f);
		assertEquals(1, fired[0]);
		assertEquals(0.1f, timer.getSecondsElapsed(), 1e-5);
		timer.addSeconds(1.5f);
		assertEquals(2, fired[0]);
		assertEquals(1f, timer.getSecondsElapsed(), 1e-5);
		timer.reset();
		timer.addSeconds(0.5f);
		assertEquals(2, fired[0]);
	}

	@Test
	public void aTimerReadsItsPeriodAgainOnEachUpdate() {
		final float[] period = { 1 };
		final int[] fired = new int[1];
		final UpdateTimer timer = new UpdateTimer(0, new ValueHolder<Float>() {
			@Override
			public Float value() {
				return period[0];
			}
		}) {
			@Override
			public void doTask() {
				fired[0]++;
			}
		};
		timer.addSeconds(0.5f);
		// The period drops to 0.4 after 0.5 s have collected, so the next 0.1 s brings 0.6 past
		// the new period.
		period[0] = 0.4f;
		timer.addSeconds(0.1f);
		assertEquals(1, fired[0]);
	}

	@Test
	public void theSecondTaskOfATwoTaskTimerRestartsTheFirstPeriod() {
		final StringBuilder tasks = new StringBuilder();
		final UpdateTimer2 timer = new UpdateTimer2(10, 14, 19) {
			@Override
			public void doTask() {
				tasks.append("1@").append(Math.round(time)).append(' ');
			}

			@Override
			public void doTask2() {
				tasks.append("2@").append(Math.round(time)).append(' ');
			}

			private float time;

			@Override
			public void addSeconds(final float pSeconds) {
				// Time is added before super.addSeconds so that a task fired during this call
				// reports the second that fired it.
				time += pSeconds;
				super.addSeconds(pSeconds);
			}
		};
		for (int second = 0; second < 60; second++) {
			timer.addSeconds(1);
		}
		// Task 2 comes every 19 s, and task 1 comes 14 s after each task 2, so task 1 never fires
		// before the first task 2.
		assertEquals("2@19 1@33 2@38 1@52 2@57 ", tasks.toString());
	}
}
