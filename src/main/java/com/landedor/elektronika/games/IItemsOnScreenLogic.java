/*
 * A single yes-or-no decision from two side flags and two counts, letting each game supply its own
 * rule.
 */
package com.landedor.elektronika.games;

public interface IItemsOnScreenLogic {
	boolean isAddOneEgg(boolean eggRollingLeft, boolean eggRollingRight,	int scoreTens, int sleepyFoxes);
}
