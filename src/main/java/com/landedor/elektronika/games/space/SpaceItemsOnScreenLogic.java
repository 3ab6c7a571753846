/*
 * Decides whether one more item may be added to the screen. When position zero is empty, the score
 * selects a cap on eggsCnt, and the answer is true only while eggsCnt is below that cap. The caps
 * differ by game mode below a score of 100 and are the same for both modes from 100 on.
 */
package com.landedor.elektronika.games.space;

import com.landedor.elektronika.games.IItemsOnScreenLogic;

public class SpaceItemsOnScreenLogic implements IItemsOnScreenLogic {
    public static SpaceItemsOnScreenLogic INSTANCE = new SpaceItemsOnScreenLogic();

    private SpaceItemsOnScreenLogic() {
    }

    @Override
    public boolean isAddOneEgg(boolean hasEggsOnZeroPos, boolean isGameA, int mScores, int eggsCnt) {
        boolean isAddOneEgg = false;
        // An occupied position zero means no item is added, whatever the score.
        if (!hasEggsOnZeroPos) {
            if (isGameA) {
                if (mScores < 5) {
                    if (eggsCnt < 1) isAddOneEgg = true;
                } else if (mScores < 10) {
                    if (eggsCnt < 2) isAddOneEgg = true;
                } else if (mScores < 50) {
                    if (eggsCnt < 3) isAddOneEgg = true;
                } else if (mScores < 100) {
                    if (eggsCnt < 4) isAddOneEgg = true;
                } else if (mScores % 100 < 10) {
                    if (eggsCnt < 3) isAddOneEgg = true;
                } else if (mScores % 100 < 30) {
                    if (eggsCnt < 4) isAddOneEgg = true;
                } else if (mScores % 100 >= 30) {
                    if (eggsCnt < 5) isAddOneEgg = true;
                }
            } else if (mScores < 5) {
                if (eggsCnt < 1) isAddOneEgg = true;
            } else if (mScores < 10) {
                if (eggsCnt < 2) isAddOneEgg = true;
            } else if (mScores < 20) {
                if (eggsCnt < 4) isAddOneEgg = true;
            } else if (mScores < 100) {
                if (eggsCnt < 5) isAddOneEgg = true;
            } else if (mScores % 100 < 10) {
                if (eggsCnt < 3) isAddOneEgg = true;
            } else if (mScores % 100 < 30) {
                if (eggsCnt < 4) isAddOneEgg = true;
            } else if (mScores % 100 >= 30) {
                if (eggsCnt < 5) isAddOneEgg = true;
            }
        }
        return isAddOneEgg;
    }

}
