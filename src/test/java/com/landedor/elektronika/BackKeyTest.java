/*
 * Checks what the back and menu keys and the billing dialogs do on each screen, driving the
 * activity through Play and reading dialogs through Robolectric's shadows. The back helper presses
 * the key and lets half a second pass. It returns an AlertDialog only when a new one is showing,
 * so null means the key changed the screen or view without asking.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.landedor.elektronika.billing.Consts;
import com.landedor.elektronika.games.EggGameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	@Test
	public void backInTheMenuAsksToExitYesFinishesNoStays() {
		final Play play = Play.start();
		AlertDialog dialog = back(play);
		// The exit question in the menu hides its neutral button; in a game, the neutral button
		// leads back to the home box.
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
		click(play, dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(play.activity.isFinishing());
		dialog = back(play);
		click(play, dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(play.activity.isFinishing());
	}

	@Test
	public void backInTheBoxesOrTheCreditsLeadsToTheMenu() {
		final Play play = Play.start();
		play.openBoxes();
		back(play);
		assertTrue(play.screen() instanceof MenuScreen);
		play.tap(370, 188);
		assertTrue(play.screen() instanceof AboutScreen);
		back(play);
		assertTrue(play.screen() instanceof MenuScreen);
	}

	@Test
	public void backInTheHomeBoxOrTheShopLeadsToTheBoxes() {
		final Play play = Play.start();
		play.openHome();
		back(play);
		assertTrue(play.screen() instanceof BoxesScreen);
		play.tap(440, 130);
		play.tap(240, 140);
		assertTrue(play.screen() instanceof InShopBoxScreen);
		back(play);
		assertTrue(play.screen() instanceof BoxesScreen);
	}

	@Test
	public void backInAGameLeavesFullScreenThenOffersToLeave() {
		final Play play = Play.start();
		play.startGame(Game.EGGS);
		play.tap(386, 50);
		assertTrue(play.describe().contains("game01_hd.jpg"));
		// In full screen, the first back returns to the device view without showing a dialog.
		assertEquals(null, back(play));
		assertTrue(play.describe().contains("game01_full.jpg"));

		AlertDialog dialog = back(play);
		click(play, dialog, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(play.screen() instanceof EggGameScreen);
		dialog = back(play);
		// Neutral leaves the game for the home box; later, the positive button finishes the whole
		// activity.
		click(play, dialog, AlertDialog.BUTTON_NEUTRAL);
		play.idle(0.5);
		assertTrue(play.screen() instanceof InHomeBoxScreen);
		play.tap(233, 149);
		dialog = back(play);
		click(play, dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(play.activity.isFinishing());
	}

	@Test
	public void theMenuKeyDoesNothingOutsideAGameAndOffersChangeViewAndResetInOne() {
		final Play play = Play.start();
		// Outside a game, onKeyDown consumes the menu key and returns true, and clicking
		// changeView leaves the menu screen as it was.
		assertTrue(play.activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		final RoboMenu menu = new RoboMenu(play.activity);
		play.activity.onCreateOptionsMenu(menu);
		shadowOf(play.activity).clickMenuItem(R.id.changeView);
		assertTrue(play.screen() instanceof MenuScreen);

		play.startGame(Game.EGGS);
		// Inside a game the key is not consumed, so onKeyDown returns false.
		assertFalse(play.activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		// The titles come from the menu that was built on the menu screen, so they do not depend
		// on the current screen.
		assertEquals("Change view", menu.findItem(R.id.changeView).getTitle());
		assertEquals("Reset", menu.findItem(R.id.reset).getTitle());
		shadowOf(play.activity).clickMenuItem(R.id.changeView);
		assertTrue(play.describe().contains("game01_hd.jpg"));
	}

	@Test
	public void withoutAMarketToBindTheCannotConnectDialogShows() {
		// Makes bindService fail for the market's action, so the bind in BillingService returns
		// false.
		shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(Consts.MARKET_BILLING_SERVICE_ACTION);
		final Play play = Play.startWithoutMarket();
		assertBillingDialog(play, "Cannot connect");
	}

	@Test
	public void whenTheMarketDoesNotSupportBillingThatDialogShows() {
		final TestMarket market = new TestMarket();
		market.supported = false;
		final Play play = Play.start(market);
		// Only one request reaches the market before the dialog shows.
		assertEquals(1, market.requests.size());
		assertBillingDialog(play, "Purchases not supported");
	}

	/**
	 * Both billing dialogs offer help through the negative button, which starts an ACTION_VIEW
	 * intent for a web help page, and close through the positive button.
	 */
	private static void assertBillingDialog(final Play pPlay, final String pTitle) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(pTitle, shadowOf(dialog).getTitle());
		click(pPlay, dialog, AlertDialog.BUTTON_NEGATIVE);
		final Intent help = shadowOf(pPlay.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, help.getAction());
		assertEquals("https://support.google.com/googleplay/?hl=en&gl=us", help.getDataString());
		click(pPlay, dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
	}

	/**
	 * Each click is followed by half a second of engine time so that posted work and screen
	 * changes can finish.
	 */
	private static void click(final Play pPlay, final AlertDialog pDialog, final int pButton) {
		pDialog.getButton(pButton).performClick();
		pPlay.idle(0.5);
	}

	/** @return the dialog that the back key shows, if any. */
	private static AlertDialog back(final Play pPlay) {
		// A dialog that was showing before the key and is still the latest does not count. A newer
		// dialog counts, and so does the same dialog shown again.
		final Dialog before = ShadowDialog.getLatestDialog();
		final boolean shown = before != null && before.isShowing();
		pPlay.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pPlay.idle(0.5);
		final Dialog after = ShadowDialog.getLatestDialog();
		return after != null && after.isShowing() && (after != before || !shown) ? (AlertDialog) after : null;
	}
}
