package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;

/**
 * Stand-in for AndEngine GLES1: an image cut into columns x rows tiles of equal size. A sprite on
 * it is one tile big and shows the current tile; a deep copy has a current tile of its own.
 */
public class TiledTextureRegion extends TextureRegion {
	private final int mTileColumns;
	private final int mTileRows;
	private int mCurrentTileIndex;

	public TiledTextureRegion(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY,
			final int pWidth, final int pHeight, final String pSource, final int pTileColumns, final int pTileRows) {
		super(pTexture, pTexturePositionX, pTexturePositionY, pWidth / pTileColumns, pHeight / pTileRows, pSource);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	public TiledTextureRegion deepCopy() {
		final TiledTextureRegion copy = new TiledTextureRegion(getTexture(), getTexturePositionX(),
				getTexturePositionY(), getWidth() * mTileColumns, getHeight() * mTileRows, super.toString(),
				mTileColumns, mTileRows);
		copy.mCurrentTileIndex = mCurrentTileIndex;
		return copy;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	@Override
	public String toString() {
		return super.toString() + " tile " + mCurrentTileIndex;
	}
}
