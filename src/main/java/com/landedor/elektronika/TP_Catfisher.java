/*
 * Image index constants for the catfisher screen, numbered consecutively from 0 to 33: four cat
 * poses, a crayfish, a hook, five fish frames under each of the LD, LU, RD and RU prefixes, and
 * splashes.
 */
package com.landedor.elektronika;

public interface TP_Catfisher {

	//----------catfisher game screen------------//
	int CAT_LEFT_DOWN_ID = 0;
	int CAT_LEFT_UP_ID = 1;
	int CAT_RIGHT_DOWN_ID = 2;
	int CAT_RIGHT_UP_ID = 3;
	int CRAYFISH_ID = 4;
	int HOOK_ID = 5;
	int LD_FISH1_ID = 6;
	int LD_FISH2_ID = 7;
	int LD_FISH3_ID = 8;
	int LD_FISH4_ID = 9;
	int LD_FISH5_ID = 10;
	int LU_FISH1_ID = 11;
	int LU_FISH2_ID = 12;
	int LU_FISH3_ID = 13;
	int LU_FISH4_ID = 14;
	int LU_FISH5_ID = 15;
	int RD_FISH1_ID = 16;
	int RD_FISH2_ID = 17;
	int RD_FISH3_ID = 18;
	int RD_FISH4_ID = 19;
	int RD_FISH5_ID = 20;
	int RU_FISH1_ID = 21;
	int RU_FISH2_ID = 22;
	int RU_FISH3_ID = 23;
	int RU_FISH4_ID = 24;
	int RU_FISH5_ID = 25;
	/**
	 * Splashes come in L and R pairs, so an even index is always an L frame.
	 */
	int SPLASH_01L_ID = 26;
	int SPLASH_01R_ID = 27;
	int SPLASH_02L_ID = 28;
	int SPLASH_02R_ID = 29;
	int SPLASH_03L_ID = 30;
	int SPLASH_03R_ID = 31;
	int SPLASH_04L_ID = 32;
	int SPLASH_04R_ID = 33;
	//----------catfisher game screen end-------//
}
