package com.scoreloop.client.android.core.model;

/**
 * Stand-in for Scoreloop: the game as the server knows it. This one is played in modes (game A
 * and game B).
 */
public class Game {
	Game() {
	}

	public boolean hasModes() {
		return true;
	}
}
