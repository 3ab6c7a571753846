/*
 * Runs the whole game as one AndEngine activity: onLoadEngine sizes a landscape camera,
 * onLoadResources loads fonts, sounds and sprite packs, and onLoadScene builds the exit dialogs,
 * starts analytics, loads menu textures and returns the menu scene. Screens reach the shared
 * assets through getters for texture packs, the region map, fonts and a sound map that switches to
 * NullSound entries under the same keys. Navigation goes through the AbstractScreen kept as the
 * current scene's user data, and an active EggGameScreen in mGameScreen takes the back and menu
 * keys first. In-app billing follows onCreate, onStart, onStop and onDestroy, and the score
 * observer is registered only between onResume and onPause.
 */
package com.landedor.elektronika;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;

import com.landedor.elektronika.games.EggGameScreen;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.PostScoreOverlayActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.scoreloop.client.android.ui.ShowResultOverlayActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.anddev.andengine.audio.IAudioEntity;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ElektronikaActivity extends AbstractLayoutCSGameActivity implements OnScoreSubmitObserver {

	/**
	 * Product id handed to InAppBilling in onCreate.
	 */
	private static final String				REMOVE_ADS_PRODUCT_ID		= "remove_ads";

	private static final String				GOOGLE_ANALYTICS_ID			= "UA-0000000-0";

	/**
	 * Name of the private SharedPreferences file that onCreate reads the owned-catfisher flag
	 * from.
	 */
	public static final String				COMMON_PREFERENCES			= "Commons";
	public static final String				HAS_CATFISHER_IN_MY_BOX		= "hasCatfisherInMyBox";

	private static final String				TAG							= ElektronikaActivity.class
			.getSimpleName();

	/**
	 * Dialog id for the non-cancelable loading dialog; onScoreSubmit dismisses it, so it must have
	 * been shown with showDialog before a score result arrives.
	 */
	public static final int					DIALOG_PROGRESS				= 12;

	private InAppBilling					mInAppBilling;

	private static final int				CAMERA_HEIGHT				= 576;
	/**
	 * Static and non-final because the static calc reads it; it stays 0 until onLoadEngine sets
	 * it, so calc returns 0 if called before then.
	 */
	private static float					CAMERA_WIDTH				= 0;

	private InShopBoxScreen					mInShopBoxScreen;

	public TexturePackTextureRegionLibrary	mLocalizedTextureLibrary;
	private TexturePackTextureRegionLibrary	mMenuTextureLibrary;

	private TexturePack						mTexturePackMenu;

	private AlertDialog						exitDialog;
	private AlertDialog						exitToMyBoxDialog;

	/**
	 * Texture regions built by build, keyed by the short names passed to it, such as "bg_01" or
	 * "game01_hd"; a reload overwrites entries with the same key.
	 */
	private Map<String, TextureRegion>		mRegionMap					= new HashMap<String, TextureRegion>();

	private TexturePack						mLocalizedSpritesheetTexturePack;

	public TexturePack						mEggsTextureLibrary;
	public TexturePack						mCatFisherTextureLibrary;
	public TexturePack						mSpaceTextureLibrary;
	public TexturePack						mHuntingTextureLibrary;
	public TexturePack						mCommonsTextureLibrary;

	private EggGameScreen					mGameScreen;

	public TexturePackTextureRegionLibrary	mBoxesTextureLibrary;
	public TexturePack						mTexturePackShop;
	public TexturePackTextureRegionLibrary	mShopTextureLibrary;
	public TexturePack						mTexturePackBoxes;
	/**
	 * Status from the last onScoreSubmit, kept so onActivityResult can decide whether to offer
	 * posting the score.
	 */
	private int								_submitStatus;

	private Vibrator						mVibrator;
	private ResourceManager					mResourceManager;

	/**
	 * Display width in physical pixels, unlike mCameraWidth, which is in scene units.
	 */
	private int								mRealWidth;

	private String							mAssetsPrefix;

	private float							biggestSize;

	private GoogleAnalyticsTracker			mGoogleAnalyticsTracker;

	private int								mCameraHeight;

	private float							mCameraWidth;

	private HashMap<String, Font>			mFonts						= new HashMap<String, Font>();

	/**
	 * Real sounds keyed by asset name without extension; mNullSounds below always gets the same
	 * keys, so lookups work whichever map getSounds returns.
	 */
	private HashMap<String, IAudioEntity>	mSounds						= new HashMap<String, IAudioEntity>();

	private HashMap<String, IAudioEntity>	mNullSounds					= new HashMap<String, IAudioEntity>();

	private boolean							isSoundEnabled				= true;

	private boolean							isVibrationEnabled			= true;

	/**
	 * Request codes for the score overlays; onActivityResult acts only on SHOW_RESULT.
	 */
	private static final int				POST_SCORE					= 1;
	private static final int				SHOW_RESULT					= 0;

	public InShopBoxScreen getInShopBoxScreen() {
		return mInShopBoxScreen;
	}

	public Map<String, TextureRegion> getRegionMap() {
		return mRegionMap;
	}

	public void setInShopBoxScreen(final InShopBoxScreen pInShopBoxScreen) {
		mInShopBoxScreen = pInShopBoxScreen;
	}

	public TexturePackTextureRegionLibrary getMenuTextureLibrary() {
		return mMenuTextureLibrary;
	}

	public TexturePack getTexturePackMenu() {
		return mTexturePackMenu;
	}

	public boolean isVibrationEnabled() {
		return isVibrationEnabled;
	}

	public void setVibrationEnabled(final boolean pVibrationEnabled) {
		this.isVibrationEnabled = pVibrationEnabled;
	}

	public ResourceManager getResourceManager() {
		return mResourceManager;
	}

	public int getRealWidth() {
		return mRealWidth;
	}

	public Vibrator getVibrator() {
		return mVibrator;
	}

	public InAppBilling getInAppBilling() {
		return mInAppBilling;
	}

	/**
	 * Callers index the returned map by the same keys whether sound is on or off; with sound off
	 * they get the NullSound entries from addSound.
	 */
	public Map<String, IAudioEntity> getSounds() {
		return isSoundEnabled ? mSounds : mNullSounds;
	}

	public void setSoundEnabled(final boolean isEnabled) {
		this.isSoundEnabled = isEnabled;
	}

	public TexturePackTextureRegionLibrary getLocalizedTextureLibrary() {
		return mLocalizedTextureLibrary;
	}

	public TexturePackTextureRegionLibrary getCommonsTextureLibrary() {
		// Throws NullPointerException if the commons pack failed to parse in onLoadResources.
		return mCommonsTextureLibrary.getTexturePackTextureRegionLibrary();
	}

	public boolean isSoundEnabled() {
		return isSoundEnabled;
	}

	public HashMap<String, Font> getFonts() {
		return mFonts;
	}

	public GoogleAnalyticsTracker getGoogleAnalyticsTracker() {
		return mGoogleAnalyticsTracker;
	}

	@Override
	public Engine onLoadEngine() {
		// Runs first in the engine lifecycle, so calc, CAMERA_WIDTH and mAssetsPrefix are set here
		// before onLoadResources uses them.
		final Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();

		mRealWidth = display.getWidth();

		// Kept as the larger side of the display regardless of orientation.
		biggestSize = display.getWidth() > display.getHeight() ? display.getWidth() : display.getHeight();

		// With isLowMemory returning true, assets come from gfx/low/ and the camera is 480 units
		// wide.
		mAssetsPrefix = isLowMemory() ? "gfx/low/" : "gfx/";
		CAMERA_WIDTH = isLowMemory() ? 480 : 960;

		mCameraWidth = CAMERA_WIDTH;
		// The height is scaled by the same factor as every other calc value, so the scene keeps
		// the ratio of the base design; RatioResolutionPolicy then letterboxes it on the real
		// display.
		mCameraHeight = calc(CAMERA_HEIGHT);

		final Camera camera = new Camera(0, 0, mCameraWidth, mCameraHeight);
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(mCameraWidth, mCameraHeight), camera);
		engineOptions.setNeedsSound(true);
		// Vertex buffer objects are turned off for all rendering of this engine.
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		return new Engine(engineOptions);
	}

	public static int calc(final float value) {
		// Scales a size given in base-width units to the camera: a value equal to
		// Constants.BASE_WIDTH becomes CAMERA_WIDTH, half of it becomes half, and the cast
		// truncates any fraction toward zero.
		return (int) (value / Constants.BASE_WIDTH * CAMERA_WIDTH);
	}

	@Override
	public void onLoadResources() {
		// Fonts are registered under the names "default", "big", "verdana", "verdana-32" and
		// "verdana-24", which getFonts exposes; sizes go through calc so they follow the camera
		// width.
		loadFont("fonts/JandaManateeSolid.ttf", calc(36), "default", Color.WHITE);
		loadFont("fonts/JandaManateeSolid.ttf", calc(85), "big", Color.WHITE);
		loadFont("fonts/verdana.ttf", calc(40), "verdana", Color.BLACK);
		loadFont("fonts/verdana.ttf", calc(32), "verdana-32", Color.BLACK);
		loadFont("fonts/verdana.ttf", calc(24), "verdana-24", Color.BLACK);

		Log.d(TAG, "MAX MEMORY: " + Runtime.getRuntime().maxMemory());

		// ResourceManager is created here, after the engine exists, and the button loads below
		// depend on it.
		mResourceManager = new ResourceManager(this);

		// Localized buttons get the "ru" or "en" folder from getRUorEN; the red and gray buttons
		// use the overload without a language.
		getResourceManager().load2FramedButtonTiledTextureRegion("play-button", getRUorEN());
		getResourceManager().load2FramedButtonTiledTextureRegion("scores-button", getRUorEN());
		getResourceManager().load2FramedButtonTiledTextureRegion("credits-button", getRUorEN());
		getResourceManager().load2FramedButtonTiledTextureRegion("free-button", getRUorEN());
		getResourceManager().load2FramedButtonTiledTextureRegion("buy-button", getRUorEN());
		getResourceManager().load2FramedButtonTiledTextureRegion("red-button");
		getResourceManager().load2FramedButtonTiledTextureRegion("gray-button");

		// Sound files are then created relative to mfx/, so addSound passes only the bare file
		// name.
		SoundFactory.setAssetBasePath("mfx/");

		try {
			// Every file in the mfx asset folder becomes a sound; an IOException from any one of
			// them ends the loop, so files listed after it are not loaded.
			for (final String sound : getResources().getAssets().list("mfx")) {
				addSound(sound);
			}
		} catch (final IOException e) {
			Log.d(TAG, e.getLocalizedMessage());
		}

		// For example gfx/low/ru/ on a Russian locale and gfx/low/en/ on any other language.
		final String localizedPath = mAssetsPrefix
				+ (getResources().getConfiguration().locale.getLanguage().equals("ru") ? "ru/" : "en/");

		try {
			mLocalizedSpritesheetTexturePack = new TexturePackLoader(this, localizedPath).loadFromAsset(this,
					"gfx-localized.xml");

			// The four game packs and the commons pack all come from the commons/ subfolder
			// through buildTexturePack; only the localized pack's texture is loaded into the
			// texture manager in this method.
			mEggsTextureLibrary = buildTexturePack("gfx-eggs.xml");
			mCatFisherTextureLibrary = buildTexturePack("gfx-catfisher.xml");
			mSpaceTextureLibrary = buildTexturePack("gfx-space.xml");
			mHuntingTextureLibrary = buildTexturePack("gfx-hunting.xml");
			mCommonsTextureLibrary = buildTexturePack("gfx-commons.xml");

		} catch (final TexturePackParseException e) {
			Log.e(TAG, e.getLocalizedMessage());
		}
		// Runs after the try block, so it depends on the localized pack having parsed.
		getTextureManager().loadTexture(mLocalizedSpritesheetTexturePack.getTexture());
		mLocalizedTextureLibrary = mLocalizedSpritesheetTexturePack.getTexturePackTextureRegionLibrary();

		mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
	}

	@Override
	public Scene onLoadScene() {
		// The exit dialogs are built on the UI thread; exitDialog and exitToMyBoxDialog stay null
		// until this runnable has run, and onBackKeyEvent shows them without checking.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				buildExitDialogs();
			}
		});

		mGoogleAnalyticsTracker = GoogleAnalyticsTracker.getInstance();
		// The second argument is the automatic dispatch period in seconds for the tracker.
		mGoogleAnalyticsTracker.startNewSession(GOOGLE_ANALYTICS_ID, 60, this);

		// Menu, boxes and shop packs and the region map are filled before the menu screen is
		// constructed.
		loadTextures();
		return new MenuScreen(this).getScene();
	}

	@Override
	public void onLoadComplete() {
	}

	private TexturePack buildTexturePack(final String pFileName) throws TexturePackParseException {
		// Each call parses one XML description under the prefix's commons/ folder, for example
		// gfx/low/commons/gfx-eggs.xml.
		return new TexturePackLoader(this, mAssetsPrefix + "commons/").loadFromAsset(this, pFileName);
	}

	/**
	 * Maps each playable Game to the region library of its pack; any Game value without a case
	 * here, and in getTexturePackByGame, throws a RuntimeException instead of returning null.
	 */
	public TexturePackTextureRegionLibrary getLibraryByGame(final Game pGame) {
		TexturePackTextureRegionLibrary texturePackTextureRegionLibrary;
		switch (pGame) {
			case EGGS:
				texturePackTextureRegionLibrary = mEggsTextureLibrary.getTexturePackTextureRegionLibrary();
				break;
			case CAT_FISHER:
				texturePackTextureRegionLibrary = mCatFisherTextureLibrary.getTexturePackTextureRegionLibrary();
				break;
			case SPACE:
				texturePackTextureRegionLibrary = mSpaceTextureLibrary.getTexturePackTextureRegionLibrary();
				break;
			case HUNTING:
				texturePackTextureRegionLibrary = mHuntingTextureLibrary.getTexturePackTextureRegionLibrary();
				break;
			default:
				throw new RuntimeException("There is no case for Game type!");
		}
		return texturePackTextureRegionLibrary;
	}

	public TexturePack getTexturePackByGame(final Game pGame) {
		TexturePack texturePack;
		switch (pGame) {
			case EGGS:
				texturePack = mEggsTextureLibrary;
				break;
			case CAT_FISHER:
				texturePack = mCatFisherTextureLibrary;
				break;
			case SPACE:
				texturePack = mSpaceTextureLibrary;
				break;
			case HUNTING:
				texturePack = mHuntingTextureLibrary;
				break;
			default:
				throw new RuntimeException("There is no case for Game type!");
		}
		return texturePack;
	}

	private void addSound(final String file) throws IOException {
		// The key is the name up to the first dot, so "click.ogg" becomes "click" and "a.b.ogg"
		// becomes "a"; each file name must contain a dot, and two files with the same base name
		// leave only the one listed later.
		final String key = file.substring(0, file.indexOf("."));
		mSounds.put(key, SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, file));
		// Both maps get the key at the same time, which keeps them in step for getSounds.
		mNullSounds.put(key, new NullSound());
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		final MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.game_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Both actions are posted to the UI thread and do nothing when no game screen is active;
		// returning false leaves the selection for other handlers too.
		switch (item.getItemId()) {
			case R.id.changeView:
				if (mGameScreen != null) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mGameScreen.switchView();
						}
					});
				}
				break;
			case R.id.reset:
				if (mGameScreen != null) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The game is stopped before reset.
							mGameScreen.stopGame();
							mGameScreen.reset();
						}
					});
				}
				break;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean result;
		// For back, super is not called, so the activity's default onKeyDown handling is skipped
		// and onBackKeyEvent decides between exiting and navigating.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackKeyEvent();
			result = false;
		} else if (keyCode == KeyEvent.KEYCODE_MENU && mGameScreen == null) {
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	public void onBackKeyEvent() {
		if (mGameScreen != null) {
			// In full screen the back key only leaves full screen; otherwise it offers exit,
			// return to menu or cancel.
			if (!mGameScreen.isNotFullScreen()) {
				mGameScreen.switchView();
			} else {
				exitToMyBoxDialog.show();
			}
		} else {
			final Scene currentScene = getEngine().getScene();

			// Screens store themselves as the scene's user data; shop and home boxes go back to
			// the boxes list, boxes and about go back to the menu, the menu asks to exit, and any
			// other screen type leaves the back key without effect.
			if (currentScene != null && currentScene.getUserData() != null) {
				final AbstractScreen currentScreen = (AbstractScreen) currentScene.getUserData();
				if (currentScreen instanceof InShopBoxScreen || currentScreen instanceof InHomeBoxScreen) {
					currentScreen.finish(new Runnable() {
						@Override
						public void run() {
							getEngine().setScene(new BoxesScreen(ElektronikaActivity.this).getScene());
						}
					});
				} else if (currentScreen instanceof BoxesScreen || currentScreen instanceof AboutScreen) {
					currentScreen.finish(new Runnable() {
						@Override
						public void run() {
							getEngine().setScene(new MenuScreen(ElektronikaActivity.this).getScene());
						}
					});
				} else if (currentScreen instanceof MenuScreen) {
					exitDialog.show();
				}
			} else {
				// A scene without user data is treated like the menu and asks to exit.
				exitDialog.show();
			}
		}
	}

	/**
	 * Non-null means a game is running; the key, menu and resume handlers all branch on it.
	 */
	public void setGameScreen(final EggGameScreen pScreen) {
		mGameScreen = pScreen;
	}

	@Override
	public void onResumeGame() {
		super.onResumeGame();
		if (mGameScreen != null) {
			// A game returning from the background is put into pause, so play does not continue
			// until the player resumes it.
			mGameScreen.setPause();
		}
	}

	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.game_rendersurfaceview;
	}

	private void buildExitDialogs() {
		// One builder makes both dialogs: exitDialog is created from the first set of calls, then
		// the same builder is reconfigured and gains a neutral button for exitToMyBoxDialog.
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.exitDialogMessage))
				.setTitle(getString(R.string.exitDialogTitle))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						ElektronikaActivity.this.finish();
					}
				})
				.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						dialog.cancel();
					}
				});
		exitDialog = builder.create();

		builder
				.setMessage(getString(R.string.exitDialogMessage))
				.setTitle(getString(R.string.exitDialogTitle))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						ElektronikaActivity.this.finish();
					}
				})
				.setNeutralButton(getString(R.string.toMenu), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface pDialogInterface, final int i) {
						// The running game finishes and then the engine switches to the home box;
						// mGameScreen is cleared right away so later back presses use scene-based
						// navigation.
						mGameScreen.finish(new Runnable() {
							@Override
							public void run() {
								getEngine().setScene(new InHomeBoxScreen(ElektronikaActivity.this).getScene());
							}
						});
						mGameScreen = null;
					}
				})
				.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						dialog.cancel();
					}
				});
		exitToMyBoxDialog = builder.create();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Billing is set up before the owned items list is filled below.
		mInAppBilling = new InAppBilling(this, REMOVE_ADS_PRODUCT_ID);
		mInAppBilling.initInAppBilling(this);

		final boolean hasCatfisherInMyBox = getSharedPreferences(COMMON_PREFERENCES, Context.MODE_PRIVATE).getBoolean(
				HAS_CATFISHER_IN_MY_BOX, false);

		// The stored flag, default false, adds the catfisher product to the owned items; the eggs
		// product is added on every launch.
		if (hasCatfisherInMyBox) {
			mInAppBilling.getOwnedItems().add(Game.CAT_FISHER.getProductId());
		}
		mInAppBilling.getOwnedItems().add(Game.EGGS.getProductId());
	}

	@Override
	protected void onStart() {
		super.onStart();
		mInAppBilling.onStartInAppBilling();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mInAppBilling.onStopInAppBilling();
	}

	@Override
	protected void onDestroy() {
		// The tracker is null if onLoadScene never ran.
		if (mGoogleAnalyticsTracker != null) {
			mGoogleAnalyticsTracker.stopSession();
		}
		super.onDestroy();
		// Billing is torn down after super.onDestroy.
		mInAppBilling.onDestroyInAppBilling();
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog;
		switch (id) {
			case DIALOG_PROGRESS:
				dialog = createProgressDialog();
				break;
			// Unknown ids return null.
			case InAppBilling.DIALOG_CANNOT_CONNECT_ID:
				dialog = createDialog(R.string.cannot_connect_title, R.string.cannot_connect_message);
				break;
			case InAppBilling.DIALOG_BILLING_NOT_SUPPORTED_ID:
				dialog = createDialog(R.string.billing_not_supported_title, R.string.billing_not_supported_message);
				break;
			default:
				dialog = null;
				break;
		}
		return dialog;
	}

	/**
	 * Cannot be dismissed by the user, so it stays until dismissDialog is called.
	 */
	private Dialog createProgressDialog() {
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setCancelable(false);
		dialog.setMessage(getString(R.string.loading));
		return dialog;
	}

	public void onScoreSubmit(final int status, final Exception error) {
		// The session status is reset before the overlays start.
		SLDemoUIApplication.setGamePlaySessionStatus(SLDemoUIApplication.GamePlaySessionStatus.NONE);

		// be sure to dismiss progress dialog
		dismissDialog(DIALOG_PROGRESS);

		// onActivityResult reads this value when the result overlay closes.
		_submitStatus = status;

		// Start Scoreloop's ShowResultOverlayActivity.
		startActivityForResult(new Intent(this, ShowResultOverlayActivity.class), SHOW_RESULT);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		switch (requestCode) {
			case SHOW_RESULT:
				// Offer the user to post the score unless the submit status was 4.
				if (_submitStatus != 4) {
					startActivityForResult(new Intent(this, PostScoreOverlayActivity.class), POST_SCORE);
				}
				break;
			default:
				break;
		}
	}

	private Dialog createDialog(final int titleId, final int messageId) {
		// The help URL from resources has its placeholders filled by replaceLanguageAndRegion
		// before it becomes the learn-more link.
		final String helpUrl = replaceLanguageAndRegion(getString(R.string.help_url));
		Log.i(TAG, helpUrl);
		final Uri helpUri = Uri.parse(helpUrl);
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// OK has no listener and only closes the dialog; learn more opens the help URL in a viewer
		// activity.
		builder
				.setTitle(titleId)
				.setIcon(android.R.drawable.stat_sys_warning)
				.setMessage(messageId)
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, null)
				.setNegativeButton(R.string.learn_more, new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int which) {
						final Intent intent = new Intent(Intent.ACTION_VIEW, helpUri);
						startActivity(intent);
					}
				});

		return builder.create();
	}

	private String replaceLanguageAndRegion(String str) {
		// Uses the default locale in lower case: "help/%lang%_%region%" with a default locale of
		// en_US gives "help/en_us"; a locale with no country puts an empty string in place of
		// %region%.
		if (str.contains("%lang%") || str.contains("%region%")) {
			final Locale locale = Locale.getDefault();
			str = str.replace("%lang%", locale.getLanguage().toLowerCase());
			str = str.replace("%region%", locale.getCountry().toLowerCase());
		}
		return str;
	}

	private void loadFont(final String path, final int size, final String name, final int pColor) {
		// Each font gets its own 512 by 512 atlas, loaded into the texture manager together with
		// the font; a repeated name replaces the map entry, but the earlier texture stays loaded.
		final Texture goodFontTexture = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR);
		final Typeface goodTypeFace = Typeface.createFromAsset(getAssets(), path);
		final Font goodFont = new ShadowFont(goodFontTexture, goodTypeFace, size, true, pColor);
		mFonts.put(name, goodFont);
		mEngine.getTextureManager().loadTexture(goodFontTexture);
		mEngine.getFontManager().loadFont(mFonts.get(name));
	}

	public void loadTextures() {
		// Menu and boxes packs are reset to null first, so if parsing fails they stay null instead
		// of keeping earlier packs.
		mTexturePackMenu = null;

		mTexturePackBoxes = null;

		try {
			mTexturePackMenu = new TexturePackLoader(this, mAssetsPrefix + "menu/").loadFromAsset(this, "menu.xml");
			mMenuTextureLibrary = mTexturePackMenu.getTexturePackTextureRegionLibrary();

			mTexturePackBoxes = new TexturePackLoader(this, mAssetsPrefix + "menu/").loadFromAsset(this, "boxes.xml");
			mBoxesTextureLibrary = mTexturePackBoxes.getTexturePackTextureRegionLibrary();

			// The shop pack is parsed here but its texture is loaded only by loadShopTextures.
			mTexturePackShop = new TexturePackLoader(this, mAssetsPrefix + "menu/").loadFromAsset(this, "shop.xml");

			// Single images go through build, which creates a region at the atlas origin and
			// stores it under the given key; the atlas is not passed to the texture manager in
			// this method, and each image must fit the atlas size.
			build(mAssetsPrefix + "minibox01_01.png", "minibox01_01");
			build(mAssetsPrefix + "minibox02_01.png", "minibox02_01");
			build(mAssetsPrefix + "minibox03_01.png", "minibox03_01");
			build(mAssetsPrefix + "minibox04_01.png", "minibox04_01");

			build(mAssetsPrefix + "bg_01.png", "bg_01");
			build(mAssetsPrefix + "bg_02.png", "bg_02");
			build(mAssetsPrefix + "bg_03.png", "bg_03");

			build(mAssetsPrefix + "about.png", "about");

			// Game preview images come from the language folder, for example gfx/low/ru/game01.png
			// on a Russian locale, in 1024 by 512 atlases.
			build(mAssetsPrefix + getRUorEN() + "/game01.png", "game01", 1024, 512);
			build(mAssetsPrefix + getRUorEN() + "/game02.png", "game02", 1024, 512);
			build(mAssetsPrefix + getRUorEN() + "/game03.png", "game03", 1024, 512);
			build(mAssetsPrefix + getRUorEN() + "/game04.png", "game04", 1024, 512);

			// Full-screen images use atlases of getTextureSize on both sides, 512 on low memory
			// and 1024 otherwise.
			build(mAssetsPrefix + "bg.jpg", "bg", getTextureSize(), getTextureSize());
			build(mAssetsPrefix + "home.jpg", "home", getTextureSize(), getTextureSize());
			build(mAssetsPrefix + "shop.jpg", "shop", getTextureSize(), getTextureSize());

			build(mAssetsPrefix + "bg_inbox.jpg", "bg_inbox", getTextureSize(), getTextureSize());

			build(mAssetsPrefix + "game01_full.jpg", "game01_full", getTextureSize(), getTextureSize());
			build(mAssetsPrefix + "game01_hd.jpg", "game01_hd", getTextureSize(), getTextureSize());
			build(mAssetsPrefix + "game02_full.jpg", "game02_full", getTextureSize(), getTextureSize());
			build(mAssetsPrefix + "game02_hd.jpg", "game02_hd", getTextureSize(), getTextureSize());
			build(mAssetsPrefix + "game03_full.jpg", "game03_full", getTextureSize(), getTextureSize());
			build(mAssetsPrefix + "game03_hd.jpg", "game03_hd", getTextureSize(), getTextureSize());
			build(mAssetsPrefix + "game04_full.jpg", "game04_full", getTextureSize(), getTextureSize());
			build(mAssetsPrefix + "game04_hd.jpg", "game04_hd", getTextureSize(), getTextureSize());

			build(mAssetsPrefix + "numbers.png", "numbers", 256, 256);
			build(mAssetsPrefix + "tokens.png", "tokens", 256, 256);
			build(mAssetsPrefix + "new_game_text.png", "new_game_text", 256, 256);

		} catch (final TexturePackParseException e) {
			e.printStackTrace();
		}

	}

	public int getTextureSize() {
		return isLowMemory() ? 512 : 1024;
	}

	public int getCameraHeight() {
		return mCameraHeight;
	}

	public float getCameraWidth() {
		return mCameraWidth;
	}

	private boolean isLowMemory() {
		return true;
	}

	private void build(final String pPath, final String pKey) {
		// Defaults to a 1024 by 1024 atlas.
		build(pPath, pKey, 1024, 1024);
	}

	private void build(final String pPath, final String pKey, final int w, final int h) {
		final BitmapTextureAtlas textureAtlas = new BitmapTextureAtlas(w, h, TextureOptions.BILINEAR);
		mRegionMap.put(pKey,
				BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, this, pPath, 0, 0));
	}

	public String getRUorEN() {
		// Same locale test as the localized path in onLoadResources: only Russian gets "ru", every
		// other language gets "en".
		return getResources().getConfiguration().locale.getLanguage().equals("ru") ? "ru" : "en";
	}

	/**
	 * Must run after loadTextures has parsed the shop pack and before mShopTextureLibrary is read,
	 * since that field is set only here.
	 */
	public void loadShopTextures() {
		getTextureManager().loadTexture(mTexturePackShop.getTexture());
		mShopTextureLibrary = mTexturePackShop.getTexturePackTextureRegionLibrary();
	}

	public void onPurchasedSomething(final AbstractScreen<ElektronikaActivity> pScreen) {
		// After a purchase the current screen finishes and the boxes list is shown.
		pScreen.finish(new Runnable() {
			@Override
			public void run() {
				getEngine().setScene(new BoxesScreen(ElektronikaActivity.this).getScene());
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The observer is set only while the activity is in the foreground, so onScoreSubmit is
		// not called while it is paused.
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
	}

	public boolean isOnline() {
		final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// Returns false when there is no active network, and true while a connection is being set
		// up as well as when it is up.
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}

	public String getAssetsPrefix() {
		return mAssetsPrefix;
	}
}
