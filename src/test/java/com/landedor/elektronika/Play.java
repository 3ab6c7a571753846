package com.landedor.elektronika;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.vending.billing.MarketBillingService;

import java.time.Duration;
import java.util.function.Predicate;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game as a user does: starts the activity, lets time pass and touches the render view
 * at camera coordinates.
 */
class Play {
	final ActivityController<ElektronikaActivity> controller;
	final ElektronikaActivity activity;

	Play(final ActivityController<ElektronikaActivity> pController) {
		controller = pController;
		activity = pController.get();
	}

	/** Starts the game with the market stand-in, as a device with a market would. */
	static Play start() {
		return start(new MarketBillingService().onBind(null));
	}

	static Play start(final IBinder pMarket) {
		GameStart.registerMarket(pMarket);
		return startWithoutMarket();
	}

	/**
	 * Starts the game and waits until the owned games are read from the purchase database, which
	 * happens on a thread of its own.
	 */
	static Play startWithoutMarket() {
		final int restored = ownedItemsRestored();
		final Play play = new Play(Robolectric.buildActivity(ElektronikaActivity.class).setup());
		for (int i = 0; i < 500 && ownedItemsRestored() == restored; i++) {
			try {
				Thread.sleep(10);
			} catch (final InterruptedException e) {
				throw new AssertionError(e);
			}
			play.idle(0.01);
		}
		play.idle(0.5);
		return play;
	}

	private static int ownedItemsRestored() {
		int count = 0;
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag(InAppBilling.class.getSimpleName())) {
			count += "OWNED ITEMS RESTORED".equals(item.msg) ? 1 : 0;
		}
		return count;
	}

	/** The user leaves the game and opens it again. */
	Play restart() {
		controller.pause().stop().destroy();
		return startWithoutMarket();
	}

	void openBoxes() {
		tap(370, 94);
	}

	void openHome() {
		openBoxes();
		tap(240, 140);
	}

	void openShop() {
		openBoxes();
		tap(440, 130);
		tap(240, 140);
	}

	/** Pages through the home box to the game and touches its device. */
	void startGame(final Game pGame) {
		openHome();
		for (final Game game : Game.values()) {
			if (game == pGame) {
				break;
			}
			if (activity.getInAppBilling().getOwnedItems().contains(game.getProductId())) {
				tap(440, 130);
			}
		}
		tap(233, 149);
	}

	void idle(final double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(pSeconds * 1000)));
	}

	AbstractScreen<?> screen() {
		return (AbstractScreen<?>) activity.getEngine().getScene().getUserData();
	}

	/** The first sprite of the current scene, shown or not, that comes from this image or region. */
	Sprite sprite(final String pSource) {
		return sprite(sprite -> sprite.getTextureRegion().toString().startsWith(pSource));
	}

	/** The first sprite of the current scene, shown or not, that matches. */
	Sprite sprite(final Predicate<Sprite> pMatch) {
		return sprite(activity.getEngine().getScene(), pMatch);
	}

	private static Sprite sprite(final Entity pEntity, final Predicate<Sprite> pMatch) {
		if (pEntity instanceof Sprite && pMatch.test((Sprite) pEntity)) {
			return (Sprite) pEntity;
		}
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			final Sprite sprite = sprite(pEntity.getChild(i), pMatch);
			if (sprite != null) {
				return sprite;
			}
		}
		return null;
	}

	/** Lets the user own cat fisher, as its free button does. */
	static void ownCatFisher() {
		RuntimeEnvironment.getApplication().getSharedPreferences(ElektronikaActivity.COMMON_PREFERENCES,
				Context.MODE_PRIVATE).edit().putBoolean(ElektronikaActivity.HAS_CATFISHER_IN_MY_BOX, true).commit();
	}

	String describe() {
		return GameStart.describe(activity);
	}

	/**
	 * A tap as a person makes it: the finger goes down, moves a pixel about 30 ms later and lifts
	 * about 90 ms after the down, so that several engine updates see it.
	 */
	void tap(final float pX, final float pY) {
		final long down = touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), pX, pY);
		idle(0.03);
		touch(MotionEvent.ACTION_MOVE, down, pX + 1, pY);
		idle(0.06);
		touch(MotionEvent.ACTION_UP, down, pX + 1, pY);
		idle(0.5);
	}

	/** A quick swipe along x, a fifth of a second long. */
	void fling(final float pFromX, final float pToX, final float pY) {
		final long down = touchOnNextUpdate(pFromX, pY);
		idle(0.1);
		touch(MotionEvent.ACTION_MOVE, down, (pFromX + pToX) / 2, pY);
		idle(0.1);
		touch(MotionEvent.ACTION_UP, down, pToX, pY);
		idle(1);
	}

	/** Puts a finger down as the next engine update begins. */
	long touchOnNextUpdate(final float pX, final float pY) {
		final long[] down = new long[1];
		activity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				down[0] = touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), pX, pY);
			}
		});
		while (down[0] == 0) {
			idle(0.001);
		}
		return down[0];
	}

	long touch(final int pAction, final long pDownTime, final float pX, final float pY) {
		final View view = activity.findViewById(R.id.game_rendersurfaceview);
		final EngineOptions options = activity.getEngine().getEngineOptions();
		final Camera camera = options.getCamera();
		final float[] viewport = options.getResolutionPolicy().getViewport(view.getWidth(), view.getHeight());
		final MotionEvent event = MotionEvent.obtain(pDownTime, SystemClock.uptimeMillis(), pAction,
				viewport[0] + (pX - camera.getMinX()) / camera.getWidth() * viewport[2],
				viewport[1] + (pY - camera.getMinY()) / camera.getHeight() * viewport[3], 0);
		view.dispatchTouchEvent(event);
		return pDownTime;
	}
}
