package com.scoreloop.client.android.ui;

import android.app.Activity;

/**
 * Stand-in for Scoreloop's leaderboards screen: a plain activity, since there is no game server
 * to show anything from.
 */
public class LeaderboardsScreenActivity extends Activity {
}
