/*
 * Consecutive integer IDs from 0 to 12, each defined as the one before plus one, so inserting a
 * name shifts every ID after it.
 */
package com.landedor.elektronika;

public interface C {

	int BUTTONS_FULLSCREEN_ID = 0;
	int BUTTONS_FULLSCREEN_GAME_ID = BUTTONS_FULLSCREEN_ID + 1;
	int NUMBERS_0_ID = BUTTONS_FULLSCREEN_GAME_ID + 1;
	int NUMBERS_1_ID = NUMBERS_0_ID + 1;
	int NUMBERS_2_ID = NUMBERS_1_ID + 1;
	int NUMBERS_3_ID = NUMBERS_2_ID + 1;
	int NUMBERS_4_ID = NUMBERS_3_ID + 1;
	int NUMBERS_5_ID = NUMBERS_4_ID + 1;
	int NUMBERS_6_ID = NUMBERS_5_ID + 1;
	int NUMBERS_7_ID = NUMBERS_6_ID + 1;
	int NUMBERS_8_ID = NUMBERS_7_ID + 1;
	int NUMBERS_9_ID = NUMBERS_8_ID + 1;
	int PAUSE_ID = NUMBERS_9_ID + 1;
}
