/*
 * Maps the two spying states, UP and DOWN, to coordinates and a sprite id through the nested State
 * enum, matched by name.
 */
package com.landedor.elektronika.games.eggs;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Eggs;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.Spying;

public final class EggsSpyingSkin implements ISkin<Spying.SpyingState> {
    public static EggsSpyingSkin INSTANCE = new EggsSpyingSkin();

    private EggsSpyingSkin() {
    }

    @Override
    public int getX(Spying.SpyingState pState) {
        // valueOf throws IllegalArgumentException for any Spying.SpyingState name other than UP or
        // DOWN, and calling name() on a null state throws NullPointerException.
        return State.valueOf(pState.name()).x;
    }

    @Override
    public int getY(Spying.SpyingState pState) {
        return State.valueOf(pState.name()).y;
    }

    @Override
    public int getImageId(Spying.SpyingState pState) {
        return State.valueOf(pState.name()).spriteId;
    }

    enum State { //sprites
        UP(Const.rabbit_up_x, Const.rabbit_up_y, TP_Eggs.RABBIT_UP_ID),
        DOWN(Const.rabbit_down_x, Const.rabbit_down_y, TP_Eggs.RABBIT_DOWN_ID);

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
