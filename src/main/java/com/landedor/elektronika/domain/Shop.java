/*
 * Three consecutive int constants, 0 to 2. They are seven less than the matching TP_Menu values
 * for the two MINIBOX names.
 */
package com.landedor.elektronika.domain;

public interface Shop {
	public static final int MINIBOX01_02_ID		= 0;
	public static final int MINIBOX01_03_ID		= 1;
	public static final int TRIGGER_ID			= 2;
}
