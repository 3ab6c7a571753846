/*
 * Holds the screen coordinates of the four score digits in the space game, for the ones, tens,
 * hundreds and thousands places.
 */
package com.landedor.elektronika.games.space;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.games.IScorePositions;

public class SpaceNumbersPositions implements IScorePositions {
    /**
     * Each array is {x, y}. The getters return these same shared arrays, so writing into a
     * returned array moves that digit for every later caller.
     */
    private static final int[] position1 = {Const.space_number_0_1_x, Const.space_number_0_1_y};
    private static final int[] position10 = {Const.space_number_0_2_x, Const.space_number_0_2_y};
    private static final int[] position100 = {Const.space_number_0_3_x, Const.space_number_0_3_y};
    private static final int[] position1000 = {Const.space_number_0_4_x, Const.space_number_0_4_y};
    public static SpaceNumbersPositions INSTANCE = new SpaceNumbersPositions();

    private SpaceNumbersPositions() {
    }

    @Override
    public int[] get1() {
        return position1;
    }

    @Override
    public int[] get10() {
        return position10;
    }

    @Override
    public int[] get100() {
        return position100;
    }

    @Override
    public int[] get1000() {
        return position1000;
    }

}
