/*
 * Supplies the ordered fall positions for each side, five per side, listed from 1 to 5.
 */
package com.landedor.elektronika.games.eggs;

import com.landedor.elektronika.games.IFallPositions;
import com.landedor.elektronika.games.ItemFall;

public class EggsFallPositions implements IFallPositions {
	public static EggsFallPositions INSTANCE=new EggsFallPositions();
    private EggsFallPositions() {
    }

    @Override
    public ItemFall.Position[] getLeft() {
        // A new array is built on every call, so a caller can change the one it gets without
        // affecting later calls or the other side's array.
        return new ItemFall.Position[]{ItemFall.Position.CHICKEN_1L, ItemFall.Position.CHICKEN_2L, ItemFall.Position.CHICKEN_3L, ItemFall.Position.CHICKEN_4L, ItemFall.Position.CHICKEN_5L};
    }

    @Override
    public ItemFall.Position[] getRight() {
        return new ItemFall.Position[]{ItemFall.Position.CHICKEN_1R, ItemFall.Position.CHICKEN_2R, ItemFall.Position.CHICKEN_3R, ItemFall.Position.CHICKEN_4R, ItemFall.Position.CHICKEN_5R};
    }
}
