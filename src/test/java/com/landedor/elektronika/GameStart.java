package com.landedor.elektronika;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.android.vending.billing.MarketBillingService;
import com.landedor.elektronika.billing.Consts;

import java.time.Duration;
import java.util.Locale;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game on Robolectric, its host here, and prints the screen that it shows. Run with
 * `mvn -q test -Dtest=GameStart`; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() {
		registerMarket(new MarketBillingService().onBind(null));
		final ElektronikaActivity activity = Robolectric.buildActivity(ElektronikaActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.print(describe(activity));
	}

	/**
	 * Makes the billing bind intent reach the given market, as the device's market would be.
	 */
	public static void registerMarket(final IBinder pMarket) {
		final Application application = RuntimeEnvironment.getApplication();
		final Intent intent = new Intent(Consts.MARKET_BILLING_SERVICE_ACTION).setPackage(Consts.MARKET_PACKAGE);
		shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(Consts.MARKET_PACKAGE, MarketBillingService.class.getName()), pMarket);
	}

	/**
	 * The screen's class, then each visible sprite and text with its place and size in the scene,
	 * background first and the rest in drawing order. A sprite whose texture is not loaded, and so
	 * would not show on a device, is marked.
	 */
	public static String describe(final LayoutGameActivity pActivity) {
		final Scene scene = pActivity.getEngine().getScene();
		final StringBuilder out = new StringBuilder("Screen: " + scene.getUserData().getClass().getSimpleName() + "\n");
		if (scene.getBackground() != null) {
			out.append("background ");
			describe(scene.getBackground().getSprite(), pActivity.getTextureManager(), out);
		}
		describe(scene, pActivity.getTextureManager(), out);
		return out.toString();
	}

	private static void describe(final Entity pEntity, final TextureManager pTextureManager, final StringBuilder pOut) {
		if (!pEntity.isVisible()) {
			return;
		}
		if (pEntity instanceof RectangularShape) {
			final RectangularShape shape = (RectangularShape) pEntity;
			final float[] from = shape.convertLocalToSceneCoordinates(0, 0);
			final float[] to = shape.convertLocalToSceneCoordinates(shape.getWidth(), shape.getHeight());
			final boolean unloaded = shape instanceof Sprite
					&& !pTextureManager.isTextureLoaded(((Sprite) shape).getTextureRegion().getTexture());
			pOut.append(String.format(Locale.US, "%s at (%.0f, %.0f) %.0fx%.0f%s%s%n", shape, from[0], from[1],
					to[0] - from[0], to[1] - from[1], shape.getAlpha() < 1 ? " alpha " + shape.getAlpha() : "",
					unloaded ? " (texture not loaded)" : ""));
		}
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			describe(pEntity.getChild(i), pTextureManager, pOut);
		}
	}
}
