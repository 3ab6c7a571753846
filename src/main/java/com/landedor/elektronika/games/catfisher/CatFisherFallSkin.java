/*
 * Gives the screen position and sprite id of each ItemFall.Position in the cat fisher game. The
 * position's name selects a row of the local State enum, and each getter returns one field of that
 * row.
 */
package com.landedor.elektronika.games.catfisher;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Catfisher;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemFall;

public final class CatFisherFallSkin implements ISkin<ItemFall.Position> {
    private CatFisherFallSkin() {
    }

    public static CatFisherFallSkin INSTANCE = new CatFisherFallSkin();

    /**
     * The rows reuse the CHICKEN_ names of ItemFall.Position so that valueOf can find them, while
     * their coordinates and sprites are the splash ones. A Position with no matching name makes
     * valueOf throw IllegalArgumentException, and a null one throws NullPointerException from
     * name().
     */
    enum State {
        CHICKEN_1L(Const.splash_01l_x, Const.splash_01l_y, TP_Catfisher.SPLASH_01L_ID),
        CHICKEN_2L(Const.splash_02l_x, Const.splash_02l_y, TP_Catfisher.SPLASH_02L_ID),
        CHICKEN_3L(Const.splash_03l_x, Const.splash_03l_y, TP_Catfisher.SPLASH_03L_ID),
        CHICKEN_4L(Const.splash_04l_x, Const.splash_04l_y, TP_Catfisher.SPLASH_04L_ID),

        CHICKEN_1R(Const.splash_01r_x, Const.splash_01r_y, TP_Catfisher.SPLASH_01R_ID),
        CHICKEN_2R(Const.splash_02r_x, Const.splash_02r_y, TP_Catfisher.SPLASH_02R_ID),
        CHICKEN_3R(Const.splash_03r_x, Const.splash_03r_y, TP_Catfisher.SPLASH_03R_ID),
        CHICKEN_4R(Const.splash_04r_x, Const.splash_04r_y, TP_Catfisher.SPLASH_04R_ID);

        final int x;
        final int y;
        final int spriteId;

        State(int x, int y, int spriteId) {
            this.x = x;
            this.y = y;
            this.spriteId = spriteId;
        }
    }

    @Override
    public int getX(ItemFall.Position pState) {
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
}
