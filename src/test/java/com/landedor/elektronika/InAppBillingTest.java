/*
 * Checks the billing requests sent at launch to a TestMarket that records each one: what a first
 * start and a later start ask for, when the restore is asked again, and that owned games outlast a
 * restart. The restarted Play reaches the same market, since its request list keeps growing from
 * one start to the next.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.landedor.elektronika.billing.Consts.ResponseCode;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppBillingTest {
	@Test
	public void launchChecksBillingAndRestoresTheFirstTimeOnly() {
		final TestMarket market = new TestMarket();
		Play play = Play.start(market);
		// A first start checks billing and restores, then sets DB_INITIALIZED, so the restart only
		// checks billing.
		assertEquals(List.of("CHECK_BILLING_SUPPORTED ", "RESTORE_TRANSACTIONS "), market.requests);
		assertTrue(play.activity.getPreferences(Context.MODE_PRIVATE).getBoolean(InAppBilling.DB_INITIALIZED, false));
		play = play.restart();
		assertEquals(List.of("CHECK_BILLING_SUPPORTED ", "RESTORE_TRANSACTIONS ", "CHECK_BILLING_SUPPORTED "),
				market.requests);
	}

	@Test
	public void aFailedRestoreIsAskedAgainOnTheNextStart() {
		final TestMarket market = new TestMarket();
		// An unavailable answer to the restore leaves DB_INITIALIZED unset, so the next start both
		// checks and restores again: four requests in all, the fourth being the restore.
		market.restoreAnswer = ResponseCode.RESULT_SERVICE_UNAVAILABLE;
		Play play = Play.start(market);
		assertFalse(play.activity.getPreferences(Context.MODE_PRIVATE).getBoolean(InAppBilling.DB_INITIALIZED, false));
		market.restoreAnswer = ResponseCode.RESULT_OK;
		play = play.restart();
		assertEquals(4, market.requests.size());
		assertEquals("RESTORE_TRANSACTIONS ", market.requests.get(3));
		assertTrue(play.activity.getPreferences(Context.MODE_PRIVATE).getBoolean(InAppBilling.DB_INITIALIZED, false));
	}

	@Test
	public void ownedGamesComeBackFromTheDatabaseOnEveryStart() {
		final TestMarket market = new TestMarket();
		market.restored = new String[] { "elektronika_hunting" };
		Play play = Play.start(market);
		assertTrue(play.activity.getInAppBilling().getOwnedItems().contains(Game.HUNTING.getProductId()));
		// The restart restores nothing, and three requests show that no restore was sent, so
		// hunting must come back from the stored database; eggs is owned as well, but cat fisher
		// is not.
		market.restored = new String[0];
		play = play.restart();
		assertEquals(3, market.requests.size());
		assertTrue(play.activity.getInAppBilling().getOwnedItems().contains(Game.HUNTING.getProductId()));
		assertFalse(play.activity.getInAppBilling().getOwnedItems().contains(Game.CAT_FISHER.getProductId()));
		assertTrue(play.activity.getInAppBilling().getOwnedItems().contains(Game.EGGS.getProductId()));
	}
}
