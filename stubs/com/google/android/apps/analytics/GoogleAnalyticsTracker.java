package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google Analytics tracker: an analytics service is not reached from here, so it
 * logs what it is given.
 */
public class GoogleAnalyticsTracker {
	private static final String TAG = "GoogleAnalyticsTracker";
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	private GoogleAnalyticsTracker() {
	}

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void startNewSession(final String pAccountId, final int pDispatchPeriod, final Context pContext) {
		Log.i(TAG, "start session " + pAccountId + ", dispatch every " + pDispatchPeriod + " s");
	}

	public void trackPageView(final String pPage) {
		Log.i(TAG, "page view " + pPage);
	}

	public void stopSession() {
		Log.i(TAG, "stop session");
	}
}
