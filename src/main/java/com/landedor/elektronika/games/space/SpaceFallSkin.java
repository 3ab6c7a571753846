/*
 * Places a falling item in the space game and picks its sprite, translating an ItemFall.Position
 * into the local State enum by its constant name.
 */
package com.landedor.elektronika.games.space;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Space;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemFall;

public final class SpaceFallSkin implements ISkin<ItemFall.Position> {
    public static SpaceFallSkin INSTANCE = new SpaceFallSkin();


    private SpaceFallSkin(){

    }

    @Override
    public int getX(ItemFall.Position pState) {
        // Only CHICKEN_1L and CHICKEN_1R, the two positions SpaceFallPositions returns, have
        // constants here; any other name makes valueOf throw IllegalArgumentException.
        return State.valueOf(pState.name()).x;
    }

    @Override
    public int getY(ItemFall.Position pState) {
        return State.valueOf(pState.name()).y;
    }

    @Override
    public int getImageId(ItemFall.Position pState) {
        return State.valueOf(pState.name()).spriteId;
    }

    enum State {
        /**
         * Both sides use STAR_ID, placed at the left or right explosion coordinates.
         */
        CHICKEN_1L(Const.explosion_left_x, Const.explosion_left_y, TP_Space.STAR_ID),
        CHICKEN_1R(Const.explosion_right_x, Const.explosion_right_y, TP_Space.STAR_ID);

        final int x;
        final int y;
        final int spriteId;

        State(int pX, int pY, int pSpriteId) {
            x = pX;
            y = pY;
            spriteId = pSpriteId;
        }
    }
}
