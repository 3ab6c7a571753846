package com.scoreloop.client.android.ui;

import android.app.Activity;

/**
 * Stand-in for Scoreloop's overlay that shows a game's result: a plain activity, since there is no game server
 * to show anything from.
 */
public class ShowResultOverlayActivity extends Activity {
}
