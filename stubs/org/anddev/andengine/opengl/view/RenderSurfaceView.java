package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine GLES1: the view that the engine renders to. Here it is a plain view that
 * draws nothing. A touch on it becomes a TouchEvent in camera coordinates, the camera kept at its
 * ratio inside the view, and goes to the engine's current scene.
 */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setEngine(final Engine pEngine) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		final Camera camera = mEngine.getEngineOptions().getCamera();
		final float[] viewport = mEngine.getEngineOptions().getResolutionPolicy().getViewport(getWidth(), getHeight());
		final float x = camera.getMinX() + (pEvent.getX() - viewport[0]) / viewport[2] * camera.getWidth();
		final float y = camera.getMinY() + (pEvent.getY() - viewport[1]) / viewport[3] * camera.getHeight();
		mEngine.onTouchEvent(new TouchEvent(x, y, pEvent));
		return true;
	}
}
