package com.scoreloop.client.android.core.model;

import java.util.Map;

/**
 * Stand-in for Scoreloop: a score, with the game mode that it was made in.
 */
public class Score {
	private final Double mResult;
	private Integer mMode;

	public Score(final Double pResult, final Map<String, Object> pContext) {
		mResult = pResult;
	}

	public void setMode(final Integer pMode) {
		mMode = pMode;
	}

	@Override
	public String toString() {
		return "Score result=" + mResult + " mode=" + mMode;
	}
}
