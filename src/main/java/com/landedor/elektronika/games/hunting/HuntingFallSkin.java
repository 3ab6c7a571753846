/*
 * Resolves each ItemFall.Position to screen coordinates and a sprite id by looking up the local
 * constant with the same name; the positions named CHICKEN here take duck values from Const and
 * TP_Hunting.
 */
package com.landedor.elektronika.games.hunting;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Hunting;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemFall;

public final class HuntingFallSkin implements ISkin<ItemFall.Position> {
    public static HuntingFallSkin INSTANCE = new HuntingFallSkin();

    private HuntingFallSkin() {
    }

    @Override
    public int getX(ItemFall.Position state) {
        // Every ItemFall.Position passed in needs a matching constant below, or valueOf throws
        // IllegalArgumentException.
        return State.valueOf(state.name()).x;
    }

    @Override
    public int getY(ItemFall.Position state) {
        return State.valueOf(state.name()).y;
    }

    @Override
    public int getImageId(ItemFall.Position state) {
        return State.valueOf(state.name()).spriteId;
    }

    //@formatter:off
    enum State {
        /**
         * Left positions 1 to 4 map to the duck_0Nl values and right ones, from CHICKEN_1R on, to
         * the duck_0Nr values; the digit in each name selects the same digit in its data.
         */
        CHICKEN_1L(Const.duck_01l_x, Const.duck_01l_y, TP_Hunting.DUCK_01L_ID),
        CHICKEN_2L(Const.duck_02l_x, Const.duck_02l_y, TP_Hunting.DUCK_02L_ID),
        CHICKEN_3L(Const.duck_03l_x, Const.duck_03l_y, TP_Hunting.DUCK_03L_ID),
        CHICKEN_4L(Const.duck_04l_x, Const.duck_04l_y, TP_Hunting.DUCK_04L_ID),
        CHICKEN_1R(Const.duck_01r_x, Const.duck_01r_y, TP_Hunting.DUCK_01R_ID),
        CHICKEN_2R(Const.duck_02r_x, Const.duck_02r_y, TP_Hunting.DUCK_02R_ID),
        CHICKEN_3R(Const.duck_03r_x, Const.duck_03r_y, TP_Hunting.DUCK_03R_ID),
        CHICKEN_4R(Const.duck_04r_x, Const.duck_04r_y, TP_Hunting.DUCK_04R_ID);

        final int x;
        final int y;
        final int spriteId;

        State(int x, int y, int spriteId) {
            this.x = x;
            this.y = y;
            this.spriteId = spriteId;
        }
    }
    //@formatter:on
}
