package com.landedor.elektronika.games.space;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemPosition;

/**
 * Maps each plane position to its coordinates and sprite by enum constant name, so every
 * ItemPosition.Position used here needs a same-named constant.
 */
public final class SpaceItemPositionSkin implements ISkin<ItemPosition.Position> {
    public static SpaceItemPositionSkin INSTANCE = new SpaceItemPositionSkin();

    private SpaceItemPositionSkin() {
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

    /**
     * Each side has five steps, and each side's sprite ids are consecutive. LD uses 0 to 4, LU 5
     * to 9, RD 15 to 19 and RU 20 to 24. Ids 10 to 14 are not used by these states; 14 belongs to
     * the radar. Reordering constants changes nothing, because lookup goes by name.
     */
    enum State {
        LU1(Const.lu_plane1_x, Const.lu_plane1_y, 5),
        LU2(Const.lu_plane2_x, Const.lu_plane2_y, 6),
        LU3(Const.lu_plane3_x, Const.lu_plane3_y, 7),
        LU4(Const.lu_plane4_x, Const.lu_plane4_y, 8),
        LU5(Const.lu_plane5_x, Const.lu_plane5_y, 9),
        RU1(Const.ru_plane1_x, Const.ru_plane1_y, 20),
        RU2(Const.ru_plane2_x, Const.ru_plane2_y, 21),
        RU3(Const.ru_plane3_x, Const.ru_plane3_y, 22),
        RU4(Const.ru_plane4_x, Const.ru_plane4_y, 23),
        RU5(Const.ru_plane5_x, Const.ru_plane5_y, 24),
        LD1(Const.ld_plane1_x, Const.ld_plane1_y, 0),
        LD2(Const.ld_plane2_x, Const.ld_plane2_y, 1),
        LD3(Const.ld_plane3_x, Const.ld_plane3_y, 2),
        LD4(Const.ld_plane4_x, Const.ld_plane4_y, 3),
        LD5(Const.ld_plane5_x, Const.ld_plane5_y, 4),
        RD1(Const.rd_plane1_x, Const.rd_plane1_y, 15),
        RD2(Const.rd_plane2_x, Const.rd_plane2_y, 16),
        RD3(Const.rd_plane3_x, Const.rd_plane3_y, 17),
        RD4(Const.rd_plane4_x, Const.rd_plane4_y, 18),
        RD5(Const.rd_plane5_x, Const.rd_plane5_y, 19);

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
