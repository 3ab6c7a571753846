/*
 * Checks the start menu: what launch shows and animates, how the play, scores and credits buttons
 * act, and the market links of the rotating ads. Each test starts a fresh Play on the menu, finds
 * sprites by their texture names through play.sprite or reads the describe text, and moves time on
 * with idle.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {
	@Test
	public void launchShowsLogoButtonsKidsAndAds() {
		final Play play = Play.start();
		assertTrue(play.screen() instanceof MenuScreen);
		final String menu = play.describe();
		assertTrue(menu, menu.contains("background Sprite gfx/low/bg.jpg at (0, 0) 480x288"));
		assertTrue(menu, menu.contains("Sprite gfx/low/en/gfx-localized.png#0 at (100, 25)"));
		assertTrue(menu, menu.contains("Sprite gfx/low/buttons/play-button-en.png tile 0 at (290, 74) 160x40"));
		assertTrue(menu, menu.contains("Sprite gfx/low/buttons/scores-button-en.png tile 0 at (290, 121)"));
		assertTrue(menu, menu.contains("Sprite gfx/low/buttons/credits-button-en.png tile 0 at (290, 168)"));

		// The kids fade in one after another: the first takes a second, each next one 0.9 s.
		assertTrue(play.sprite("gfx/low/menu/menu.png#0").getAlpha() < 1);
		// At launch kid 1 has not begun; after 1.2 s kid 0 is fully shown, kid 1 has begun and kid
		// 5 has not, and 4 s later all six are fully shown.
		assertEquals(0, play.sprite("gfx/low/menu/menu.png#1").getAlpha(), 0);
		play.idle(1.2);
		assertEquals(1, play.sprite("gfx/low/menu/menu.png#0").getAlpha(), 0);
		assertTrue(play.sprite("gfx/low/menu/menu.png#1").getAlpha() > 0);
		assertEquals(0, play.sprite("gfx/low/menu/menu.png#5").getAlpha(), 0);
		play.idle(4);
		for (int kid = 0; kid < 6; kid++) {
			assertEquals(1, play.sprite("gfx/low/menu/menu.png#" + kid).getAlpha(), 0);
		}

		// The numbers ad slides in and stays while the tokens ad waits off screen; then they swap.
		assertEquals(0, play.sprite("gfx/low/numbers.png").getX(), 0);
		// At first numbers sits at x 0 and tokens waits at -200; after 6.5 s numbers is at -160
		// and tokens at 0, and 11 s later they have swapped back.
		assertEquals(-200, play.sprite("gfx/low/tokens.png").getX(), 0);
		play.idle(6.5);
		assertEquals(-160, play.sprite("gfx/low/numbers.png").getX(), 0);
		assertEquals(0, play.sprite("gfx/low/tokens.png").getX(), 0);
		play.idle(11);
		assertEquals(0, play.sprite("gfx/low/numbers.png").getX(), 0);
		assertEquals(-160, play.sprite("gfx/low/tokens.png").getX(), 0);
	}

	@Test
	public void playLeadsThroughTheLoadingCoverToTheBoxes() {
		final Play play = Play.start();
		// Pressing shows tile 1; on release a black rectangle larger than the screen, 960x576 from
		// (-240, -144), covers the scene with "Loading…" while the menu stays, and 0.1 s later the
		// boxes screen is up.
		final long down = play.touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), 370, 94);
		assertTrue(play.describe().contains("play-button-en.png tile 1"));
		play.touch(MotionEvent.ACTION_UP, down, 370, 94);
		final String cover = play.describe();
		assertTrue(cover, cover.contains("Rectangle rgb(0.0, 0.0, 0.0) at (-240, -144) 960x576"));
		assertTrue(cover, cover.contains("Text \"Loading…\""));
		assertTrue(play.screen() instanceof MenuScreen);
		play.idle(0.1);
		assertTrue(play.screen() instanceof BoxesScreen);
	}

	@Test
	public void aPressThatSlidesOffPlayOrOntoItDoesNotPlay() {
		final Play play = Play.start();
		// A press moved off play to (370, 250) turns play back to tile 0, and letting go there
		// does nothing; a press begun at (270, 94) and moved onto play does not play either.
		long down = play.touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), 370, 94);
		play.touch(MotionEvent.ACTION_MOVE, down, 370, 250);
		assertTrue(play.describe().contains("play-button-en.png tile 0"));
		play.touch(MotionEvent.ACTION_UP, down, 370, 250);
		play.idle(1);
		assertTrue(play.screen() instanceof MenuScreen);

		down = play.touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), 270, 94);
		play.touch(MotionEvent.ACTION_MOVE, down, 370, 94);
		play.touch(MotionEvent.ACTION_UP, down, 370, 94);
		play.idle(1);
		assertTrue(play.screen() instanceof MenuScreen);
	}

	@Test
	public void scoresOpensTheLeaderboardsOfModeZero() {
		final Play play = Play.start();
		// Scores opens the leaderboards with mode 0 and leaderboard 0; with no active network the
		// leaderboard extra is 3, and the menu stays.
		play.tap(370, 141);
		Intent intent = shadowOf(play.activity).getNextStartedActivity();
		assertEquals(LeaderboardsScreenActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(0, intent.getIntExtra("mode", -1));
		assertEquals(0, intent.getIntExtra("leaderboard", -1));

		final ConnectivityManager connectivity = (ConnectivityManager) play.activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		play.tap(370, 141);
		intent = shadowOf(play.activity).getNextStartedActivity();
		assertEquals(3, intent.getIntExtra("leaderboard", -1));
		assertTrue(play.screen() instanceof MenuScreen);
	}

	@Test
	public void creditsScrollAgainAndAgainAndATouchGoesBack() {
		final Play play = Play.start();
		play.tap(370, 188);
		assertTrue(play.screen() instanceof AboutScreen);
		final String about = play.describe();
		assertTrue(about, about.contains("background Sprite gfx/low/bg.jpg"));
		assertTrue(about, about.contains("Sprite gfx/low/bg_03.png at (372, 118)"));
		// The text scrolls from y 250 up to -344 in 15 s, then starts again.
		final float y = play.sprite("gfx/low/about.png").getY();
		// Shortly after opening, the text lies between y 200 and 250; after 7 s it is above 0, and
		// after 15 s it has started again above 200.
		assertTrue(y < 250 && y > 200);
		play.idle(7);
		assertTrue(play.sprite("gfx/low/about.png").getY() < 0);
		play.idle(8);
		assertTrue(play.sprite("gfx/low/about.png").getY() > 200);

		// The text now lies over the menu's new-games text.
		play.idle(3);
		// On the credits screen this tap only goes back to the menu, and no activity is started.
		play.tap(200, 225);
		assertTrue(play.screen() instanceof MenuScreen);
		assertNull(shadowOf(play.activity).getNextStartedActivity());
	}

	@Test
	public void theAdOnScreenAndTheNewGamesTextOpenItsMarketLink() {
		final Play play = Play.start();
		// At first the ad shown is numbers, and both the ad and the new-games text open its link;
		// 11 s later tokens leads and both open the tokens link.
		play.tap(20, 240);
		assertEquals("market://details?id=com.landedor.numbers", onlyLink(play));
		play.tap(200, 225);
		assertEquals("market://details?id=com.landedor.numbers", onlyLink(play));

		play.idle(11);
		play.tap(20, 240);
		assertEquals("market://details?id=com.landedor.tokens", onlyLink(play));
		play.tap(200, 225);
		assertEquals("market://details?id=com.landedor.tokens", onlyLink(play));
	}

	/** The link of the one activity that the tap started. */
	private static String onlyLink(final Play pPlay) {
		// Takes the one started activity, makes sure no second one follows, checks it is a view
		// intent and returns its data string.
		final Intent intent = shadowOf(pPlay.activity).getNextStartedActivity();
		assertNull(shadowOf(pPlay.activity).getNextStartedActivity());
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}
}
