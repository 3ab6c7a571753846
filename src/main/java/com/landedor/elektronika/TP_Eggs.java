/*
 * Image index constants for the eggs screen, numbered consecutively from 0 to 36: chicken frames
 * with L and R forms, egg frames under the LD, LU, RD and RU prefixes, two rabbit poses and four
 * wolf poses.
 */
package com.landedor.elektronika;

public interface TP_Eggs {

	//----------eggs game screen------------//
	int CHICKEN_ID = 0;
	int CHICKEN_01_ID = 1;
	int CHICKEN_01L_ID = 2;
	int CHICKEN_01R_ID = 3;
	int CHICKEN_02_ID = 4;
	int CHICKEN_02L_ID = 5;
	int CHICKEN_02R_ID = 6;
	int CHICKEN_03_ID = 7;
	int CHICKEN_03L_ID = 8;
	int CHICKEN_03R_ID = 9;
	int CHICKEN_04_ID = 10;
	int CHICKEN_04L_ID = 11;
	int CHICKEN_04R_ID = 12;
	int CHICKEN_05_ID = 13;
	int CHICKEN_05L_ID = 14;
	int CHICKEN_05R_ID = 15;
	int EGG_ID = 16;
	/**
	 * LD and RD hold only egg frames 3 and 4, while LU and RU hold 1 to 5, so indexes are not
	 * spaced evenly across prefixes.
	 */
	int LD_EGG3_ID = 17;
	int LD_EGG4_ID = 18;
	int LU_EGG1_ID = 19;
	int LU_EGG2_ID = 20;
	int LU_EGG3_ID = 21;
	int LU_EGG4_ID = 22;
	int LU_EGG5_ID = 23;
	int RABBIT_DOWN_ID = 24;
	int RABBIT_UP_ID = 25;
	int RD_EGG3_ID = 26;
	int RD_EGG4_ID = 27;
	int RU_EGG1_ID = 28;
	int RU_EGG2_ID = 29;
	int RU_EGG3_ID = 30;
	int RU_EGG4_ID = 31;
	int RU_EGG5_ID = 32;
	int WOLF_LEFT_DOWN_ID = 33;
	int WOLF_LEFT_UP_ID = 34;
	int WOLF_RIGHT_DOWN_ID = 35;
	int WOLF_RIGHT_UP_ID = 36;
	//----------eggs game screen end-------//
}
