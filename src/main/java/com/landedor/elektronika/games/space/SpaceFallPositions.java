/*
 * Supplies the space game's fall positions: one position on the left and one on the right.
 */
package com.landedor.elektronika.games.space;

import com.landedor.elektronika.games.IFallPositions;
import com.landedor.elektronika.games.ItemFall;

public class SpaceFallPositions implements IFallPositions {
    public static SpaceFallPositions INSTANCE = new SpaceFallPositions();

    private SpaceFallPositions() {
    }

    @Override
    public ItemFall.Position[] getLeft() {
        // A new one-element array is built on every call, so a caller may change it without
        // affecting later calls.
        return new ItemFall.Position[]{ItemFall.Position.CHICKEN_1L};
    }

    @Override
    public ItemFall.Position[] getRight() {
        return new ItemFall.Position[]{ItemFall.Position.CHICKEN_1R};
    }

}
