package com.scoreloop.client.android.ui;

/**
 * Stand-in for Scoreloop: told how the submission of a score went.
 */
public interface OnScoreSubmitObserver {
	void onScoreSubmit(int pStatus, Exception pError);
}
