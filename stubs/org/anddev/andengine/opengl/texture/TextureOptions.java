package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine GLES1: how the renderer filters a texture. Nothing is rendered here.
 */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
