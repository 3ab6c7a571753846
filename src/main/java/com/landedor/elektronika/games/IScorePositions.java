/*
 * Returns one int array for each digit place, from 1 up to 1000, so each game can lay out its
 * score its own way.
 */
package com.landedor.elektronika.games;

public interface IScorePositions {
	int[] get1();
	int[] get10();
	int[] get100();
	int[] get1000();

}
