/*
 * Fixed integer IDs from 0 to 34, one per name. They are grouped as six GAME names, a hook, four
 * groups of five FISH names, and eight SPLASH names. Each value is written out, so reordering
 * lines changes nothing.
 */
package com.landedor.elektronika;

public interface CatFisherIDs {
	int GAME02_ID = 0;
	int GAME02_FULL_ID = 1;
	int GAME02_HD_ID = 2;
	int GAME03_ID = 3;
	int GAME04_ID = 4;
	int GAME05_ID = 5;
	int HOOK_ID = 6;
	int LD_FISH1_ID = 7;
	int LD_FISH2_ID = 8;
	int LD_FISH3_ID = 9;
	int LD_FISH4_ID = 10;
	int LD_FISH5_ID = 11;
	int LU_FISH1_ID = 12;
	int LU_FISH2_ID = 13;
	int LU_FISH3_ID = 14;
	int LU_FISH4_ID = 15;
	int LU_FISH5_ID = 16;
	int RD_FISH1_ID = 17;
	int RD_FISH2_ID = 18;
	int RD_FISH3_ID = 19;
	int RD_FISH4_ID = 20;
	int RD_FISH5_ID = 21;
	int RU_FISH1_ID = 22;
	int RU_FISH2_ID = 23;
	int RU_FISH3_ID = 24;
	int RU_FISH4_ID = 25;
	int RU_FISH5_ID = 26;
	int SPLASH_01L_ID = 27;
	int SPLASH_01R_ID = 28;
	int SPLASH_02L_ID = 29;
	int SPLASH_02R_ID = 30;
	int SPLASH_03L_ID = 31;
	int SPLASH_03R_ID = 32;
	int SPLASH_04L_ID = 33;
	int SPLASH_04R_ID = 34;
}
