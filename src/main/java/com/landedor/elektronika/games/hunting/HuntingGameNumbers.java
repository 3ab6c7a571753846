/*
 * Supplies three fixed double values of the hunting game through IGameNumbers; each method returns
 * a literal and the class keeps no state.
 */
package com.landedor.elektronika.games.hunting;

import com.landedor.elektronika.games.IGameNumbers;

public class HuntingGameNumbers implements IGameNumbers {
    public static HuntingGameNumbers INSTANCE = new HuntingGameNumbers();

    private HuntingGameNumbers() {
    }

    @Override
    public double EACH_HUNDRED_INCREASE() {
        return 0.03;
    }

    @Override
    public double IN_HUNDRED_INC() {
        return 0.025;
    }

    @Override
    public double BASE_SPEED_INIT() {
        return 0.4;
    }
}
