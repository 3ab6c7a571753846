/*
 * Maps each Spying.SpyingState to a screen position and sprite id for the crayfish in the cat
 * fisher game, matching the state's name against the local State enum in each getter.
 */
package com.landedor.elektronika.games.catfisher;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Catfisher;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.Spying;

public final class CatFisherSpyingSkin implements ISkin<Spying.SpyingState> {

    private CatFisherSpyingSkin() {
    }

    public static CatFisherSpyingSkin INSTANCE = new CatFisherSpyingSkin();

    enum State {
        /**
         * UP and DOWN hold identical coordinates and sprite, so this skin draws the crayfish the
         * same in both states. Both rows must still exist for valueOf to succeed.
         */
        UP(Const.crayfish_x, Const.crayfish_y, TP_Catfisher.CRAYFISH_ID),
        DOWN(Const.crayfish_x, Const.crayfish_y, TP_Catfisher.CRAYFISH_ID);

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
    public int getX(Spying.SpyingState pState) {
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
}
