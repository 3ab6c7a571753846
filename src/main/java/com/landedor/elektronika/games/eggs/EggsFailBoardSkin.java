/*
 * Gives the coordinates and sprite id for each fail-board state, matched by name to the nested
 * State constant in the same way as the other skins here.
 */
package com.landedor.elektronika.games.eggs;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Eggs;
import com.landedor.elektronika.games.FailBoard;
import com.landedor.elektronika.games.ISkin;

public final class EggsFailBoardSkin implements ISkin<FailBoard.State> {
    public static EggsFailBoardSkin INSTANCE = new EggsFailBoardSkin();

    private EggsFailBoardSkin() {
    }

    @Override
    public int getX(FailBoard.State pState) {
        // A FailBoard.State name other than LEFT, CENTER or RIGHT makes valueOf throw
        // IllegalArgumentException.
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

    /**
     * All three constants share CHICKEN_ID and differ only in their coordinates, so the three
     * states give the same sprite id at different spots.
     */
    enum State {
        LEFT(Const.chicken_x, Const.chicken_y, TP_Eggs.CHICKEN_ID),
        CENTER(Const.chicken1_x, Const.chicken1_y, TP_Eggs.CHICKEN_ID),
        RIGHT(Const.chicken2_x, Const.chicken2_y, TP_Eggs.CHICKEN_ID);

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
