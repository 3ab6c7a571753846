/*
 * Returns three fixed values, 0.03, 0.025 and 0.4, from methods that take no input and keep no
 * state, so every call gives the same number.
 */
package com.landedor.elektronika.games.eggs;

import com.landedor.elektronika.games.IGameNumbers;

public class EggsGameNumbers implements IGameNumbers {
	public static EggsGameNumbers INSTANCE=new EggsGameNumbers();
    private EggsGameNumbers() {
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
