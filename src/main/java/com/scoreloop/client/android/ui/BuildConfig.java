package com.scoreloop.client.android.ui;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
