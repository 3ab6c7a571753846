/*
 * Gives the ordered fall frames for each side. ItemFall stops a complex fall after
 * getLeft().length frames, whichever side is shown.
 */
package com.landedor.elektronika.games;

public interface IFallPositions {
	ItemFall.Position[] getLeft();
	ItemFall.Position[] getRight();
}
