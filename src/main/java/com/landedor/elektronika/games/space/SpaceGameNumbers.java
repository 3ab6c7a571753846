/*
 * Provides the space game's fixed numeric settings for IGameNumbers; each method returns a
 * constant, so the values never change between calls or during play.
 */
package com.landedor.elektronika.games.space;

import com.landedor.elektronika.games.IGameNumbers;

public class SpaceGameNumbers implements IGameNumbers {
    public static SpaceGameNumbers INSTANCE = new SpaceGameNumbers();

    private SpaceGameNumbers() {
    }

    @Override
    public double EACH_HUNDRED_INCREASE() {
        return 0.03D;
    }

    @Override
    public double IN_HUNDRED_INC() {
        return 0.025D;
    }

    @Override
    public double BASE_SPEED_INIT() {
        return 0.4D;
    }
}
