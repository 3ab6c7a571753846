package com.landedor.elektronika;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.landedor.elektronika.games.Catcher;
import com.landedor.elektronika.games.FailBoard;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemFall;
import com.landedor.elektronika.games.ItemPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays a game through its round buttons, reading the screen as a player does.
 */
class GameBot {
	static final float[] GAME_A = { 36, 62 };
	static final float[] GAME_B = { 36, 100 };
	static final float[] PAUSE = { 441, 41 };
	static final float[] SOUND = { 441, 79 };
	static final float[] VIBRATION = { 441, 117 };
	/** The round buttons in the device view, in the order of the corners LU, LD, RU, RD. */
	static final float[][] ROUND_BUTTONS = { { 24, 177 }, { 24, 237 }, { 426, 177 }, { 426, 237 } };
	private static final String[] CORNERS = { "LU", "LD", "RU", "RD" };

	/** Starts with all four games owned. */
	static Play startOwningAll() {
		Play.ownCatFisher();
		final TestMarket market = new TestMarket();
		market.restored = new String[] { "space", "elektronika_hunting" };
		return Play.start(market);
	}

	/**
	 * Lets the game run until the condition holds, at most the given seconds. Whenever an item
	 * shows at a corner's last place, the bot presses that corner's round button to catch it, or
	 * the next corner's button to let it fall.
	 */
	static void playUntil(final Play pPlay, final Game pGame, final boolean pCatch, final double pSeconds,
			final BooleanSupplier pCondition) {
		for (double time = 0; time < pSeconds && !pCondition.getAsBoolean(); time += 0.05) {
			for (int corner = 0; corner < CORNERS.length; corner++) {
				final ItemPosition.Position last = ItemPosition.Position.valueOf(CORNERS[corner] + "5");
				final Sprite item = sprite(pPlay, pGame.getItemPosition(), last, pPlay.activity.getLibraryByGame(pGame).get(
						pGame.getItemPosition().getImageId(last)));
				if (item.isVisible()) {
					press(pPlay, pCatch ? corner : (corner + 1) % CORNERS.length);
				}
			}
			pPlay.idle(0.05);
		}
	}

	static void press(final Play pPlay, final int pCorner) {
		final float[] button = ROUND_BUTTONS[pCorner];
		final long down = pPlay.touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), button[0], button[1]);
		pPlay.touch(MotionEvent.ACTION_UP, down, button[0], button[1]);
	}

	/** The catcher sprite that shows. */
	static Sprite catcher(final Play pPlay, final Game pGame) {
		for (final Catcher.CatcherState state : Catcher.CatcherState.values()) {
			final Sprite sprite = sprite(pPlay, pGame.getCatcherSkin(), state, pPlay.activity.getLibraryByGame(pGame)
					.get(pGame.getCatcherSkin().getImageId(state)));
			if (sprite.isVisible()) {
				return sprite;
			}
		}
		return null;
	}

	/** The score as the score board shows it, read from the digit sprites. */
	static int score(final Play pPlay, final Game pGame) {
		final int[][] places = { pGame.getScorePositions().get1000(), pGame.getScorePositions().get100(),
				pGame.getScorePositions().get10(), pGame.getScorePositions().get1() };
		int score = 0;
		for (final int[] place : places) {
			int shown = -1;
			for (int digit = 0; digit < 10; digit++) {
				final Sprite sprite = find(pPlay, pPlay.activity.getCommonsTextureLibrary().get(digit + 2), place[0],
						place[1]);
				if (sprite != null && sprite.isVisible()) {
					shown = digit;
				}
			}
			if (shown < 0) {
				return -1;
			}
			score = score * 10 + shown;
		}
		return score;
	}

	/** How many of the fail board's marks show. */
	static int fails(final Play pPlay, final Game pGame) {
		int fails = 0;
		for (final FailBoard.State state : FailBoard.State.values()) {
			fails += sprite(pPlay, pGame.getFailBoardSkin(), state, pPlay.activity.getLibraryByGame(pGame).get(
					pGame.getFailBoardSkin().getImageId(state))).isVisible() ? 1 : 0;
		}
		return fails;
	}

	/** Whether a fall shows. */
	static boolean falling(final Play pPlay, final Game pGame) {
		final List<ItemFall.Position> positions = new ArrayList<ItemFall.Position>(
				Arrays.asList(pGame.getFallPositions().getLeft()));
		positions.addAll(Arrays.asList(pGame.getFallPositions().getRight()));
		for (final ItemFall.Position position : positions) {
			if (sprite(pPlay, pGame.getFallSkin(), position, pPlay.activity.getLibraryByGame(pGame).get(
					pGame.getFallSkin().getImageId(position))).isVisible()) {
				return true;
			}
		}
		return false;
	}

	/** How many times a sound was played since the test began. */
	static int played(final String pSound) {
		int count = 0;
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sound")) {
			count += item.msg.equals("play mfx/" + pSound + ".wav") ? 1 : 0;
		}
		return count;
	}

	static <T> Sprite sprite(final Play pPlay, final ISkin<T> pSkin, final T pState, final TextureRegion pRegion) {
		return find(pPlay, pRegion, pSkin.getX(pState), pSkin.getY(pState));
	}

	private static Sprite find(final Play pPlay, final TextureRegion pRegion, final float pX, final float pY) {
		return pPlay.sprite(sprite -> sprite.getTextureRegion() == pRegion && sprite.getX() == pX && sprite.getY() == pY);
	}
}
