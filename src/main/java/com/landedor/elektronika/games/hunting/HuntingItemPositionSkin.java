/*
 * Maps each ItemPosition.Position to the x, y and sprite id of a duck image, in four groups of
 * five: LU, RU, LD and RD. The incoming constant is resolved by name to the local enum, whose
 * fields come from Const and TP_Hunting, so the two enums must keep identical constant names.
 */
package com.landedor.elektronika.games.hunting;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Hunting;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemPosition;

public final class HuntingItemPositionSkin implements ISkin<ItemPosition.Position> {
    public static HuntingItemPositionSkin INSTANCE = new HuntingItemPositionSkin();

    private HuntingItemPositionSkin() {
    }

    @Override
    public int getX(ItemPosition.Position state) {
        // valueOf matches by exact name; a position with no constant here throws
        // IllegalArgumentException, and a null one throws NullPointerException at state.name().
        return State.valueOf(state.name()).x;
    }

    @Override
    public int getY(ItemPosition.Position state) {
        return State.valueOf(state.name()).y;
    }

    @Override
    public int getImageId(ItemPosition.Position state) {
        return State.valueOf(state.name()).spriteId;
    }

    //@formatter:off
    enum State {
        /**
         * Within each group the digit selects the matching numbered duck1 to duck5 entries, for
         * example LU3 uses lu_duck3_x, lu_duck3_y and LU_DUCK3_ID.
         */
        LU1(Const.lu_duck1_x, Const.lu_duck1_y, TP_Hunting.LU_DUCK1_ID),
        LU2(Const.lu_duck2_x, Const.lu_duck2_y, TP_Hunting.LU_DUCK2_ID),
        LU3(Const.lu_duck3_x, Const.lu_duck3_y, TP_Hunting.LU_DUCK3_ID),
        LU4(Const.lu_duck4_x, Const.lu_duck4_y, TP_Hunting.LU_DUCK4_ID),
        LU5(Const.lu_duck5_x, Const.lu_duck5_y, TP_Hunting.LU_DUCK5_ID),
        RU1(Const.ru_duck1_x, Const.ru_duck1_y, TP_Hunting.RU_DUCK1_ID),
        RU2(Const.ru_duck2_x, Const.ru_duck2_y, TP_Hunting.RU_DUCK2_ID),
        RU3(Const.ru_duck3_x, Const.ru_duck3_y, TP_Hunting.RU_DUCK3_ID),
        RU4(Const.ru_duck4_x, Const.ru_duck4_y, TP_Hunting.RU_DUCK4_ID),
        RU5(Const.ru_duck5_x, Const.ru_duck5_y, TP_Hunting.RU_DUCK5_ID),
        LD1(Const.ld_duck1_x, Const.ld_duck1_y, TP_Hunting.LD_DUCK1_ID),
        LD2(Const.ld_duck2_x, Const.ld_duck2_y, TP_Hunting.LD_DUCK2_ID),
        LD3(Const.ld_duck3_x, Const.ld_duck3_y, TP_Hunting.LD_DUCK3_ID),
        LD4(Const.ld_duck4_x, Const.ld_duck4_y, TP_Hunting.LD_DUCK4_ID),
        LD5(Const.ld_duck5_x, Const.ld_duck5_y, TP_Hunting.LD_DUCK5_ID),
        RD1(Const.rd_duck1_x, Const.rd_duck1_y, TP_Hunting.RU_DUCK1_ID),
        RD2(Const.rd_duck2_x, Const.rd_duck2_y, TP_Hunting.RU_DUCK2_ID),
        RD3(Const.rd_duck3_x, Const.rd_duck3_y, TP_Hunting.RU_DUCK3_ID),
        RD4(Const.rd_duck4_x, Const.rd_duck4_y, TP_Hunting.RU_DUCK4_ID),
        RD5(Const.rd_duck5_x, Const.rd_duck5_y, TP_Hunting.RU_DUCK5_ID);

        /**
         * These fields are fixed when the enum class initializes and are read directly by the
         * accessors above.
         */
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
