package org.anddev.andengine.entity.sprite;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for AndEngine GLES1: a picture from a texture region, at the region's size. As a touch
 * area of a scene it hears of the touches that fall on it.
 */
public class Sprite extends RectangularShape {
	private final TextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
		mTextureRegion = pTextureRegion;
	}

	public TextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	public float getWidthScaled() {
		return mWidth * getScale();
	}

	/**
	 * @return whether the touch is taken; one that is not goes on to the next touch area.
	 */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	/**
	 * Called before a draw by the renderer. Nothing is drawn here.
	 */
	protected void onInitDraw(final GL10 pGL) {
	}

	@Override
	public String toString() {
		return "Sprite " + mTextureRegion;
	}
}
