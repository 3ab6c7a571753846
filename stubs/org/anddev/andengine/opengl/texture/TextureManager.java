package org.anddev.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AndEngine GLES1: keeps the set of textures that are loaded.
 */
public class TextureManager {
	private final Set<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	public boolean loadTexture(final ITexture pTexture) {
		return mTexturesLoaded.add(pTexture);
	}

	public boolean unloadTexture(final ITexture pTexture) {
		return mTexturesLoaded.remove(pTexture);
	}

	public void unloadTextures(final ITexture... pTextures) {
		for (final ITexture texture : pTextures) {
			unloadTexture(texture);
		}
	}

	/**
	 * This stub marks a texture as loaded as soon as loadTexture is called, while the engine waits
	 * until its GL thread has loaded it.
	 */
	public boolean isTextureLoaded(final ITexture pTexture) {
		return mTexturesLoaded.contains(pTexture);
	}
}
