/*
 * Checks the rules that play rests on, straight on the eggs boards and game screen: the fail
 * board's marks and blinking, the score board's split into digits, and how the step speed and the
 * misses follow the score. The board tests hang each board on a bare Entity and read back which
 * children show. The speed test reaches EggGameScreen's private updateScores, mGlobalSpeed and
 * mFailBoard through reflection, and calls updateScores once for each point.
 */
package com.landedor.elektronika;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landedor.elektronika.games.EggGameScreen;
import com.landedor.elektronika.games.FailBoard;
import com.landedor.elektronika.games.ScoreBoard;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that play rests on, on the boards and the game screen of eggs.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	private Play mPlay;

	@Before
	public void start() {
		mPlay = Play.start();
	}

	@Test
	public void theFailBoardFillsFromTheRightHalvesBlinkAndThreeEndTheGame() {
		// The bare entity gathers the board's sprites as its children, so marks and digits can
		// read them without a scene.
		final Entity screen = new Entity(0, 0);
		final FailBoard board = new FailBoard(mPlay.activity, screen, Game.EGGS);
		// One half shows RIGHT blinking, and 0.6 s of blinker time hides it; a second half makes a
		// whole miss and RIGHT stays. addOne adds CENTER and returns false while the game goes on;
		// the next half shows LEFT blinking, and a further half reaches three misses, so addHalf
		// returns true and the game is over. reset clears every mark.
		board.addHalf();
		assertEquals("RIGHT ", marks(screen));
		board.getBlinker().addSeconds(0.6f);
		assertEquals("", marks(screen));
		board.addHalf();
		board.getBlinker().addSeconds(0.6f);
		assertEquals("RIGHT ", marks(screen));
		assertFalse(board.addOne());
		assertEquals("CENTER RIGHT ", marks(screen));
		assertFalse(board.addHalf());
		assertEquals("LEFT CENTER RIGHT ", marks(screen));
		board.getBlinker().addSeconds(0.6f);
		assertEquals("CENTER RIGHT ", marks(screen));
		assertTrue(board.addHalf());
		assertTrue(board.isGameOver());
		assertEquals("LEFT CENTER RIGHT ", marks(screen));
		board.reset();
		assertEquals("", marks(screen));
		assertFalse(board.isGameOver());
	}

	@Test
	public void theScoreBoardShowsTheFourLowestDigits() {
		final Entity screen = new Entity(0, 0);
		final ScoreBoard board = new ScoreBoard(mPlay.activity, screen, Game.EGGS);
		// numberToDigits gives five digits with the ones first, so 1234 becomes 4, 3, 2, 1, 0, and
		// a negative number gives all zeros.
		assertArrayEquals(new int[] { 4, 3, 2, 1, 0 }, board.numberToDigits(1234));
		assertArrayEquals(new int[] { 0, 0, 0, 0, 0 }, board.numberToDigits(-7));
		// Only four places show, so 12345 loses its 1 and shows ones 5, tens 4, hundreds 3 and
		// thousands 2; 70 then shows 0, 7, 0, 0.
		board.set(12345);
		assertEquals("5 4 3 2 ", digits(screen));
		board.set(70);
		assertEquals("0 7 0 0 ", digits(screen));
	}

	@Test
	public void theSpeedStepsWithTheScoreAndTwoHundredClearsTheMisses() throws Exception {
		mPlay.startGame(Game.EGGS);
		final EggGameScreen game = (EggGameScreen) mPlay.screen();
		final Method updateScores = EggGameScreen.class.getDeclaredMethod("updateScores");
		updateScores.setAccessible(true);
		final Field speed = EggGameScreen.class.getDeclaredField("mGlobalSpeed");
		speed.setAccessible(true);
		final Field failBoard = EggGameScreen.class.getDeclaredField("mFailBoard");
		failBoard.setAccessible(true);
		// Score and seconds a step: eggs start at 0.4, with steps of 0.025 within a hundred and a
		// change of 0.03 - 4 x 0.025 at each hundred.
		final double[][] speeds = { { 9, 0.4 }, { 10, 0.3875 }, { 19, 0.3875 }, { 20, 0.375 }, { 40, 0.35 },
				{ 60, 0.325 }, { 80, 0.3 }, { 99, 0.3 }, { 100, 0.345 }, { 119, 0.345 }, { 120, 0.32 }, { 200, 0.29 } };
		((FailBoard) failBoard.get(game)).addOne();
		// Each updateScores call adds one point, and the speed is checked at every score listed. A
		// miss is added before the loop, so the board must still read 1.0 at score 199 and 0.0
		// once the score reaches 200.
		for (int score = 1; score <= 200; score++) {
			updateScores.invoke(game);
			for (final double[] step : speeds) {
				if (step[0] == score) {
					assertEquals("score " + score, step[1], speed.getFloat(game), 1e-5);
				}
			}
			if (score == 199) {
				assertEquals("1.0", failBoard.get(game).toString());
			}
		}
		assertEquals("0.0", failBoard.get(game).toString());
		// The score of 200 is read back from the digit sprites on the live game screen.
		assertEquals(200, GameBot.score(mPlay, Game.EGGS));
	}

	/** The fail marks that show, by state. */
	private String marks(final Entity pScreen) {
		final StringBuilder marks = new StringBuilder();
		for (final FailBoard.State state : FailBoard.State.values()) {
			for (int i = 0; i < pScreen.getChildCount(); i++) {
				final Entity mark = pScreen.getChild(i);
				if (mark.isVisible() && mark.getX() == Game.EGGS.getFailBoardSkin().getX(state)) {
					marks.append(state).append(' ');
				}
			}
		}
		return marks.toString();
	}

	/** The digits that show, ones first. */
	private String digits(final Entity pScreen) {
		final int[][] places = { Game.EGGS.getScorePositions().get1(), Game.EGGS.getScorePositions().get10(),
				Game.EGGS.getScorePositions().get100(), Game.EGGS.getScorePositions().get1000() };
		final StringBuilder digits = new StringBuilder();
		for (final int[] place : places) {
			for (int i = 0; i < pScreen.getChildCount(); i++) {
				final Sprite digit = (Sprite) pScreen.getChild(i);
				if (digit.isVisible() && digit.getX() == place[0] && digit.getY() == place[1]) {
					for (int d = 0; d < 10; d++) {
						if (digit.getTextureRegion() == mPlay.activity.getCommonsTextureLibrary().get(d + 2)) {
							digits.append(d).append(' ');
						}
					}
				}
			}
		}
		return digits.toString();
	}
}
