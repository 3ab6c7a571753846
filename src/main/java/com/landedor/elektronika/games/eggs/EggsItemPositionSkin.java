/*
 * Maps each item position to screen coordinates and a sprite id by looking up the nested State
 * constant whose name matches the given position. The positions come in four runs of five, LU, RU,
 * LD and RD, numbered 1 to 5, and each constant takes its x and y from its own Const values.
 */
package com.landedor.elektronika.games.eggs;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Eggs;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemPosition;

public final class EggsItemPositionSkin implements ISkin<ItemPosition.Position> {
    public static EggsItemPositionSkin INSTANCE = new EggsItemPositionSkin();

    private EggsItemPositionSkin() {
    }

    @Override
    public int getX(ItemPosition.Position pState) {
        // A position whose name is missing from State makes valueOf throw
        // IllegalArgumentException, so every ItemPosition.Position name that reaches these getters
        // must appear below.
        return State.valueOf(pState.name()).x;
    }

    @Override
    public int getY(ItemPosition.Position pState) {
        return State.valueOf(pState.name()).y;
    }

    @Override
    public int getImageId(ItemPosition.Position pState) {
        return State.valueOf(pState.name()).spriteId;
    }

    enum State { //sprites
        LU1(Const.lu_egg1_x, Const.lu_egg1_y, TP_Eggs.LU_EGG1_ID),
        LU2(Const.lu_egg2_x, Const.lu_egg2_y, TP_Eggs.LU_EGG2_ID),
        LU3(Const.lu_egg3_x, Const.lu_egg3_y, TP_Eggs.LU_EGG3_ID),
        LU4(Const.lu_egg4_x, Const.lu_egg4_y, TP_Eggs.LU_EGG4_ID),
        LU5(Const.lu_egg5_x, Const.lu_egg5_y, TP_Eggs.LU_EGG5_ID),

        RU1(Const.ru_egg1_x, Const.ru_egg1_y, TP_Eggs.RU_EGG1_ID),
        RU2(Const.ru_egg2_x, Const.ru_egg2_y, TP_Eggs.RU_EGG2_ID),
        RU3(Const.ru_egg3_x, Const.ru_egg3_y, TP_Eggs.RU_EGG3_ID),
        RU4(Const.ru_egg4_x, Const.ru_egg4_y, TP_Eggs.RU_EGG4_ID),
        RU5(Const.ru_egg5_x, Const.ru_egg5_y, TP_Eggs.RU_EGG5_ID),

        LD1(Const.ld_egg1_x, Const.ld_egg1_y, TP_Eggs.LU_EGG1_ID),
        LD2(Const.ld_egg2_x, Const.ld_egg2_y, TP_Eggs.LU_EGG2_ID),
        LD3(Const.ld_egg3_x, Const.ld_egg3_y, TP_Eggs.LU_EGG3_ID),
        LD4(Const.ld_egg4_x, Const.ld_egg4_y, TP_Eggs.LD_EGG4_ID),
        LD5(Const.ld_egg5_x, Const.ld_egg5_y, TP_Eggs.LU_EGG5_ID),

        RD1(Const.rd_egg1_x, Const.rd_egg1_y, TP_Eggs.RU_EGG1_ID),
        RD2(Const.rd_egg2_x, Const.rd_egg2_y, TP_Eggs.RU_EGG2_ID),
        RD3(Const.rd_egg3_x, Const.rd_egg3_y, TP_Eggs.RU_EGG3_ID),
        RD4(Const.rd_egg4_x, Const.rd_egg4_y, TP_Eggs.RU_EGG4_ID),
        RD5(Const.rd_egg5_x, Const.rd_egg5_y, TP_Eggs.RU_EGG5_ID);

        /**
         * These fields are final and set once in the constructor, so each constant's x, y and
         * sprite id stay fixed while the program runs.
         */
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
