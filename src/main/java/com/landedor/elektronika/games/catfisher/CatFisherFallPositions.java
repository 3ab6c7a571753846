/*
 * Lists the fall positions on each side of the cat fisher screen as ItemFall.Position values.
 */
package com.landedor.elektronika.games.catfisher;

import com.landedor.elektronika.games.IFallPositions;
import com.landedor.elektronika.games.ItemFall;

public class CatFisherFallPositions implements IFallPositions {

    public static CatFisherFallPositions INSTANCE = new CatFisherFallPositions();

    private CatFisherFallPositions() {
    }

    @Override
    public ItemFall.Position[] getLeft() {
        // A new array is built on every call, so a caller may reorder or overwrite it without
        // affecting later calls.
        return new ItemFall.Position[]{ItemFall.Position.CHICKEN_1L, ItemFall.Position.CHICKEN_2L,
                ItemFall.Position.CHICKEN_3L, ItemFall.Position.CHICKEN_4L};
    }

    @Override
    public ItemFall.Position[] getRight() {
        return new ItemFall.Position[]{ItemFall.Position.CHICKEN_1R, ItemFall.Position.CHICKEN_2R,
                ItemFall.Position.CHICKEN_3R, ItemFall.Position.CHICKEN_4R};
    }
}
