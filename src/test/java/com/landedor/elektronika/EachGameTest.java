/*
 * Runs the same checks on each of the four games, by index 0 to 3, starting each test with all
 * products owned and the chosen game open. One test compares the device view with the full-screen
 * view; the others drive play through GameBot until a score or a sound count is reached, then
 * check scores, misses and the flow into the score overlays.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.landedor.elektronika.games.EggGameScreen;
import com.scoreloop.client.android.ui.PostScoreOverlayActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.scoreloop.client.android.ui.ShowResultOverlayActivity;

import java.util.Arrays;
import java.util.Collection;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each of the four games, started from the home box and played through its round buttons.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class EachGameTest {
	private final int mGameIndex;
	private Game mGame;
	private Play mPlay;

	/**
	 * The game goes by its index: the Game enum must not be touched before the activity has set
	 * the camera width, which its coordinates are computed from.
	 */
	public EachGameTest(final int pGameIndex) {
		mGameIndex = pGameIndex;
	}

	@ParameterizedRobolectricTestRunner.Parameters(name = "game {0}")
	public static Collection<Object[]> games() {
		return Arrays.asList(new Object[][] { { 0 }, { 1 }, { 2 }, { 3 } });
	}

	@Before
	public void startTheGame() {
		mPlay = GameBot.startOwningAll();
		// Game is first touched here, after startOwningAll has created the activity.
		mGame = Game.values()[mGameIndex];
		mPlay.startGame(mGame);
	}

	@Test
	public void opensInTheDeviceViewAndSwitchesToFullScreenAndBack() {
		assertTrue(mPlay.describe(), mPlay.screen() instanceof EggGameScreen);
		final String device = mPlay.describe();
		// File names number the games from 1: ordinal 0 gives "01", as in "game01_full.jpg".
		final String number = "0" + (mGame.ordinal() + 1);
		assertTrue(device, device.contains("Sprite gfx/low/game" + number + "_full.jpg at (0, 0) 480x288"));
		assertFalse(device, device.contains("_hd.jpg"));
		for (final String label : new String[] { "Game A", "Game B", "Pause", "Sound", "Vibration" }) {
			assertTrue(device, device.contains("Text \"" + label + "\""));
		}
		assertEquals(5, count(device, "gray-button.png tile 1"));
		assertTrue(device, device.contains("red-button.png tile 0 at (-3, 150) 54x54"));
		final Sprite catcher = GameBot.catcher(mPlay, mGame);
		// The catcher's width on screen is its scaled width times its parent's scale: about 41
		// pixels, within 1, in the device view. In full screen the parent's scale is 1.
		assertEquals(41, catcher.getWidthScaled() * catcher.getParent().getScale(), 1);

		// A finger that slides over the full-screen button and lifts beside it switches nothing.
		final long down = mPlay.touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), 386, 20);
		mPlay.idle(0.03);
		mPlay.touch(MotionEvent.ACTION_MOVE, down, 386, 50);
		mPlay.idle(0.03);
		mPlay.touch(MotionEvent.ACTION_UP, down, 386, 20);
		mPlay.idle(0.5);
		assertTrue(mPlay.describe(), mPlay.describe().contains("_full.jpg"));

		mPlay.tap(386, 50);
		final String full = mPlay.describe();
		assertTrue(full, full.contains("Sprite gfx/low/game" + number + "_hd.jpg at (0, 0) 480x288"));
		assertFalse(full, full.contains("_full.jpg") || full.contains("gray-button") || full.contains("Text \"Sound\""));
		assertTrue(full, full.contains("red-button.png tile 0 at (-2, 181) 54x54"));
		assertEquals(1, GameBot.catcher(mPlay, mGame).getParent().getScale(), 0);

		mPlay.activity.onCreateOptionsMenu(new RoboMenu(mPlay.activity));
		shadowOf(mPlay.activity).clickMenuItem(R.id.changeView);
		mPlay.idle(0.1);
		assertTrue(mPlay.describe().contains("game" + number + "_full.jpg"));
	}

	@Test
	public void itemsStepDownTheCornersAndACaughtOneScores() {
		mPlay.tap(GameBot.GAME_A[0], GameBot.GAME_A[1]);
		// Runs until the score reaches 3. The sound counts must then show at least three catch
		// sounds and at least fifteen corner steps in total.
		GameBot.playUntil(mPlay, mGame, true, 60, () -> GameBot.score(mPlay, mGame) >= 3);
		assertEquals(3, GameBot.score(mPlay, mGame));
		assertEquals(0, GameBot.fails(mPlay, mGame));
		assertTrue(GameBot.played("catch") >= 3);
		assertTrue(GameBot.played("lu") + GameBot.played("ld") + GameBot.played("ru") + GameBot.played("rd") >= 15);
	}

	@Test
	public void missedItemsFallAndThreeMissesEndTheGame() {
		mPlay.tap(GameBot.GAME_A[0], GameBot.GAME_A[1]);
		GameBot.playUntil(mPlay, mGame, false, 60, () -> GameBot.played("miss") >= 1);
		mPlay.idle(0.05);
		// Checked 0.05 s after the first miss sound, while the missed item is still falling; the
		// next four seconds let the fail count record it.
		assertTrue(mPlay.describe(), GameBot.falling(mPlay, mGame));
		mPlay.idle(4);
		assertTrue(GameBot.fails(mPlay, mGame) >= 1);

		GameBot.playUntil(mPlay, mGame, false, 180, () -> GameBot.played("gameover") >= 1);
		// By the time the game-over sound has played, the progress dialog has been shown and
		// closed again.
		final Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog);
		assertTrue(ShadowDialog.getShownDialogs().contains(progress));
		assertFalse(progress.isShowing());
		assertEquals("Score result=0.0 mode=0", ScoreloopManagerSingleton.get().getLastScore().toString());

		final Intent result = shadowOf(mPlay.activity).getNextStartedActivity();
		assertEquals(ShowResultOverlayActivity.class.getName(), result.getComponent().getClassName());
		// Returning RESULT_OK from the result overlay makes the activity open the post-score
		// overlay next.
		shadowOf(mPlay.activity).receiveResult(result, Activity.RESULT_OK, null);
		final Intent post = shadowOf(mPlay.activity).getNextStartedActivity();
		assertEquals(PostScoreOverlayActivity.class.getName(), post.getComponent().getClassName());
	}

	private static int count(final String pText, final String pPart) {
		// Counts literal, non-overlapping matches. Pattern.quote stops dots and parentheses from
		// acting as regex, and limit -1 keeps trailing empty pieces, so a match at the very end
		// still counts.
		return pText.split(java.util.regex.Pattern.quote(pPart), -1).length - 1;
	}
}
