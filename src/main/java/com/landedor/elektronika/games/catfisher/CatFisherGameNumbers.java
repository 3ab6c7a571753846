/*
 * Supplies the cat fisher values for IGameNumbers: each method returns a fixed literal, and the
 * single INSTANCE holds no state.
 */
package com.landedor.elektronika.games.catfisher;

import com.landedor.elektronika.games.IGameNumbers;

public class CatFisherGameNumbers implements IGameNumbers {

    public static CatFisherGameNumbers INSTANCE = new CatFisherGameNumbers();

    private CatFisherGameNumbers() {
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
