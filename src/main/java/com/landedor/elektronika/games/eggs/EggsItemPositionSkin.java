package com.landedor.elektronika.games.eggs;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemPosition;

/**
 * Maps ItemPosition.Position to coordinates and image id via a same-named State constant, and a
 * missing name throws IllegalArgumentException.
 */
public final class EggsItemPositionSkin implements ISkin<ItemPosition.Position> {
    public static EggsItemPositionSkin INSTANCE = new EggsItemPositionSkin();

    private EggsItemPositionSkin() {
    }

    @Override
    public int getX(ItemPosition.Position pState) {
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
        /**
         * Ids step by one along each row, so LU1 is 19 and LU5 is 23, and RU runs 28 to 32.
         */
        LU1(Const.lu_egg1_x, Const.lu_egg1_y, 19),
        LU2(Const.lu_egg2_x, Const.lu_egg2_y, 20),
        LU3(Const.lu_egg3_x, Const.lu_egg3_y, 21),
        LU4(Const.lu_egg4_x, Const.lu_egg4_y, 22),
        LU5(Const.lu_egg5_x, Const.lu_egg5_y, 23),

        RU1(Const.ru_egg1_x, Const.ru_egg1_y, 28),
        RU2(Const.ru_egg2_x, Const.ru_egg2_y, 29),
        RU3(Const.ru_egg3_x, Const.ru_egg3_y, 30),
        RU4(Const.ru_egg4_x, Const.ru_egg4_y, 31),
        RU5(Const.ru_egg5_x, Const.ru_egg5_y, 32),

        /**
         * Down rows reuse the up rows' image ids, except LD4, which uses 18 instead of 22, so
         * coordinates set them apart.
         */
        LD1(Const.ld_egg1_x, Const.ld_egg1_y, 19),
        LD2(Const.ld_egg2_x, Const.ld_egg2_y, 20),
        LD3(Const.ld_egg3_x, Const.ld_egg3_y, 21),
        LD4(Const.ld_egg4_x, Const.ld_egg4_y, 18),
        LD5(Const.ld_egg5_x, Const.ld_egg5_y, 23),

        RD1(Const.rd_egg1_x, Const.rd_egg1_y, 28),
        RD2(Const.rd_egg2_x, Const.rd_egg2_y, 29),
        RD3(Const.rd_egg3_x, Const.rd_egg3_y, 30),
        RD4(Const.rd_egg4_x, Const.rd_egg4_y, 31),
        RD5(Const.rd_egg5_x, Const.rd_egg5_y, 32);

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
