/*
 * Maps the two spying states to a screen position and sprite id through a same-named local enum,
 * as the other hunting skins do.
 */
package com.landedor.elektronika.games.hunting;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Hunting;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.Spying;

public final class HuntingSpyingSkin implements ISkin<Spying.SpyingState> {
    public static HuntingSpyingSkin INSTANCE = new HuntingSpyingSkin();

    private HuntingSpyingSkin() {
    }

    @Override
    public int getX(Spying.SpyingState state) {
        // A SpyingState name without a constant below makes valueOf throw
        // IllegalArgumentException.
        return State.valueOf(state.name()).x;
    }

    @Override
    public int getY(Spying.SpyingState state) {
        return State.valueOf(state.name()).y;
    }

    @Override
    public int getImageId(Spying.SpyingState state) {
        return State.valueOf(state.name()).spriteId;
    }

    //@formatter:off
    enum State {
        /**
         * UP and DOWN hold the same dog coordinates and sprite, so all three accessors return
         * equal values for either state.
         */
        UP(Const.dog_x, Const.dog_y, TP_Hunting.DOG_ID),
        DOWN(Const.dog_x, Const.dog_y, TP_Hunting.DOG_ID);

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
