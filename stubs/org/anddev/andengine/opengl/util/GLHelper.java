package org.anddev.andengine.opengl.util;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for AndEngine GLES1: renderer state. Nothing is rendered, so it does nothing.
 */
public class GLHelper {
	public static void enableDither(final GL10 pGL) {
	}
}
