package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for AndEngine GLES1's TexturePacker extension: a pack's regions by id.
 */
public class TexturePackTextureRegionLibrary {
	private final Map<Integer, TextureRegion> mTextureRegions = new HashMap<Integer, TextureRegion>();

	void put(final int pId, final TextureRegion pTextureRegion) {
		mTextureRegions.put(pId, pTextureRegion);
	}

	/**
	 * @return the region with this id, or null when the pack has none.
	 */
	public TextureRegion get(final int pId) {
		return mTextureRegions.get(pId);
	}
}
