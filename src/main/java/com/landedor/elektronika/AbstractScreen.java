/*
 * Base for a screen that owns one Scene and the activity it was built with. The constructor loads
 * resources through the overridable loadResources. It then puts an update handler on the scene
 * that, each frame, runs whatever Runnable is pending. finish uses that hook to leave in stages:
 * it covers the scene in black with a loading text, unloads resources on the next update, then
 * hides the text and runs the caller's callback on the update after.
 */
package com.landedor.elektronika;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public abstract class AbstractScreen<T extends ElektronikaActivity> {
	// Data
	protected Object mUserObject;
	protected final T mContext;

	protected Scene mScene;
	private final Text mLoadingText;
	private Runnable runOnNextUpdate;
	protected Set<BitmapTextureAtlas> mTextures = new HashSet<BitmapTextureAtlas>();
	
	// ===========================================================
	// Constructors
	// ===========================================================
	
	public AbstractScreen(final T pContext, final Object pUserObject) {
		mUserObject = pUserObject;
		mScene = new Scene();
		mLoadingText = new Text(100, 100, pContext.getFonts().get("default"), pContext.getString(R.string.loading));
		// This runs before mContext is assigned and before any subclass field initializer or
		// constructor body, so loadResources overrides must use their argument, not mContext.
		init(pContext);
		mContext = pContext;

		// Lets code that holds only the Scene get back to this screen.
		mScene.setUserData(this);

		mScene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (runOnNextUpdate != null) {
					runOnNextUpdate.run();
				}
			}

			@Override
			public void reset() {

			}
		});
	}
	
	public AbstractScreen(final T pContext) {
		this(pContext, null);
	}
	
	// ===========================================================
	// Methods
	// ===========================================================
	
	public static void centerX(RectangularShape pText) {
		// Treats the current x as a center: x 480 with width 200 becomes x 380. It uses the
		// unscaled width.
		pText.setPosition(pText.getX() - pText.getWidth() / 2, pText.getY());
	}
	
	/**
	 * LifeCycle - onCreate
	 */
	protected void loadResources(final T pContext) {
		// Empty
	}
	
	private void init(final T pContext) {
		loadResources(pContext);
	}

	public void finish(final Runnable pCallback) {
		// A screen finishes once. A second call, such as the gesture of a tap that a touch area
		// has already taken, is ignored.
		if (isFinishing()) {
			return;
		}
		// The rectangle is twice the camera size and offset by half of it, so it covers the camera
		// view. A 960-wide camera gives x from -480 to 1440.
		final Rectangle rectangle = new Rectangle(-mContext.getCameraWidth() / 2, -mContext.getCameraHeight() / 2,
				mContext.getCameraWidth() * 2, mContext.getCameraHeight() * 2);
		rectangle.setColor(0, 0, 0);
		mScene.attachChild(rectangle);		
		
		Log.d(AbstractScreen.class.getSimpleName(), "Show 'loading' text, class: " + this.getClass().getSimpleName());
		mScene.attachChild(mLoadingText);
		mLoadingText.setVisible(true);
		
		// Unload on the next update, then run the callback on the update after that.
		runOnNextUpdate = new Runnable() {
			@Override
			public void run() {
				unloadResources();
				runOnNextUpdate = new Runnable() {
					@Override
					public void run() {
						mLoadingText.setVisible(false);
						pCallback.run();
					}
				};
			}
		};
	}
	
	/**
	 * runOnNextUpdate is never cleared, so this stays true from the first finish call on.
	 */
	protected boolean isFinishing() {
		return runOnNextUpdate != null;
	}
	
	// Life cycle - onDestroy
	protected void unloadResources() {
		// Empty
	}
	
	public Scene getScene() {
		return mScene;
	}
	
	/**
	 * Each name is looked up in the activity's region map, and the texture behind that region is
	 * passed to the texture manager. A name given twice is passed twice.
	 */
	protected void loadTextures(ElektronikaActivity pContext, String... pTextures) {
		for (String aTexture : pTextures) {
			pContext.getTextureManager().loadTexture(pContext.getRegionMap().get(aTexture).getTexture());
		}
	}
	
	protected void unloadTextures(ElektronikaActivity pContext, String... pTextures) {
		for (String aTexture : pTextures) {
			pContext.getTextureManager().unloadTexture(pContext.getRegionMap().get(aTexture).getTexture());
		}
	}
}
