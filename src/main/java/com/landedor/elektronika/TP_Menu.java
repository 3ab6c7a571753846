/*
 * Declares ten consecutive int constants, 0 to 9, named in alphabetical order. KID and MINIBOX
 * names reappear in domain.Menu and domain.Shop with lower values, so the sets are not
 * interchangeable.
 */
package com.landedor.elektronika;

public interface TP_Menu {
	public static final int BG_ID			= 0;
	public static final int KID_01_ID		= 1;
	public static final int KID_02_ID		= 2;
	public static final int KID_03_ID		= 3;
	public static final int KID_04_ID		= 4;
	public static final int KID_05_ID		= 5;
	public static final int KID_06_ID		= 6;
	public static final int MINIBOX01_02_ID		= 7;
	public static final int MINIBOX01_03_ID		= 8;
	public static final int TRIGGER_ID			= 9;
}
