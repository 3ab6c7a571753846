package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine GLES1: runs modifiers one after another, the time left over by one going
 * to the next.
 */
public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifierListener mListener;
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;
	private boolean mStarted;

	/**
	 * This stub accepts an empty array, and that sequence counts as finished at once without its
	 * listener ever being told, while the engine throws for an empty sequence.
	 */
	public SequenceEntityModifier(final IEntityModifierListener pListener, final IEntityModifier... pEntityModifiers) {
		mListener = pListener;
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (isFinished()) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pEntity);
			}
		}
		float remaining = pSecondsElapsed;
		while (!isFinished()) {
			final IEntityModifier modifier = mEntityModifiers[mCurrentIndex];
			remaining -= modifier.onUpdate(remaining, pEntity);
			if (!modifier.isFinished()) {
				break;
			}
			mCurrentIndex++;
		}
		if (isFinished() && mListener != null) {
			mListener.onModifierFinished(this, pEntity);
		}
		return pSecondsElapsed - remaining;
	}

	@Override
	public boolean isFinished() {
		return mCurrentIndex >= mEntityModifiers.length;
	}
}
