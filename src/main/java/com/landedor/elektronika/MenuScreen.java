/*
 * Builds and runs the main menu scene: a background, six figures that fade in one after another, a
 * logo, three buttons and a rotating ad strip. Play hands the switch to the boxes scene to finish,
 * scores opens a leaderboards activity, and credits swaps in the about scene at once. Two ad
 * sprites share a queue: the head one slides in, waits and slides out, then the queue rotates and
 * the next one starts. mState holds the ad on show, so the new-game text opens that ad's link.
 */
package com.landedor.elektronika;

import android.content.Intent;
import android.net.Uri;

import com.landedor.elektronika.domain.Menu;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;
import org.anddev.andengine.util.modifier.ease.EaseQuadOut;

/**
 * Menu screen
 * Display and handle main menu state
 *
 */
public class MenuScreen extends AbstractScreen<ElektronikaActivity> {

	private Map<Ads, Sprite> adsMap = new HashMap<Ads, Sprite>();
	/**
	 * Its head is the ad being animated, and the first entry added must match the starting mState
	 * and the first sprite animated.
	 */
	private Queue<Ads> adsQueue = new LinkedList<Ads>();
	private static final int ADS_Y = ElektronikaActivity.calc(400);
	/**
	 * The ad now sliding in or out, read by the new-game text's tap handler.
	 */
	private Ads mState = Ads.NUMBERS;
	private final Sprite[] mKids;
	
