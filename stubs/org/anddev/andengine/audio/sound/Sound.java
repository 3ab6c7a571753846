/*
 * Keeps only the asset path and volumes: play logs the path and the other controls do nothing,
 * whereas AndEngine's Sound plays it.
 */
package org.anddev.andengine.audio.sound;

import android.util.Log;

import org.anddev.andengine.audio.IAudioEntity;

/**
 * Stand-in for AndEngine GLES1: a sound loaded from an asset. No audio device is driven: play()
 * logs the asset that it plays.
 */
public class Sound implements IAudioEntity {
	private static final String TAG = "Sound";

	private final String mAssetPath;
	private float mLeftVolume = 1;
	private float mRightVolume = 1;

	Sound(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	@Override
	public void play() {
		Log.i(TAG, "play " + mAssetPath);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void stop() {
	}

	@Override
	public float getVolume() {
		return (mLeftVolume + mRightVolume) / 2;
	}

	@Override
	public void setVolume(final float pVolume) {
		setVolume(pVolume, pVolume);
	}

	@Override
	public float getLeftVolume() {
		return mLeftVolume;
	}

	@Override
	public float getRightVolume() {
		return mRightVolume;
	}

	@Override
	public void setVolume(final float pLeftVolume, final float pRightVolume) {
		mLeftVolume = pLeftVolume;
		mRightVolume = pRightVolume;
	}

	@Override
	public void onMasterVolumeChanged(final float pMasterVolume) {
	}

	@Override
	public void setLooping(final boolean pLooping) {
	}

	@Override
	public void release() {
	}
}
