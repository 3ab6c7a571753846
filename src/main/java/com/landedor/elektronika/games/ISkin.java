/*
 * Maps each value of T to an image id and an x, y position. Catcher, FailBoard and ItemFall each
 * build one sprite per value from it.
 */
package com.landedor.elektronika.games;

public interface ISkin<T> {
	int getImageId(T pCatcherState);
	int getX(T pCatcherState);
	int getY(T pCatcherState);
	}
