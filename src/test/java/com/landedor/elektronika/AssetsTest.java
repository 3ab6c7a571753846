/*
 * Walks through every screen with every game owned. For each screen it checks that Play's
 * description names the expected screen class, contains the language-specific image paths and has
 * no "texture not loaded" entry. The Russian run uses the ru-land qualifier, so resources resolve
 * for Russian in landscape.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.landedor.elektronika.games.EggGameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every screen opens on an English and on a Russian device, with each image that it shows loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
	@Test
	public void everyScreenOpensInEnglish() {
		visitEveryScreen("en");
	}

	@Test
	@Config(qualifiers = "ru-land")
	public void everyScreenOpensInRussian() {
		visitEveryScreen("ru");
	}

	private static void visitEveryScreen(final String pLanguage) {
		final Play play = GameBot.startOwningAll();
		final String menu = check(play, MenuScreen.class);
		assertTrue(menu, menu.contains("gfx/low/" + pLanguage + "/gfx-localized.png#0"));
		assertTrue(menu, menu.contains("buttons/play-button-" + pLanguage + ".png"));
		// These are fixed camera coordinates; a tap here opens the credits screen.
		play.tap(370, 188);
		check(play, AboutScreen.class);
		play.activity.onBackKeyEvent();
		play.idle(0.5);
		play.openBoxes();
		check(play, BoxesScreen.class);
		play.tap(440, 130);
		play.tap(240, 140);
		check(play, InShopBoxScreen.class);
		play.activity.onBackKeyEvent();
		play.idle(0.5);
		play.tap(240, 140);
		// Each pass opens the home box's current game, checks it in full screen, and leaves
		// through the neutral button of the leave dialog. It then taps (440, 130) game + 1 times
		// before the next pass checks the following game's image.
		for (int game = 0; game < 4; game++) {
			assertTrue(check(play, InHomeBoxScreen.class).contains("gfx/low/" + pLanguage + "/game0" + (game + 1)));
			play.tap(233, 149);
			check(play, EggGameScreen.class);
			play.tap(386, 50);
			assertTrue(check(play, EggGameScreen.class).contains("_hd.jpg"));
			play.activity.onBackKeyEvent();
			play.activity.onBackKeyEvent();
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
			play.idle(0.5);
			for (int page = 0; page <= game; page++) {
				play.tap(440, 130);
			}
		}
	}

	/**
	 * Returns the description so the caller can check it further.
	 */
	private static String check(final Play pPlay, final Class<?> pScreen) {
		final String screen = pPlay.describe();
		assertTrue(screen, pScreen.isInstance(pPlay.screen()));
		assertFalse(screen, screen.contains("texture not loaded"));
		return screen;
	}
}
