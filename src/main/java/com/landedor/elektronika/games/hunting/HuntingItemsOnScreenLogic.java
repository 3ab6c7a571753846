/*
 * Decides whether one more item may be added from whether the zero position is occupied, the game
 * mode, the score and how many items are present. It picks a cap on eggsCnt from the score band
 * and returns true only when eggsCnt is under that cap.
 */
package com.landedor.elektronika.games.hunting;

import com.landedor.elektronika.games.IItemsOnScreenLogic;

public class HuntingItemsOnScreenLogic implements IItemsOnScreenLogic {
    public static HuntingItemsOnScreenLogic INSTANCE = new HuntingItemsOnScreenLogic();

    private HuntingItemsOnScreenLogic() {
    }

    @Override
    public boolean isAddOneEgg(boolean hasEggsOnZeroPos, boolean isGameA, int mScores, int eggsCnt) {
        boolean isAddOneEgg = false;

        // When hasEggsOnZeroPos is true no band is checked and the result stays false.
        if (!hasEggsOnZeroPos) {
            if (isGameA) {

                // Game A caps: 1 under 5 points, 2 under 10, 3 under 50, 4 under 100; a negative
                // score also falls into the first band.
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

                } else {
                    // From 100 points on, the cap cycles within each hundred: 0 to 9 gives 3, 10
                    // to 29 gives 4, 30 to 99 gives 5. Example: mScores 237 leaves 37, so the cap
                    // is 5 and the result is true while eggsCnt is 4 or less.
                    if (mScores % 100 < 10) {
                        if (eggsCnt < 3) {
                            isAddOneEgg = true;
                        }

                    } else if (mScores % 100 < 30) {
                        if (eggsCnt < 4) {
                            isAddOneEgg = true;
                        }

                    } else if (mScores % 100 >= 30) {
                        if (eggsCnt < 5) {
                            isAddOneEgg = true;
                        }
                    }

                }
            } else {

                // Game B ramps faster: caps 1, 2, 4 and 5 for scores under 5, 10, 20 and 100, then
                // the same hundred cycle as game A.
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
                } else {
                    if (mScores % 100 < 10) {
                        if (eggsCnt < 3) {
                            isAddOneEgg = true;
                        }

                    } else if (mScores % 100 < 30) {
                        if (eggsCnt < 4) {
                            isAddOneEgg = true;
                        }

                    } else if (mScores % 100 >= 30) {
                        if (eggsCnt < 5) {
                            isAddOneEgg = true;
                        }
                    }


                }
            }
        }
        return isAddOneEgg;
    }

}
