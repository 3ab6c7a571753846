/*
 * An audio entity that does nothing: play, pause, stop and every setter are empty, and each volume
 * getter returns 0, so it fits wherever an IAudioEntity is needed but no sound should play.
 */
package com.landedor.elektronika;

import org.anddev.andengine.audio.IAudioEntity;

public class NullSound implements IAudioEntity {
	@Override
	public void play() {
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
		return 0;
	}

	@Override
	public void setVolume(float pVolume) {
	}

	@Override
	public float getLeftVolume() {
		return 0;
	}

	@Override
	public float getRightVolume() {
		return 0;
	}

	@Override
	public void setVolume(float pLeftVolume, float pRightVolume) {
	}

	@Override
	public void onMasterVolumeChanged(float pMasterVolume) {
	}

	@Override
	public void setLooping(boolean pLooping) {
	}

	@Override
	public void release() {
	}
}
