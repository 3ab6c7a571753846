/*
 * Resolves where, and with which sprite, an item is drawn at each step of its path in the space
 * game. An ItemPosition.Position is matched to the local State enum by constant name, and the
 * getters read that constant's x, y or spriteId. Every position the game can reach therefore needs
 * a constant with the same name here.
 */
package com.landedor.elektronika.games.space;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Space;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemPosition;

public final class SpaceItemPositionSkin implements ISkin<ItemPosition.Position> {
    public static SpaceItemPositionSkin INSTANCE = new SpaceItemPositionSkin();

    private SpaceItemPositionSkin() {
    }

    @Override
    public int getX(ItemPosition.Position pState) {
        // valueOf throws IllegalArgumentException for an unmatched name, and a null position
        // throws NullPointerException at name(); getY and getImageId behave the same.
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

    enum State {
        /**
         * Twenty constants: four tracks, LU, RU, LD and RD, each with steps 1 to 5. Every step has
         * its own coordinates and sprite id, so for example LU3 reads lu_plane3_x, lu_plane3_y and
         * LU_PLANE3_ID.
         */
        LU1(Const.lu_plane1_x, Const.lu_plane1_y, TP_Space.LU_PLANE1_ID),
        LU2(Const.lu_plane2_x, Const.lu_plane2_y, TP_Space.LU_PLANE2_ID),
        LU3(Const.lu_plane3_x, Const.lu_plane3_y, TP_Space.LU_PLANE3_ID),
        LU4(Const.lu_plane4_x, Const.lu_plane4_y, TP_Space.LU_PLANE4_ID),
        LU5(Const.lu_plane5_x, Const.lu_plane5_y, TP_Space.LU_PLANE5_ID),
        RU1(Const.ru_plane1_x, Const.ru_plane1_y, TP_Space.RU_PLANE1_ID),
        RU2(Const.ru_plane2_x, Const.ru_plane2_y, TP_Space.RU_PLANE2_ID),
        RU3(Const.ru_plane3_x, Const.ru_plane3_y, TP_Space.RU_PLANE3_ID),
        RU4(Const.ru_plane4_x, Const.ru_plane4_y, TP_Space.RU_PLANE4_ID),
        RU5(Const.ru_plane5_x, Const.ru_plane5_y, TP_Space.RU_PLANE5_ID),
        LD1(Const.ld_plane1_x, Const.ld_plane1_y, TP_Space.LD_PLANE1_ID),
        LD2(Const.ld_plane2_x, Const.ld_plane2_y, TP_Space.LD_PLANE2_ID),
        LD3(Const.ld_plane3_x, Const.ld_plane3_y, TP_Space.LD_PLANE3_ID),
        LD4(Const.ld_plane4_x, Const.ld_plane4_y, TP_Space.LD_PLANE4_ID),
        LD5(Const.ld_plane5_x, Const.ld_plane5_y, TP_Space.LD_PLANE5_ID),
        RD1(Const.rd_plane1_x, Const.rd_plane1_y, TP_Space.RD_PLANE1_ID),
        RD2(Const.rd_plane2_x, Const.rd_plane2_y, TP_Space.RD_PLANE2_ID),
        RD3(Const.rd_plane3_x, Const.rd_plane3_y, TP_Space.RD_PLANE3_ID),
        RD4(Const.rd_plane4_x, Const.rd_plane4_y, TP_Space.RD_PLANE4_ID),
        RD5(Const.rd_plane5_x, Const.rd_plane5_y, TP_Space.RD_PLANE5_ID);

        final int x;
        final int y;
        final int spriteId;

        State(int x, int y, int spriteId) {
            this.x = x;
            this.y = y;
            this.spriteId = spriteId;
        }

    }
}
