package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine GLES1: a texture of a fixed size. No pixels are kept.
 */
public abstract class Texture implements ITexture {
	private final int mWidth;
	private final int mHeight;

	protected Texture(final int pWidth, final int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
