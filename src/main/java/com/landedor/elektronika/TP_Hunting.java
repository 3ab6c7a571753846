/*
 * Declares 40 consecutive int constants, 0 through 39, whose names run in alphabetical order. Each
 * value is unique within this interface. Values here are not shared with TP_Space, even where the
 * names match.
 */
package com.landedor.elektronika;

public interface TP_Hunting {
	/**
	 * Numbering starts at zero with no gaps. Inserting a new name in alphabetical position would
	 * shift every later value, so any code holding the old numbers would have to change with it.
	 */
	public static final int DOG_ID						= 0;
	public static final int DUCK_01L_ID				= 1;
	public static final int DUCK_01R_ID				= 2;
	public static final int DUCK_02L_ID				= 3;
	public static final int DUCK_02R_ID				= 4;
	public static final int DUCK_03L_ID				= 5;
	public static final int DUCK_03R_ID				= 6;
	public static final int DUCK_04L_ID				= 7;
	public static final int DUCK_04R_ID				= 8;
	public static final int HUNTER_LEFT_DOWN_ID		= 9;
	public static final int HUNTER_LEFT_UP_ID			= 10;
	public static final int HUNTER_RIGHT_DOWN_ID	= 11;
	public static final int HUNTER_RIGHT_UP_ID		= 12;
	public static final int LD_DUCK1_ID							= 13;
	public static final int LD_DUCK2_ID							= 14;
	public static final int LD_DUCK3_ID							= 15;
	public static final int LD_DUCK4_ID							= 16;
	public static final int LD_DUCK5_ID							= 17;
	public static final int LIFE1_ID							= 18;
	public static final int LIFE2_ID							= 19;
	public static final int LIFE3_ID							= 20;
	public static final int LU_DUCK1_ID							= 21;
	public static final int LU_DUCK2_ID							= 22;
	public static final int LU_DUCK3_ID							= 23;
	public static final int LU_DUCK4_ID							= 24;
	public static final int LU_DUCK5_ID							= 25;
	/**
	 * These four names also appear in TP_Space, with the values 10 to 13 there.
	 */
	public static final int NUMBER_0_1_ID						= 26;
	public static final int NUMBER_0_2_ID						= 27;
	public static final int NUMBER_0_3_ID						= 28;
	public static final int NUMBER_0_4_ID						= 29;
	public static final int RD_DUCK1_ID							= 30;
	public static final int RD_DUCK2_ID							= 31;
	public static final int RD_DUCK3_ID							= 32;
	public static final int RD_DUCK4_ID							= 33;
	public static final int RD_DUCK5_ID							= 34;
	public static final int RU_DUCK1_ID							= 35;
	public static final int RU_DUCK2_ID							= 36;
	public static final int RU_DUCK3_ID							= 37;
	public static final int RU_DUCK4_ID							= 38;
	public static final int RU_DUCK5_ID							= 39;
}
