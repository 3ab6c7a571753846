/*
 * Maps each catcher state to the screen coordinates and sprite used to draw it in the space game.
 * Every getter converts the incoming state to the local State enum by constant name and reads one
 * field, so the two enums must keep matching names.
 */
package com.landedor.elektronika.games.space;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Space;
import com.landedor.elektronika.games.Catcher;
import com.landedor.elektronika.games.ISkin;

public final class SpaceCatcherSkin implements ISkin<Catcher.CatcherState> {
    public static SpaceCatcherSkin INSTANCE = new SpaceCatcherSkin();

    private SpaceCatcherSkin() {
    }

    @Override
    public int getX(Catcher.CatcherState pCatcherState) {
        // State.valueOf throws IllegalArgumentException when no constant here shares the name, and
        // a null argument throws NullPointerException at name().
        return State.valueOf(pCatcherState.name()).x;
    }

    @Override
    public int getY(Catcher.CatcherState pCatcherState) {
        return State.valueOf(pCatcherState.name()).y;
    }

    @Override
    public int getImageId(Catcher.CatcherState pCatcherState) {
        return State.valueOf(pCatcherState.name()).spriteId;
    }

    enum State {
        /**
         * Four shield placements, left or right and up or down, each with its own coordinates and
         * sprite.
         */
        LU(Const.shield_left_up_x, Const.shield_left_up_y, TP_Space.SHIELD_LEFT_UP_ID),
        LD(Const.shield_left_down_x, Const.shield_left_down_y, TP_Space.SHIELD_LEFT_DOWN_ID),
        RU(Const.shield_right_up_x, Const.shield_right_up_y, TP_Space.SHIELD_RIGHT_UP_ID),
        RD(Const.shield_right_down_x, Const.shield_right_down_y, TP_Space.SHIELD_RIGHT_DOWN_ID);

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