	public MenuScreen(ElektronikaActivity pContext){
		super(pContext);
		
		TextureRegion bgRegion = mContext.getRegionMap().get(Names.bg);
		Sprite bg = new Sprite(Const.bg_x, Const.bg_y, bgRegion);

		mScene.setBackground(new SpriteBackground(bg));
		
		
		// With binding on, the area hit on a down event also gets the later move and up events, so
		// the up-only tap handlers below still fire if the finger drifts off.
		mScene.setTouchAreaBindingEnabled(true);
		
		mKids = new Sprite[] {
				new Sprite(Const.kid_01_x, Const.kid_01_y, mContext.getMenuTextureLibrary().get(Menu.KID_01_ID)),
				new Sprite(Const.kid_02_x, Const.kid_02_y, mContext.getMenuTextureLibrary().get(Menu.KID_02_ID)),
				new Sprite(Const.kid_03_x, Const.kid_03_y, mContext.getMenuTextureLibrary().get(Menu.KID_03_ID)),
				new Sprite(Const.kid_04_x, Const.kid_04_y, mContext.getMenuTextureLibrary().get(Menu.KID_04_ID)),
				new Sprite(Const.kid_05_x, Const.kid_05_y, mContext.getMenuTextureLibrary().get(Menu.KID_05_ID)),
				new Sprite(Const.kid_06_x, Const.kid_06_y, mContext.getMenuTextureLibrary().get(Menu.KID_06_ID))
		};
		// Attached from the last index down, so kid 0 is added last and drawn on top; all start
		// fully transparent for showKids to fade in.
		for (int i = mKids.length - 1; i >= 0; i--) {
			mKids[i].setAlpha(0);
			mScene.attachChild(mKids[i]);
		}
		showKids(0);
		
		Sprite logo = new Sprite(ElektronikaActivity.calc(200),
								 ElektronikaActivity.calc(50),
				pContext.getLocalizedTextureLibrary().get(SR.LOGO_ID));
		mScene.attachChild(logo);
		
		ButtonSprite[] buttons = new ButtonSprite[]{
			new ButtonSprite(
				Const.buttons_play_off_x,
				Const.buttons_play_off_y,
				0, 0, 
				mContext.getResourceManager().getTiledTextureRegion("play-button")),
			new ButtonSprite(
				Const.buttons_scores_off_x,
				Const.buttons_scores_off_y,
				0, 0, 
				mContext.getResourceManager().getTiledTextureRegion("scores-button")),
			new ButtonSprite(
				Const.buttons_options_off_x,
				Const.buttons_options_off_y,
				0, 0, 
				mContext.getResourceManager().getTiledTextureRegion("credits-button"))
		};
		for(ButtonSprite button : buttons){
			mScene.attachChild(button);
			mScene.registerTouchArea(button);
		}

		

		// The scene switch is wrapped in a Runnable and given to finish rather than run here.
		buttons[0].setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				
				MenuScreen.this.finish(new Runnable() {
					public void run() {
						MenuScreen.this.mContext.getEngine().setScene(new BoxesScreen(
								MenuScreen.this.mContext).getScene());
					}
				});
			}
		});
		
		buttons[1].setOnClickListener(new ButtonSprite.OnClickListener() {
			
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				Intent scoresIntent = new Intent(MenuScreen.this.mContext, LeaderboardsScreenActivity.class);
				scoresIntent.putExtra("mode", 0);
				// Leaderboard index 0 when the activity reports online, 3 otherwise.
				scoresIntent.putExtra("leaderboard", (MenuScreen.this.mContext.isOnline())?0:3);
				MenuScreen.this.mContext.startActivity(scoresIntent);
			}
		});
		
		buttons[2].setOnClickListener(new ButtonSprite.OnClickListener() {
			
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				// Switches scenes directly, without going through finish as the play button does.
				MenuScreen.this.mContext.getEngine().setScene(new AboutScreen(
						MenuScreen.this.mContext).getScene());
			}
		});
				
		// NUMBERS goes first to match mState's start and the sprite animated below; build order
		// only sets which sprite is attached, and so drawn, first.
		adsQueue.add(Ads.NUMBERS);
		adsQueue.add(Ads.TOKENS);
		buildAd("tokens", Ads.TOKENS);
		buildAd("numbers", Ads.NUMBERS);

		// Only NUMBERS is animated now; TOKENS waits at x -200 until the rotation reaches it.
		registerAdAnimation(adsMap.get(Ads.NUMBERS));

		Sprite newGamesText = new Sprite(ElektronikaActivity.calc(160),
				 						 ElektronikaActivity.calc(430), 
				mContext.getRegionMap().get("new_game_text")){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Opens the link on the lift only, once per tap.
				if (!pSceneTouchEvent.isActionUp()) {
					return false;
				}
				// Reads mState at tap time, so the link follows whichever ad is on show.
				Intent browserIntent = 	new Intent(Intent.ACTION_VIEW, Uri.parse(mState.uri));
				MenuScreen.this.mContext.startActivity(browserIntent);			
				return false;
			}
		};
		
		mScene.attachChild(newGamesText);
		mScene.registerTouchArea(newGamesText);		
	}

	/**
	 * Fades kid i from alpha 0 to 1 and, when done, recurses on i + 1; the bound 5 stops after the
	 * sixth sprite. The first fade takes 1 s and the other five 0.9 s, so all are shown after 1 +
	 * 5 × 0.9 = 5.5 s.
	 */
	private void showKids(final int i) {
		
		if(i > 5)
			return;
		
		final float alpTime = (i == 0)?1f:0.9f;
			
		mKids[i].registerEntityModifier(new AlphaModifier(alpTime, 0, 1, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pIEntityIModifier,
					IEntity pItem) {}

			@Override
			public void onModifierFinished(IModifier<IEntity> pIEntityIModifier,
					IEntity pItem) {
				showKids(i+1);
			}
		}));
	}
	
	/**
	 * Unloads the ad, new-game text and background textures and the menu texture pack.
	 */
	@Override
	protected void unloadResources() {
		unloadTextures(mContext, "tokens", "numbers", "new_game_text");
		mContext.getTextureManager().unloadTexture(mContext.getRegionMap().get(Names.bg).getTexture());
		mContext.getTextureManager().unloadTexture(mContext.getTexturePackMenu().getTexture());
	}

	/**
	 * Loads the same five textures that unloadResources releases.
	 */
	@Override
	protected void loadResources(ElektronikaActivity pContext) {
		pContext.getTextureManager().loadTexture(pContext.getRegionMap().get("tokens").getTexture());
		pContext.getTextureManager().loadTexture(pContext.getRegionMap().get("numbers").getTexture());
		pContext.getTextureManager().loadTexture(pContext.getRegionMap().get("new_game_text").getTexture());
		pContext.getTextureManager().loadTexture(pContext.getRegionMap().get(Names.bg).getTexture());
		pContext.getTextureManager().loadTexture(pContext.getTexturePackMenu().getTexture());
	}
	
	/**
	 * Creates an ad sprite at x = -200, off-screen, which opens the ad's store link on a tap. It
	 * is keyed in adsMap by type. Building the same type twice replaces the map entry, but the
	 * first sprite stays attached.
	 */
	private void buildAd(String spriteId, final Ads adType){
		Sprite adButton = new Sprite(-200, ADS_Y, mContext.getRegionMap().get(spriteId)){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Opens the link on the lift only, once per tap.
				if (!pSceneTouchEvent.isActionUp()) {
					return false;
				}
				// adType is captured per sprite, so each ad always opens its own link, unlike the
				// new-game text.
				Intent browserIntent = 	new Intent(Intent.ACTION_VIEW, Uri.parse(adType.uri));
				MenuScreen.this.mContext.startActivity(browserIntent);			
				return false;
			}
		};

		adsMap.put(adType, adButton);
		
		mScene.attachChild(adButton);
		mScene.registerTouchArea(adButton);
		
	};
	
	/**
	 * One ad cycle: x from -160 to 0 over 0.5 s easing out, a 10 s hold, then back to -160 easing
	 * in, 11 s in all. The first step moves the sprite from its -200 start to -160.
	 */
	private void registerAdAnimation(IEntity pAdButton){
		final SequenceEntityModifier moveSeq = new SequenceEntityModifier(
				new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierFinished(IModifier<IEntity> pItem,
						IEntity pModifier) {
					// Moves the head to the tail: [NUMBERS, TOKENS] becomes [TOKENS, NUMBERS], so
					// TOKENS runs next, then NUMBERS again.
					adsQueue.offer(adsQueue.poll());			
					setAd(adsMap.get(adsQueue.peek()), adsQueue.peek());				
				}
				@Override
				public void onModifierStarted(IModifier<IEntity> pItem,
						IEntity pModifier) {				
				}
			},
			new MoveXModifier(0.5f, -160, 0, EaseQuadOut.getInstance()),
			new DelayModifier(10),
			new MoveXModifier(0.5f, 0, -160, EaseQuadIn.getInstance())
		);	
		
		pAdButton.registerEntityModifier(moveSeq);
	}	
	
	/**
	 * Resets the sprite off-screen, records its type in mState and starts the next cycle, keeping
	 * the rotation going.
	 */
	private void setAd(Sprite sprite, Ads adsState){
		sprite.setPosition(-200, ADS_Y);
		sprite.setVisible(true);
		mState	= adsState;
		registerAdAnimation(sprite);		
	}
	
	/**
	 * Ad types, each holding the link opened on a tap.
	 */
	enum Ads {
		TOKENS("market://details?id=com.landedor.tokens"),
		NUMBERS("market://details?id=com.landedor.numbers");
		private String uri;
		private Ads(String uri) {
			this.uri = uri;
		}		
	}
	
}
