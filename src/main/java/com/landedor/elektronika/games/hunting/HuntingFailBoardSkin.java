/*
 * Maps each fail board state to the position and sprite of one life mark by resolving the state to
 * the same-named local enum constant.
 */
package com.landedor.elektronika.games.hunting;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Hunting;
import com.landedor.elektronika.games.FailBoard;
import com.landedor.elektronika.games.ISkin;

public final class HuntingFailBoardSkin implements ISkin<FailBoard.State> {
    public static HuntingFailBoardSkin INSTANCE = new HuntingFailBoardSkin();

    private HuntingFailBoardSkin() {
    }

    @Override
    public int getX(FailBoard.State state) {
        // Same name lookup as the other accessors: a FailBoard.State without a same-named constant
        // here throws IllegalArgumentException.
        return State.valueOf(state.name()).x;
    }

    @Override
    public int getY(FailBoard.State state) {
        return State.valueOf(state.name()).y;
    }

    @Override
    public int getImageId(FailBoard.State state) {
        return State.valueOf(state.name()).spriteId;
    }

    //@formatter:off
    enum State {
        /**
         * LEFT uses the life3 entries and RIGHT the life1 entries, so the pairing runs opposite to
         * the digit in the constant names.
         */
        LEFT(Const.life3_x, Const.life3_y, TP_Hunting.LIFE3_ID),
        CENTER(Const.life2_x, Const.life2_y, TP_Hunting.LIFE2_ID),
        RIGHT(Const.life1_x, Const.life1_y, TP_Hunting.LIFE1_ID);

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
