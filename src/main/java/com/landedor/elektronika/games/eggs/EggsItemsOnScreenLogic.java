/*
 * Decides whether one more egg may be added, given whether position zero is taken, which mode is
 * set, the score and the current egg count. It returns false while an egg is at position zero;
 * otherwise the score picks a cap and the answer is whether eggsCnt is below that cap.
 */
package com.landedor.elektronika.games.eggs;

import com.landedor.elektronika.games.IItemsOnScreenLogic;

public class EggsItemsOnScreenLogic implements IItemsOnScreenLogic {
	public static EggsItemsOnScreenLogic INSTANCE=new EggsItemsOnScreenLogic();
    private EggsItemsOnScreenLogic() {
    }

    @Override
    public boolean isAddOneEgg( boolean hasEggsOnZeroPos,boolean isGameA
    		,int mScores,int eggsCnt ) {
        boolean isAddOneEgg = false;
        // With an egg already at position zero nothing is added, whatever the score or count.
        if (!hasEggsOnZeroPos) {
            if(isGameA) {
	        	// A negative score also lands in this first band, so its cap is one egg.
	        	if (mScores < 5) {  //under 5 points only one egg at a time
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
	            } else if (mScores % 100 >= 30) {
	                if (eggsCnt < 5) {
	                    isAddOneEgg = true;
	                }
	            }  //end If mScores
        	}else {// if(isGameA)
        		
        		// This mode reaches higher caps sooner, 4 eggs from 10 to 19 and 5 from 20 to 99,
        		// where mode A allows 3 up to 49 and 4 up to 99; from 100 on both use the same
        		// bands.
        		if (mScores < 5) {  //under 5 points only one egg at a time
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
	            } else if (mScores % 100 >= 30) {
	                if (eggsCnt < 5) {
	                    isAddOneEgg = true;
	                }
	            }  //end If mScores
        		
        	}// if(isGameA)
            
        }//end If eggsOnZeroPos
        return isAddOneEgg;
    }
}
