package org.anddev.andengine.audio;

/**
 * Stand-in for AndEngine GLES1: the sound interface, with the methods that NullSound implements.
 */
public interface IAudioEntity {
	public void play();

	public void pause();

	public void resume();

	public void stop();

	public float getVolume();

	public void setVolume(final float pVolume);

	public float getLeftVolume();

	public float getRightVolume();

	public void setVolume(final float pLeftVolume, final float pRightVolume);

	public void onMasterVolumeChanged(final float pMasterVolume);

	public void setLooping(final boolean pLooping);

	public void release();
}
