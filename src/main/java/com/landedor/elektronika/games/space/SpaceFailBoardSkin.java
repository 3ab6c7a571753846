/*
 * Gives the screen position and sprite for each of the three fail-board slots in the space game.
 * Every getter looks up the matching local State constant by name.
 */
package com.landedor.elektronika.games.space;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Space;
import com.landedor.elektronika.games.FailBoard;
import com.landedor.elektronika.games.ISkin;

public final class SpaceFailBoardSkin implements ISkin<FailBoard.State> {
    public static SpaceFailBoardSkin INSTANCE = new SpaceFailBoardSkin();

    private SpaceFailBoardSkin() {
    }

    @Override
    public int getX(FailBoard.State pState) {
        // A FailBoard.State name without a same-named constant here makes valueOf throw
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

    enum State {
        /**
         * All three slots draw the same STAR_ID sprite and differ only in coordinates.
         */
        LEFT(Const.star_x, Const.star_y, TP_Space.STAR_ID),
        CENTER(Const.star1_x, Const.star1_y, TP_Space.STAR_ID),
        RIGHT(Const.star2_x, Const.star2_y, TP_Space.STAR_ID);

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
