package com.scoreloop.client.android.ui;

/**
 * Stand-in for Scoreloop: the one manager, ready without an init call.
 */
public class ScoreloopManagerSingleton {
	private static final ScoreloopManager MANAGER = new ScoreloopManager();

	public static ScoreloopManager get() {
		return MANAGER;
	}
}
