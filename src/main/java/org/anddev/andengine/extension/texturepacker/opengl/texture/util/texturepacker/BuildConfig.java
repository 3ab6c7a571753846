package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
