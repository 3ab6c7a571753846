/*
 * Decides whether one more item may be added to the cat fisher screen. It uses four inputs:
 * whether position zero is occupied, the game mode, the score and the count already on screen. The
 * answer comes from a cap on eggsCnt chosen by score band, with a separate band table for each
 * mode.
 */
package com.landedor.elektronika.games.catfisher;

import com.landedor.elektronika.games.IItemsOnScreenLogic;

public class CatFisherItemsOnScreenLogic implements IItemsOnScreenLogic {

    public static CatFisherItemsOnScreenLogic INSTANCE = new CatFisherItemsOnScreenLogic();

    private CatFisherItemsOnScreenLogic() {
    }

    @Override
    public boolean isAddOneEgg(boolean hasEggsOnZeroPos, boolean isGameA, int mScores, int eggsCnt) {
        boolean isAddOneEgg = false;
        // An occupied zero position always blocks adding, whatever the score.
        if (!hasEggsOnZeroPos) {
            if (isGameA) {
                // Game A caps are 1 below 5 points, 2 below 10, 3 below 50 and 4 below 100.
                if (mScores < 5) {
                    if (eggsCnt < 1) {
                        isAddOneEgg = true;
                    }
                } else if (mScores < 10) {
                    if (eggsCnt < 2) {
                        isAddOneEgg = true;
                    }
                } else if (mScores < 50) {
                    if (eggsCnt < 3) {
                        isAddOneEgg = true;
                    }
                } else if (mScores < 100) {
                    if (eggsCnt < 4) {
                        isAddOneEgg = true;
                    }
                } else if (mScores % 100 < 10) {
                    if (eggsCnt < 3) {
                        isAddOneEgg = true;
                    }
                } else if (mScores % 100 < 30) {
                    if (eggsCnt < 4) {
                        isAddOneEgg = true;
                    }
                } else if ((mScores % 100 >= 30)
                        && (eggsCnt < 5)) {
                    isAddOneEgg = true;
                }
            } else {
                // Game B ramps faster, with caps of 1, 2, 4 and 5 below 5, 10, 20 and 100 points,
                // then the same per-hundred cycle as game A.
                if (mScores < 5) {
                    if (eggsCnt < 1) {
                        isAddOneEgg = true;
                    }
                } else if (mScores < 10) {
                    if (eggsCnt < 2) {
                        isAddOneEgg = true;
                    }
                } else if (mScores < 20) {
                    if (eggsCnt < 4) {
                        isAddOneEgg = true;
                    }
                } else if (mScores < 100) {
                    if (eggsCnt < 5) {
                        isAddOneEgg = true;
                    }
                } else if (mScores % 100 < 10) {
                    if (eggsCnt < 3) {
                        isAddOneEgg = true;
                    }
                } else if (mScores % 100 < 30) {
                    if (eggsCnt < 4) {
                        isAddOneEgg = true;
                    }
                } else if (((mScores % 100) >= 30)
                        && (eggsCnt < 5)) {
                    isAddOneEgg = true;
                }

            }
        }
        return isAddOneEgg;
    }
}
