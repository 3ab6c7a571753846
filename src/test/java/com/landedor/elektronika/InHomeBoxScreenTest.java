/*
 * Checks the home boxes screen, which shows one device slide for each owned game and pages through
 * them in a loop, and that touching the device shown starts its game. Each test owns the cat
 * fisher before it starts; the constants are each slide's describe line at its place on screen.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landedor.elektronika.games.EggGameScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InHomeBoxScreenTest {
	private static final String EGGS = "Sprite gfx/low/en/game01.png at (83, 49)";
	private static final String CAT_FISHER = "Sprite gfx/low/en/game02.png at (83, 49)";
	private static final String SPACE = "Sprite gfx/low/en/game03.png at (83, 49)";

	@Before
	public void ownCatFisher() {
		Play.ownCatFisher();
	}

	@Test
	public void oneSlidePerOwnedGameAndPagingWrapsRound() {
		final TestMarket market = new TestMarket();
		market.restored = new String[] { "space" };
		final Play play = Play.start(market);
		play.openHome();
		assertTrue(play.screen() instanceof InHomeBoxScreen);
		// With eggs, cat fisher and space owned there are three slides, and no fourth device
		// shows.
		assertShows(play, EGGS, CAT_FISHER, SPACE);
		assertFalse(play.describe().contains("game04.png"));

		// The tap at (440, 130) and fling(400, 100, ...) each step forward, eggs to cat fisher to
		// space and back to eggs; the tap at (30, 130) and fling(100, 400, ...) step back.
		play.tap(440, 130);
		assertShows(play, CAT_FISHER, EGGS, SPACE);
		play.fling(400, 100, 265);
		assertShows(play, SPACE, EGGS, CAT_FISHER);
		play.tap(440, 130);
		assertShows(play, EGGS, CAT_FISHER, SPACE);
		play.tap(30, 130);
		assertShows(play, SPACE, EGGS, CAT_FISHER);
		play.fling(100, 400, 265);
		assertShows(play, CAT_FISHER, EGGS, SPACE);
	}

	@Test
	public void touchingTheDeviceShownStartsThatGame() {
		final Play play = Play.start();
		play.openHome();
		play.tap(440, 130);
		// One page on, cat fisher shows; touching its device opens an EggGameScreen carrying cat
		// fisher's background and graphics.
		play.tap(233, 149);
		assertTrue(play.screen() instanceof EggGameScreen);
		assertTrue(play.describe(), play.describe().contains("Sprite gfx/low/game02_full.jpg at (0, 0)"));
		assertTrue(play.describe().contains("gfx-catfisher.png"));
	}

	private static void assertShows(final Play pPlay, final String pShown, final String... pHidden) {
		final String screen = pPlay.describe();
		assertTrue(screen, screen.contains(pShown));
		for (final String hidden : pHidden) {
			// Hidden slides are matched only on the text before " at", so they must not show at
			// any place at all.
			assertFalse(screen, screen.contains(hidden.substring(0, hidden.indexOf(" at"))));
		}
	}
}
