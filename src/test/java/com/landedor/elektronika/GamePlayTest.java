/*
 * Drives the eggs game through its screen buttons and its options menu, checking step timing,
 * pause, the sound and vibration switches, and reset. Each test starts from a fresh Play with eggs
 * already started, taps a mode button, then moves the clock on with idle. It reads the result
 * either from the described screen text or by finding item sprites through GameBot. The items and
 * firstStep helpers find each item place's sprite by its skin position and texture region, so they
 * see only what shows on screen and not the game's inner state.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.landedor.elektronika.games.ItemPosition;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * The buttons and the menu of a game, played on eggs.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
	private Play mPlay;
	private Game mGame;

	@Before
	public void startEggs() {
		mPlay = Play.start();
		mGame = Game.EGGS;
		mPlay.startGame(mGame);
	}

	@Test
	public void gameBStepsFasterThanGameA() {
		mPlay.tap(GameBot.GAME_A[0], GameBot.GAME_A[1]);
		assertTrue(mPlay.describe(), mPlay.describe().contains("Text \"Game A\" at (169, 40)"));
		final long gameA = firstStep();
		mPlay.tap(GameBot.GAME_B[0], GameBot.GAME_B[1]);
		assertTrue(mPlay.describe().contains("Text \"Game B\" at (236, 40)"));
		final long gameB = firstStep();
		// The gap runs from an item's second place to its third, so it is one step of each mode:
		// about 800 ms in Game A and about 680 ms in Game B.
		assertEquals(800, gameA, 17);
		assertEquals(680, gameB, 17);
	}

	@Test
	public void pauseStopsPlayUntilPressedAgainAndComingBackToTheFrontPauses() {
		mPlay.tap(GameBot.GAME_A[0], GameBot.GAME_A[1]);
		mPlay.idle(1);
		final String before = items();
		// Down and up are sent apart so that the pressed look, tile 0, can be checked before the
		// release switches the button to tile 1.
		final long down = mPlay.touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), GameBot.PAUSE[0], GameBot.PAUSE[1]);
		assertTrue(mPlay.describe().contains("gray-button.png tile 0 at (406, 27)"));
		mPlay.touch(MotionEvent.ACTION_UP, down, GameBot.PAUSE[0], GameBot.PAUSE[1]);
		assertTrue(mPlay.describe().contains("gray-button.png tile 1 at (406, 27)"));
		final String paused = mPlay.describe();
		// While paused, commons sprite #12 and the "Pause" text show, and three idle seconds must
		// leave the item string unchanged.
		assertTrue(paused, paused.contains("Sprite gfx/low/commons/gfx-commons.png#12 at (157, 95) 166x98"));
		assertTrue(paused, paused.contains("Text \"Pause\" at"));
		mPlay.idle(3);
		assertEquals(before, items());
		// A second tap on pause resumes play, so after three more seconds the items must have
		// moved.
		mPlay.tap(GameBot.PAUSE[0], GameBot.PAUSE[1]);
		assertFalse(mPlay.describe().contains("gfx-commons.png#12"));
		mPlay.idle(3);
		assertFalse(before.equals(items()));

		// Pausing and resuming the activity controller is like leaving the app and coming back;
		// the game must come back paused, with the overlay showing and the items still.
		mPlay.controller.pause().resume();
		mPlay.idle(0.1);
		assertTrue(mPlay.describe().contains("gfx-commons.png#12"));
		final String away = items();
		mPlay.idle(3);
		assertEquals(away, items());
	}

	@Test
	public void theSoundAndVibrationButtonsSwitchThemOffAndOn() {
		// Sound is switched off before the game starts, so neither the catch sound nor any corner
		// sound may be logged up to the first point.
		mPlay.tap(GameBot.SOUND[0], GameBot.SOUND[1]);
		mPlay.tap(GameBot.GAME_A[0], GameBot.GAME_A[1]);
		GameBot.playUntil(mPlay, mGame, true, 30, () -> GameBot.score(mPlay, mGame) >= 1);
		assertEquals(0, GameBot.played("catch") + GameBot.played("lu") + GameBot.played("ld") + GameBot.played("ru")
				+ GameBot.played("rd"));
		mPlay.tap(GameBot.SOUND[0], GameBot.SOUND[1]);
		GameBot.playUntil(mPlay, mGame, true, 30, () -> GameBot.score(mPlay, mGame) >= 2);
		// played counts from the start of the test, and the first point was silent, so the second
		// point gives exactly one catch.
		assertEquals(1, GameBot.played("catch"));

		// A round button press vibrates; after the vibration button is tapped the next press must
		// not vibrate, and a second tap brings it back.
		GameBot.press(mPlay, 3);
		assertTrue(shadowOf(mPlay.activity.getVibrator()).isVibrating());
		mPlay.tap(GameBot.VIBRATION[0], GameBot.VIBRATION[1]);
		GameBot.press(mPlay, 2);
		assertFalse(shadowOf(mPlay.activity.getVibrator()).isVibrating());
		mPlay.tap(GameBot.VIBRATION[0], GameBot.VIBRATION[1]);
		GameBot.press(mPlay, 1);
		assertTrue(shadowOf(mPlay.activity.getVibrator()).isVibrating());
	}

	@Test
	public void resetFromTheOptionsMenuStopsAndResetsTheGame() {
		mPlay.tap(GameBot.GAME_A[0], GameBot.GAME_A[1]);
		GameBot.playUntil(mPlay, mGame, true, 30, () -> GameBot.score(mPlay, mGame) >= 2);
		mPlay.activity.onCreateOptionsMenu(new RoboMenu(mPlay.activity));
		shadowOf(mPlay.activity).clickMenuItem(R.id.reset);
		mPlay.idle(0.1);
		// After reset the score reads 0 and no item shows, even three seconds later, and the Game
		// A label is gone, so play stopped instead of starting again.
		assertEquals(0, GameBot.score(mPlay, mGame));
		assertEquals("", items());
		mPlay.idle(3);
		assertEquals("", items());
		assertFalse(mPlay.describe().contains("Text \"Game A\" at (169, 40)"));
	}

	/** The items that show, by place. */
	private String items() {
		final StringBuilder items = new StringBuilder();
		for (final ItemPosition.Position position : ItemPosition.Position.values()) {
			items.append(item(position).isVisible() ? position + " " : "");
		}
		return items.toString();
	}

	private Sprite item(final ItemPosition.Position pPosition) {
		return GameBot.sprite(mPlay, mGame.getItemPosition(), pPosition,
				mPlay.activity.getLibraryByGame(mGame).get(mGame.getItemPosition().getImageId(pPosition)));
	}

	/** Milliseconds from an item's showing at its second place to its showing at the third. */
	private long firstStep() {
		String corner = null;
		long shown = 0;
		for (int millisecond = 0; millisecond < 5000; millisecond++) {
			if (corner == null) {
				for (final String side : new String[] { "LU", "LD", "RU", "RD" }) {
					if (item(ItemPosition.Position.valueOf(side + "2")).isVisible()) {
						corner = side;
						shown = SystemClock.uptimeMillis();
					}
				}
			} else if (item(ItemPosition.Position.valueOf(corner + "3")).isVisible()) {
				return SystemClock.uptimeMillis() - shown;
			}
			mPlay.idle(0.001);
		}
		throw new AssertionError("No item stepped");
	}
}
