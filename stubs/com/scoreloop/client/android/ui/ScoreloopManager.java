package com.scoreloop.client.android.ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.scoreloop.client.android.core.model.Score;

/**
 * Stand-in for Scoreloop's manager. There is no game server: a score that a game play ends with is
 * kept in memory, and the observer set at the time hears on the main looper that it went through.
 */
public class ScoreloopManager {
	private static final String TAG = "ScoreloopManager";
	private static final int STATUS_SUCCESS = 1;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private OnScoreSubmitObserver mOnScoreSubmitObserver;
	private Score mLastScore;

	ScoreloopManager() {
	}

	public void setOnScoreSubmitObserver(final OnScoreSubmitObserver pObserver) {
		mOnScoreSubmitObserver = pObserver;
	}

	public void onGamePlayEnded(final Score pScore, final Boolean pShouldShowResult) {
		mLastScore = pScore;
		Log.i(TAG, "game play ended with " + pScore);
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mOnScoreSubmitObserver != null) {
					mOnScoreSubmitObserver.onScoreSubmit(STATUS_SUCCESS, null);
				}
			}
		});
	}

	public Score getLastScore() {
		return mLastScore;
	}
}
