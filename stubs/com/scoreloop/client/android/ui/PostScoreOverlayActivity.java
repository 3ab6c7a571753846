package com.scoreloop.client.android.ui;

import android.app.Activity;

/**
 * Stand-in for Scoreloop's overlay that offers to post a score: a plain activity, since there is no game server
 * to show anything from.
 */
public class PostScoreOverlayActivity extends Activity {
}
