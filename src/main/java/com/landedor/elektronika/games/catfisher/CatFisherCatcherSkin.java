/*
 * Maps each Catcher.CatcherState to a fixed screen position and sprite id for the cat fisher game.
 * Each getter converts the incoming constant to the local State enum by name and reads one field
 * of that row, so the two enums must keep the same constant names.
 */
package com.landedor.elektronika.games.catfisher;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Catfisher;
import com.landedor.elektronika.games.Catcher;
import com.landedor.elektronika.games.ISkin;

public final class CatFisherCatcherSkin implements ISkin<Catcher.CatcherState> {

    private CatFisherCatcherSkin() {
    }

    public static CatFisherCatcherSkin INSTANCE = new CatFisherCatcherSkin();

    /**
     * Each row holds x, y and a sprite id. A CatcherState name with no row here makes valueOf
     * throw IllegalArgumentException.
     */
    enum State {
        LU(Const.cat_left_up_x, Const.cat_left_up_y, TP_Catfisher.CAT_LEFT_UP_ID),
        LD(Const.cat_left_down_x, Const.cat_left_down_y, TP_Catfisher.CAT_LEFT_DOWN_ID),
        RU(Const.cat_right_up_x, Const.cat_right_up_y, TP_Catfisher.CAT_RIGHT_UP_ID),
        RD(Const.cat_right_down_x, Const.cat_right_down_y, TP_Catfisher.CAT_RIGHT_DOWN_ID);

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
    public int getX(Catcher.CatcherState pCatcherState) {
        return State.valueOf(pCatcherState.name()).x;
    }

    @Override
    public int getY(Catcher.CatcherState pCatcherState) {
        return State.valueOf(pCatcherState.name()).y;
    }

    @Override
    public int getImageId(Catcher.CatcherState pCatcherState) {
        return State.valueOf(pCatcherState.name()).spriteId;
    }
}
