package com.landedor.elektronika;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
