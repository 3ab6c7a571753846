/*
 * Maps each catcher state to screen coordinates and a sprite id by looking up the nested State
 * constant whose name equals the given state's name. Each getter repeats that lookup and reads one
 * field, so all three results for a state come from the same constant.
 */
package com.landedor.elektronika.games.eggs;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.TP_Eggs;
import com.landedor.elektronika.games.Catcher;
import com.landedor.elektronika.games.ISkin;

public final class EggsCatcherSkin implements ISkin<Catcher.CatcherState> {
    public static EggsCatcherSkin INSTANCE = new EggsCatcherSkin();

    private EggsCatcherSkin() {
    }

    @Override
    public int getX(Catcher.CatcherState pState) {
        // valueOf throws IllegalArgumentException if no State constant shares pState's name, and a
        // null pState fails on name(), so the constant names of both enums must stay in step.
        return State.valueOf(pState.name()).x;
    }

    @Override
    public int getY(Catcher.CatcherState pState) {
        return State.valueOf(pState.name()).y;
    }

    @Override
    public int getImageId(Catcher.CatcherState pState) {
        return State.valueOf(pState.name()).spriteId;
    }

    enum State { //sprites
        LU(Const.wolf_left_up_x, Const.wolf_left_up_y, TP_Eggs.WOLF_LEFT_UP_ID),
        LD(Const.wolf_left_down_x, Const.wolf_left_down_y, TP_Eggs.WOLF_LEFT_DOWN_ID),
        RU(Const.wolf_right_up_x, Const.wolf_right_up_y, TP_Eggs.WOLF_RIGHT_UP_ID),
        RD(Const.wolf_right_down_x, Const.wolf_right_down_y, TP_Eggs.WOLF_RIGHT_DOWN_ID);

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
