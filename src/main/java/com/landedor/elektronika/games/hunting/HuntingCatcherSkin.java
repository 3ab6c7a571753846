/*
 * Gives the screen x, y and sprite id for each catcher state by looking up an enum constant of the
 * same name, whose fields hold values taken from Const and TP_Hunting.
 */
package com.landedor.elektronika.games.hunting;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Hunting;
import com.landedor.elektronika.games.Catcher;
import com.landedor.elektronika.games.ISkin;

public final class HuntingCatcherSkin implements ISkin<Catcher.CatcherState> {

    /**
     * Shared instance; the private constructor below keeps other code from making more.
     */
    public static HuntingCatcherSkin INSTANCE = new HuntingCatcherSkin();

    private HuntingCatcherSkin() {
    }

    @Override
    public int getX(Catcher.CatcherState state) {
        // Lookup is by constant name, so a CatcherState with no same-named constant here throws
        // IllegalArgumentException, and a null state throws NullPointerException at state.name().
        return State.valueOf(state.name()).x;
    }

    @Override
    public int getY(Catcher.CatcherState state) {
        return State.valueOf(state.name()).y;
    }

    @Override
    public int getImageId(Catcher.CatcherState state) {
        return State.valueOf(state.name()).spriteId;
    }

    //@formatter:off
    enum State {
        /**
         * Each constant name must match a CatcherState name exactly.
         */
        LU(Const.hunter_left_up_x, Const.hunter_left_up_y, TP_Hunting.HUNTER_LEFT_UP_ID),
        LD(Const.hunter_left_down_x, Const.hunter_left_down_y, TP_Hunting.HUNTER_LEFT_DOWN_ID),
        RU(Const.hunter_right_up_x, Const.hunter_right_up_y, TP_Hunting.HUNTER_RIGHT_UP_ID),
        RD(Const.hunter_right_down_x, Const.hunter_right_down_y, TP_Hunting.HUNTER_RIGHT_DOWN_ID);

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
