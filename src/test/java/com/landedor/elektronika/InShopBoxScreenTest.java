/*
 * Checks the shop: claiming the cat fisher for free, buying with the default market that does not
 * pay and with a paying TestMarket, and the reveal that follows each gain. Ownership is checked
 * both in the billing object and in the purchase database. Every gain ends in finishReveal, which
 * waits out the reveal and confirms the dialog to reach the boxes screen.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.landedor.elektronika.billing.PurchaseDatabase;
import com.landedor.elektronika.billing.PurchaseDatabaseTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InShopBoxScreenTest {
	@Test
	public void freeButtonClaimsCatFisherAndRevealsItsOwnDevice() {
		Play play = Play.start();
		play.openShop();
		// With cat fisher not yet owned, the shop shows box 02 with the free button.
		assertTrue(play.describe().contains("Sprite gfx/low/minibox02_01.png at (51, 15)"));
		assertTrue(play.describe().contains("free-button-en.png tile 0 at (263, 200)"));

		// The tap owns cat fisher at once; a second later its device game02 shows with shop.png#1,
		// no later game shows, the free button is gone and the box has moved to a negative y.
		play.tap(343, 220);
		assertTrue(play.activity.getInAppBilling().getOwnedItems().contains(Game.CAT_FISHER.getProductId()));
		play.idle(1);
		final String reveal = play.describe();
		assertTrue(reveal, reveal.contains("Sprite gfx/low/en/game02.png at (83, 49)"));
		assertTrue(reveal, reveal.contains("Sprite gfx/low/menu/shop.png#1"));
		assertFalse(reveal, reveal.contains("game03.png") || reveal.contains("game04.png"));
		assertFalse(reveal, reveal.contains("free-button") || reveal.contains("shop.png#0"));
		assertTrue(reveal, reveal.contains("Sprite gfx/low/minibox02_01.png at (51, -"));

		finishReveal(play);
		// After a restart cat fisher is still owned, and the shop has moved on to box 03.
		play = play.restart();
		assertTrue(play.activity.getInAppBilling().getOwnedItems().contains(Game.CAT_FISHER.getProductId()));
		play.openShop();
		assertTrue(play.describe().contains("Sprite gfx/low/minibox03_01.png at (51, 15)"));
	}

	@Test
	public void buyWithTheUnpaidMarketChangesNothing() {
		Play.ownCatFisher();
		// Play.start without a market does not pay, so nothing is owned or stored, no dialog is
		// left open, and the buy button and box 03 stay.
		final Play play = Play.start();
		play.openShop();
		play.tap(343, 220);
		play.idle(1);
		assertFalse(play.activity.getInAppBilling().getOwnedItems().contains(Game.SPACE.getProductId()));
		assertTrue(owned().isEmpty());
		final Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog == null || !dialog.isShowing());
		assertTrue(play.describe().contains("buy-button-en.png tile 0 at (263, 200)"));
		assertTrue(play.describe().contains("Sprite gfx/low/minibox03_01.png at (51, 15)"));
	}

	@Test
	public void buyWithAPayingMarketRecordsOwnsAndRevealsTheGameShown() {
		final TestMarket market = new TestMarket();
		market.pays = true;
		Play play = Play.start(market);
		play.openShop();
		// This tap pages from the first box to box 03, as the next line checks; buying then
		// requests space and records it both in billing and in the database, and the progress
		// dialog is closed by then.
		play.tap(440, 130);
		assertTrue(play.describe().contains("Sprite gfx/low/minibox03_01.png at (51, 15)"));
		play.tap(343, 220);
		assertTrue(market.requests.contains("REQUEST_PURCHASE space"));
		assertTrue(play.activity.getInAppBilling().getOwnedItems().contains(Game.SPACE.getProductId()));
		assertEquals(List.of(Game.SPACE.getProductId()), owned());
		final Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait instanceof ProgressDialog && !wait.isShowing());
		play.idle(1);
		assertTrue(play.describe().contains("Sprite gfx/low/en/game03.png at (83, 49)"));
		finishReveal(play);

		play = play.restart();
		play.openHome();
		// One page on, the home screen shows space's device, so the purchase lasted through the
		// restart.
		play.tap(440, 130);
		assertTrue(play.describe().contains("Sprite gfx/low/en/game03.png at (83, 49)"));
	}

	@Test
	public void gettingTheLastGameInTheShopRevealsItsDevice() {
		// With cat fisher and space owned, box 04 is the only one left in the shop.
		Play.ownCatFisher();
		final TestMarket market = new TestMarket();
		market.restored = new String[] { "space" };
		market.pays = true;
		final Play play = Play.start(market);
		play.openShop();
		assertTrue(play.describe().contains("Sprite gfx/low/minibox04_01.png at (51, 15)"));
		play.tap(343, 220);
		play.idle(1);
		assertTrue(play.describe().contains("Sprite gfx/low/en/game04.png at (83, 49)"));
		finishReveal(play);
	}

	/** The device climbs out and fades, then OK on the purchase-completed dialog leads to the boxes. */
	private static void finishReveal(final Play pPlay) {
		// Six seconds cover the climb and the fade; pressing OK on the alert leads to the boxes
		// half a second later.
		pPlay.idle(6);
		final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Purchase completed", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		pPlay.idle(0.5);
		assertTrue(pPlay.screen() instanceof BoxesScreen);
	}

	private static List<String> owned() {
		// Opens a separate PurchaseDatabase on the application, reads the owned ids and closes it
		// again.
		final PurchaseDatabase database = new PurchaseDatabase(RuntimeEnvironment.getApplication());
		final List<String> owned = PurchaseDatabaseTest.owned(database);
		database.close();
		return owned;
	}
}
