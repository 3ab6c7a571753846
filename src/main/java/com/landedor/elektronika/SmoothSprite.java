/*
 * A Sprite that enables OpenGL dithering after the base draw setup, so its texture is drawn with
 * dithering on.
 */
package com.landedor.elektronika;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.util.GLHelper;

public class SmoothSprite extends Sprite {

	public SmoothSprite(float x, float y, TextureRegion pTextureRegion) {
		super(x, y, pTextureRegion);
	}
	
	@Override
	protected void onInitDraw(final GL10 pGL) {
		super.onInitDraw(pGL);
		GLHelper.enableDither(pGL);
	}
}
