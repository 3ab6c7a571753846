/*
 * Runs all four games' isAddOneEgg against one table of caps, so each game must share the same
 * caps for every score and mode.
 */
package com.landedor.elektronika.games;

import static org.junit.Assert.assertEquals;

import com.landedor.elektronika.games.catfisher.CatFisherItemsOnScreenLogic;
import com.landedor.elektronika.games.eggs.EggsItemsOnScreenLogic;
import com.landedor.elektronika.games.hunting.HuntingItemsOnScreenLogic;
import com.landedor.elektronika.games.space.SpaceItemsOnScreenLogic;

import org.junit.Test;

public class ItemsOnScreenLogicTest {
	private static final IItemsOnScreenLogic[] LOGICS = { EggsItemsOnScreenLogic.INSTANCE,
			CatFisherItemsOnScreenLogic.INSTANCE, SpaceItemsOnScreenLogic.INSTANCE, HuntingItemsOnScreenLogic.INSTANCE };

	/** Score, then the most items on screen in game A and in game B. */
	private static final int[][] CAPS = { { -1, 1, 1 }, { 0, 1, 1 }, { 4, 1, 1 }, { 5, 2, 2 }, { 9, 2, 2 },
			{ 10, 3, 4 }, { 19, 3, 4 }, { 20, 3, 5 }, { 49, 3, 5 }, { 50, 4, 5 }, { 99, 4, 5 }, { 100, 3, 3 },
			{ 109, 3, 3 }, { 110, 4, 4 }, { 129, 4, 4 }, { 130, 5, 5 }, { 199, 5, 5 }, { 205, 3, 3 } };

	@Test
	public void eachGameAddsAnItemBelowTheCapOfItsScoreAndModeAndNeverNextToAFreshOne() {
		for (final IItemsOnScreenLogic logic : LOGICS) {
			for (final int[] caps : CAPS) {
				for (int mode = 0; mode < 2; mode++) {
					final boolean gameA = mode == 0;
					final String where = logic.getClass().getSimpleName() + " score " + caps[0] + " game " + (gameA ? "A" : "B");
					// Mode 0 is game A and reads the second column; mode 1 reads the third.
					final int cap = caps[1 + mode];
					assertEquals(where, true, logic.isAddOneEgg(false, gameA, caps[0], cap - 1));
					assertEquals(where, false, logic.isAddOneEgg(false, gameA, caps[0], cap));
					// When the first argument is true, no item may be added, even with none on
					// screen.
					assertEquals(where, false, logic.isAddOneEgg(true, gameA, caps[0], 0));
				}
			}
		}
	}
}
