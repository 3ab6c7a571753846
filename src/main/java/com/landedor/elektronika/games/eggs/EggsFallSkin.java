/*
 * Maps each ItemFall position to coordinates and a sprite id through the nested State enum,
 * matched by constant name. It has a constant for each of the ten positions that EggsFallPositions
 * hands out, five per side, so any of them resolves here.
 */
package com.landedor.elektronika.games.eggs;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Eggs;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemFall;

public final class EggsFallSkin implements ISkin<ItemFall.Position> {
    public static EggsFallSkin INSTANCE = new EggsFallSkin();

    private EggsFallSkin() {
    }

    @Override
    public int getX(ItemFall.Position pState) {
        // An ItemFall.Position whose name has no constant below makes valueOf throw
        // IllegalArgumentException; the getters make no other check.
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

    /**
     * Names must match ItemFall.Position exactly, such as CHICKEN_3L, and each constant pairs its
     * own x and y values from Const with its own sprite id.
     */
    enum State {
        CHICKEN_1L(Const.chicken_01l_x, Const.chicken_01l_y, TP_Eggs.CHICKEN_01L_ID),
        CHICKEN_2L(Const.chicken_02l_x, Const.chicken_02l_y, TP_Eggs.CHICKEN_02L_ID),
        CHICKEN_3L(Const.chicken_03l_x, Const.chicken_03l_y, TP_Eggs.CHICKEN_03L_ID),
        CHICKEN_4L(Const.chicken_04l_x, Const.chicken_04l_y, TP_Eggs.CHICKEN_04L_ID),
        CHICKEN_5L(Const.chicken_05l_x, Const.chicken_05l_y, TP_Eggs.CHICKEN_05L_ID),
        CHICKEN_1R(Const.chicken_01r_x, Const.chicken_01r_y, TP_Eggs.CHICKEN_01R_ID),
        CHICKEN_2R(Const.chicken_02r_x, Const.chicken_02r_y, TP_Eggs.CHICKEN_02R_ID),
        CHICKEN_3R(Const.chicken_03r_x, Const.chicken_03r_y, TP_Eggs.CHICKEN_03R_ID),
        CHICKEN_4R(Const.chicken_04r_x, Const.chicken_04r_y, TP_Eggs.CHICKEN_04R_ID),
        CHICKEN_5R(Const.chicken_05r_x, Const.chicken_05r_y, TP_Eggs.CHICKEN_05R_ID);

        final int x;
        final int y;
        final int spriteId;

        State(int x, int y, int imageId) {
            this.x = x;
            this.y = y;
            this.spriteId = imageId;
        }
    }
}
