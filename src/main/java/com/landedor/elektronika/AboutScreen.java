/*
 * Shows an about page with the "bg" region as background, three more layers, and a text sprite
 * centered across the camera. The text scrolls in y over 15 seconds and starts over each time it
 * ends. The lift of a touch on the text calls the activity's back handler. The base constructor
 * calls loadResources before this constructor's body runs, so the listed textures are loaded
 * before any sprite here is built.
 */
package com.landedor.elektronika;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class AboutScreen extends AbstractScreen<ElektronikaActivity>{
	public AboutScreen(final ElektronikaActivity context) {
		super(context);
		
		// Set Background
		Sprite background = new Sprite(Const.bg_x, Const.bg_y
				, context.getRegionMap().get("bg"));
		mScene.setBackground(new SpriteBackground(background));
		mScene.attachChild(new Sprite(Const.bg_01_x, Const.bg_01_y, 
				context.getRegionMap().get("bg_01")));
		mScene.attachChild(new Sprite(Const.bg_02_x, Const.bg_02_y, 
				context.getRegionMap().get("bg_02")));
		mScene.attachChild(new Sprite(Const.bg_03_x, Const.bg_03_y,
				context.getRegionMap().get("bg_03")));
		
		// A tap on the text goes back, on its lift. Returning false leaves the touch unconsumed.
		final Sprite about = new Sprite(0, 0, context.getRegionMap().get("about")) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					mContext.onBackKeyEvent();
				}
				return false;
			}
		};
		// The left edge is half the camera width minus half the scaled width: a 960 camera and
		// 400-wide text give x 280. The y of 0 is replaced once the modifier first applies.
		about.setPosition(context.getCameraWidth() / 2 - about.getWidthScaled() / 2, 0);
		mScene.attachChild(about);
		mScene.registerTouchArea(about);
		registerAnimation(about);
	}
	
	private void registerAnimation(final IEntity entity) {
		// Moves y from calc(500) to calc(-688). The finish listener registers a fresh modifier on
		// the same entity, so the scroll repeats for as long as the entity is updated.
		entity.registerEntityModifier(new MoveYModifier(15,
				ElektronikaActivity.calc(500), ElektronikaActivity.calc(-688), new IEntityModifierListener() {
					@Override
					public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
					}
					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
						registerAnimation(entity);
					}
				}));
	}

	@Override
	protected void loadResources(final ElektronikaActivity pContext) {
		// Uses pContext because the base constructor calls this before mContext is assigned.
		loadTextures(pContext, "bg_01", "bg_02", "bg_03", "about");
	}
	
	@Override
	protected void unloadResources() {
		unloadTextures(mContext, "bg_01", "bg_02", "bg_03", "about");
	}

}
