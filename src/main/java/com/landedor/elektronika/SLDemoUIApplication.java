package com.landedor.elektronika;

import android.app.Application;

/**
 * The application. It holds the status of the game-play session, which the activity resets once a
 * score has been submitted.
 */
public class SLDemoUIApplication extends Application {
	public enum GamePlaySessionStatus {
		NONE
	}

	private static GamePlaySessionStatus sGamePlaySessionStatus = GamePlaySessionStatus.NONE;

	public static void setGamePlaySessionStatus(final GamePlaySessionStatus pStatus) {
		sGamePlaySessionStatus = pStatus;
	}
}
