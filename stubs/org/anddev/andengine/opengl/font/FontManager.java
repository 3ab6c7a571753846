package org.anddev.andengine.opengl.font;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AndEngine GLES1: keeps the set of fonts that are loaded.
 */
public class FontManager {
	private final Set<Font> mFontsLoaded = new HashSet<Font>();

	public void loadFont(final Font pFont) {
		mFontsLoaded.add(pFont);
	}
}
