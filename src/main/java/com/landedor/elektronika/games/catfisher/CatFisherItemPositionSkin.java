/*
 * Resolves where, and with which sprite, each ItemPosition.Position is drawn in the cat fisher
 * game. The incoming position's name picks a row of the local State enum through valueOf, and
 * getX, getY and getImageId each return one field of that row, so both enums must keep matching
 * names.
 */
package com.landedor.elektronika.games.catfisher;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Catfisher;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemPosition;

public final class CatFisherItemPositionSkin implements ISkin<ItemPosition.Position> {

    private CatFisherItemPositionSkin() {
    }

    public static CatFisherItemPositionSkin INSTANCE = new CatFisherItemPositionSkin();

    /**
     * Twenty rows cover four groups of five steps: LU, RU, LD and RD. A name missing here makes
     * valueOf throw IllegalArgumentException.
     */
    enum State {
        LU1(Const.lu_fish1_x, Const.lu_fish1_y, TP_Catfisher.LU_FISH1_ID),
        LU2(Const.lu_fish2_x, Const.lu_fish2_y, TP_Catfisher.LU_FISH2_ID),
        LU3(Const.lu_fish3_x, Const.lu_fish3_y, TP_Catfisher.LU_FISH3_ID),
        LU4(Const.lu_fish4_x, Const.lu_fish4_y, TP_Catfisher.LU_FISH4_ID),
        LU5(Const.lu_fish5_x, Const.lu_fish5_y, TP_Catfisher.LU_FISH5_ID),

        RU1(Const.ru_fish1_x, Const.ru_fish1_y, TP_Catfisher.RU_FISH1_ID),
        RU2(Const.ru_fish2_x, Const.ru_fish2_y, TP_Catfisher.RU_FISH2_ID),
        RU3(Const.ru_fish3_x, Const.ru_fish3_y, TP_Catfisher.RU_FISH3_ID),
        RU4(Const.ru_fish4_x, Const.ru_fish4_y, TP_Catfisher.RU_FISH4_ID),
        RU5(Const.ru_fish5_x, Const.ru_fish5_y, TP_Catfisher.RU_FISH5_ID),
        LD1(Const.ld_fish1_x, Const.ld_fish1_y, TP_Catfisher.LU_FISH1_ID),
        LD2(Const.ld_fish2_x, Const.ld_fish2_y, TP_Catfisher.LU_FISH2_ID),
        LD3(Const.ld_fish3_x, Const.ld_fish3_y, TP_Catfisher.LU_FISH3_ID),
        LD4(Const.ld_fish4_x, Const.ld_fish4_y, TP_Catfisher.LD_FISH4_ID),
        LD5(Const.ld_fish5_x, Const.ld_fish5_y, TP_Catfisher.LU_FISH5_ID),
        /**
         * The RD rows take their coordinates from the rd constants but reuse the RU sprite ids, so
         * the images are shared while the positions differ.
         */
        RD1(Const.rd_fish1_x, Const.rd_fish1_y, TP_Catfisher.RU_FISH1_ID),
        RD2(Const.rd_fish2_x, Const.rd_fish2_y, TP_Catfisher.RU_FISH2_ID),
        RD3(Const.rd_fish3_x, Const.rd_fish3_y, TP_Catfisher.RU_FISH3_ID),
        RD4(Const.rd_fish4_x, Const.rd_fish4_y, TP_Catfisher.RU_FISH4_ID),
        RD5(Const.rd_fish5_x, Const.rd_fish5_y, TP_Catfisher.RU_FISH5_ID);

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
    public int getX(ItemPosition.Position pState) {
        // For example, RD3 returns Const.rd_fish3_x here, and TP_Catfisher.RU_FISH3_ID from
        // getImageId.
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
}
