/*
 * Declares only a few of the many methods of the engine's IEntity.
 */
package org.anddev.andengine.entity;

import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for AndEngine GLES1: a node of the scene tree.
 */
public interface IEntity {
	public float getX();

	public float getY();

	public void setPosition(final float pX, final float pY);

	public boolean isVisible();

	public void setVisible(final boolean pVisible);

	public void setAlpha(final float pAlpha);

	public void setScale(final float pScale);

	public void setZIndex(final int pZIndex);

	public void attachChild(final IEntity pEntity);

	public boolean detachChild(final IEntity pEntity);

	public void sortChildren();

	public void registerEntityModifier(final IEntityModifier pEntityModifier);
}
