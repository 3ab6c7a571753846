/*
 * Supplies the four left and four right fall positions, each list ordered from 1 to 4.
 */
package com.landedor.elektronika.games.hunting;

import com.landedor.elektronika.games.IFallPositions;
import com.landedor.elektronika.games.ItemFall;

public class HuntingFallPositions implements IFallPositions{
    public static HuntingFallPositions INSTANCE = new HuntingFallPositions();

    private HuntingFallPositions() {
    }


    @Override
    public ItemFall.Position[] getLeft() {
        // A new array is built on every call, so a caller may change its copy without affecting
        // later calls.
        return new ItemFall.Position[]{
                ItemFall.Position.CHICKEN_1L,
                ItemFall.Position.CHICKEN_2L,
                ItemFall.Position.CHICKEN_3L,
                ItemFall.Position.CHICKEN_4L
        };
    }

    @Override
    public ItemFall.Position[] getRight() {
        // Same order and fresh-array rule as getLeft, using the R constants.
        return new ItemFall.Position[]{
                ItemFall.Position.CHICKEN_1R,
                ItemFall.Position.CHICKEN_2R,
                ItemFall.Position.CHICKEN_3R,
                ItemFall.Position.CHICKEN_4R
        };
    }
}
