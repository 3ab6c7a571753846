package com.scoreloop.client.android.core.model;

/**
 * Stand-in for Scoreloop: the session with the game server, always there.
 */
public class Session {
	private static final Session CURRENT_SESSION = new Session();

	private final Game mGame = new Game();

	private Session() {
	}

	public static Session getCurrentSession() {
		return CURRENT_SESSION;
	}

	public Game getGame() {
		return mGame;
	}
}
