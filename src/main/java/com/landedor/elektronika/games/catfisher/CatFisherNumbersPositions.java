/*
 * Gives the {x, y} screen coordinates of the four score digits in the cat fisher game, one getter
 * for each decimal place.
 */
package com.landedor.elektronika.games.catfisher;

import com.landedor.elektronika.Const;
import com.landedor.elektronika.games.IScorePositions;

public class CatFisherNumbersPositions implements IScorePositions {

    /**
     * The units digit uses the number4 slot and the thousands digit the number1 slot, so slot
     * numbers run opposite to place value.
     */
    private static final int[] position1 = new int[]{Const.cat_fisher_number4_x, Const.cat_fisher_number4_y};
    private static final int[] position10 = new int[]{Const.cat_fisher_number3_x, Const.cat_fisher_number3_y};
    private static final int[] position100 = new int[]{Const.cat_fisher_number2_x, Const.cat_fisher_number2_y};
    private static final int[] position1000 = new int[]{Const.cat_fisher_number1_x, Const.cat_fisher_number1_y};

    public static CatFisherNumbersPositions INSTANCE = new CatFisherNumbersPositions();

    private CatFisherNumbersPositions() {
    }

    /**
     * The getters return the shared static arrays, so writing into one changes what every later
     * caller sees.
     */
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
