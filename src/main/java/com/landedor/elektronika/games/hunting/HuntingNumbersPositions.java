/*
 * Holds fixed screen coordinates for the four score digit places, ones through thousands, each as
 * an {x, y} pair.
 */
package com.landedor.elektronika.games.hunting;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.games.IScorePositions;

public class HuntingNumbersPositions implements IScorePositions {

    /**
     * Each array is built once and the getters return these same instances, so a caller that
     * writes into one changes it for every later call.
     */
    private static final int[] position1 = new int[]{Const.number_0_1_x, Const.number_0_1_y};
    private static final int[] position10 = new int[]{Const.number_0_2_x, Const.number_0_2_y};
    private static final int[] position100 = new int[]{Const.number_0_3_x, Const.number_0_3_y};
    private static final int[] position1000 = new int[]{Const.number_0_4_x, Const.number_0_4_y};

    public static HuntingNumbersPositions INSTANCE = new HuntingNumbersPositions();

    private HuntingNumbersPositions() {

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
