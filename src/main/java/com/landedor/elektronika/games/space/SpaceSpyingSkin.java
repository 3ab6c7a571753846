/*
 * Gives the radar's screen position and sprite for each spying state in the space game, mapping
 * the incoming state to the local State enum by constant name.
 */
package com.landedor.elektronika.games.space;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Space;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.Spying;

public final class SpaceSpyingSkin implements ISkin<Spying.SpyingState> {
    public static SpaceSpyingSkin INSTANCE = new SpaceSpyingSkin();

    private SpaceSpyingSkin() {
    }

    @Override
    public int getX(Spying.SpyingState pState) {
        // A state with no same-named constant here makes valueOf throw IllegalArgumentException.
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

    enum State {
        /**
         * UP and DOWN hold identical values, so both states draw the same radar sprite at the same
         * spot.
         */
        UP(Const.radar_x, Const.radar_y, TP_Space.RADAR_ID),
        DOWN(Const.radar_x, Const.radar_y, TP_Space.RADAR_ID);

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
