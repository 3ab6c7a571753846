/*
 * Holds the x and y screen spots for the four digit places, ones to thousands, each built from a
 * pair of Const values.
 */
package com.landedor.elektronika.games.eggs;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.games.IScorePositions;

public class EggsNumbersPositions implements IScorePositions {
    /**
     * Each array is {x, y}; the ones place uses the _0_4 constants and the thousands place uses
     * the _0_1 constants.
     */
    private static final int[] position1 = new int[]{Const.numbers_0_4_x, Const.numbers_0_4_y};
    private static final int[] position10 = new int[]{Const.numbers_0_3_x, Const.numbers_0_3_y};
    private static final int[] position100 = new int[]{Const.numbers_0_2_x, Const.numbers_0_2_y};
    private static final int[] position1000 = new int[]{Const.numbers_0_1_x, Const.numbers_0_1_y};
    public static EggsNumbersPositions INSTANCE = new EggsNumbersPositions();

    private EggsNumbersPositions() {
    }

    @Override
    public int[] get1() {
        // Each getter returns the same static array on every call, so writing into the result
        // changes it for all later callers.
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
