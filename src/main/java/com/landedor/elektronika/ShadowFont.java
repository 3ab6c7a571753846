/*
 * A Font subclass that passes all its constructor arguments unchanged to Font and adds no
 * behaviour.
 */
package com.landedor.elektronika;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.ITexture;

public class ShadowFont extends Font{

	public ShadowFont(final ITexture pTexture, final Typeface pTypeface,
			final float pSize, final boolean pAntiAlias, final int pColor) {
		super(pTexture, pTypeface, pSize, pAntiAlias, pColor);
	}
}
