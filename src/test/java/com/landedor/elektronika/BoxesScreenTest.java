/*
 * Checks the boxes screen: sliding between my box and the sale box by arrow taps and flings, the
 * alpha of the two backgrounds, and what touching each box opens. Each check reads Play's text
 * description of the scene or a sprite found by its image path.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoxesScreenTest {
	/**
	 * Both constants name tiles of the same region at the same spot, so the description shows
	 * which box is in front.
	 */
	private static final String MY_BOX = "gfx/low/menu/boxes.png#0 at (121, 62)";
	private static final String SALE_BOX = "gfx/low/menu/boxes.png#1 at (121, 62)";

	@Test
	public void arrowsAndFlingsSlideBetweenTheBoxesWithCrossFadingBackgrounds() {
		final Play play = Play.start();
		play.openBoxes();
		assertTrue(play.screen() instanceof BoxesScreen);
		assertTrue(play.describe().contains(MY_BOX));
		assertEquals(1, play.sprite("gfx/low/home.jpg").getAlpha(), 0);

		play.tap(440, 130);
		assertTrue(play.describe().contains(SALE_BOX));
		assertEquals(0, play.sprite("gfx/low/home.jpg").getAlpha(), 0);
		assertEquals(1, play.sprite("gfx/low/shop.jpg").getAlpha(), 0);

		// fling(400, 100, 250) slides back to my box, and fling(100, 400, 250) slides to the sale
		// box again.
		play.fling(400, 100, 250);
		assertTrue(play.describe().contains(MY_BOX));
		assertEquals(1, play.sprite("gfx/low/home.jpg").getAlpha(), 0);

		play.fling(100, 400, 250);
		assertTrue(play.describe().contains(SALE_BOX));
		play.tap(30, 130);
		assertTrue(play.describe().contains(MY_BOX));
	}

	@Test
	public void noSecondSlideStartsWhileOneRuns() {
		final Play play = Play.start();
		play.openBoxes();
		// The first slide starts on the next update and gets 0.2 s, so the second press and the
		// fling arrive while it still runs. After it ends, the sale box must be in front, not slid
		// back.
		final long down = play.touchOnNextUpdate(440, 130);
		play.idle(0.2);
		play.touch(MotionEvent.ACTION_UP, down, 440, 130);
		play.touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), 440, 130);
		play.fling(400, 100, 250);
		play.idle(1);
		assertTrue(play.describe(), play.describe().contains(SALE_BOX));
	}

	@Test
	public void touchingMyBoxOpensTheHomeBoxOnce() {
		final Play play = Play.start();
		play.openBoxes();
		final long down = play.touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), 240, 140);
		play.idle(0.09);
		play.touch(MotionEvent.ACTION_UP, down, 240, 140);
		play.idle(0.15);
		final AbstractScreen<?> home = play.screen();
		assertTrue(home instanceof InHomeBoxScreen);
		// The tap's gesture, confirmed later, builds no second home box.
		play.idle(1);
		assertSame(home, play.screen());
	}

	@Test
	public void touchingTheSaleBoxOpensTheShopAndClaimsAndBuysNothing() {
		// Taps on the sale box where the shop's free, then buy, button will lie.
		final TestMarket market = new TestMarket();
		// TestMarket records every request sent to it, so the last assert can show that no
		// purchase was requested.
		Play play = Play.start(market);
		play.openBoxes();
		play.tap(440, 130);
		play.tap(300, 210);
		assertTrue(play.screen() instanceof InShopBoxScreen);
		assertFalse(play.activity.getInAppBilling().getOwnedItems().contains(Game.CAT_FISHER.getProductId()));
		Play.ownCatFisher();
		play = play.restart();
		play.openBoxes();
		play.tap(440, 130);
		play.tap(300, 210);
		assertTrue(play.describe().contains("buy-button-en.png tile 0"));
		assertFalse(market.requests.toString(), market.requests.toString().contains("REQUEST_PURCHASE"));
	}
}
