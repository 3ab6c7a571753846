/*
 * Three consecutive int constants, 0 to 2, named in alphabetical order.
 */
package com.landedor.elektronika.domain;

public interface Boxes {
	public static final int MYBOX_ID		= 0;
	public static final int SALEBOX_ID		= 1;
	public static final int TRIGGER_ID		= 2;
}
