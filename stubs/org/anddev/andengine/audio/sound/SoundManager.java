package org.anddev.andengine.audio.sound;

/**
 * Stand-in for AndEngine GLES1: the engine's sound manager. No audio is made here, so it only
 * stands for the engine that a sound belongs to.
 */
public class SoundManager {
}
