/*
 * Places the fail-board marks for the cat fisher game: each FailBoard.State is matched by name to
 * a local enum row giving x, y and sprite id, which the three ISkin getters read.
 */
package com.landedor.elektronika.games.catfisher;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Catfisher;
import com.landedor.elektronika.games.FailBoard;
import com.landedor.elektronika.games.ISkin;

public final class CatFisherFailBoardSkin implements ISkin<FailBoard.State> {

    private CatFisherFailBoardSkin() {
    }

    public static CatFisherFailBoardSkin INSTANCE = new CatFisherFailBoardSkin();

    /**
     * All three rows share HOOK_ID, so only their coordinates tell the states apart. Names must
     * match FailBoard.State exactly or valueOf throws.
     */
    enum State {
        LEFT(Const.hook_x, Const.hook_y, TP_Catfisher.HOOK_ID),
        CENTER(Const.hook1_x, Const.hook1_y, TP_Catfisher.HOOK_ID),
        RIGHT(Const.hook2_x, Const.hook2_y, TP_Catfisher.HOOK_ID);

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
    public int getX(FailBoard.State pState) {
        return State.valueOf(pState.name()).x;
    }

    @Override
    public int getY(FailBoard.State pState) {
        return State.valueOf(pState.name()).y;
    }

    @Override
    public int getImageId(FailBoard.State pState) {
        return State.valueOf(pState.name()).spriteId;
    }
}
