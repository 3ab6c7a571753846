package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

/**
 * Stand-in for AndEngine GLES1's TexturePacker extension: a texture pack that cannot be read.
 */
public class TexturePackParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public TexturePackParseException(final String pMessage) {
		super(pMessage);
	}

	public TexturePackParseException(final Throwable pCause) {
		super(pCause);
	}
}
