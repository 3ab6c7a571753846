package com.landedor.elektronika;

/**
 * Id ресурсов меню
 *
 */
public interface SR {
	/**
	 * Index of the logo in the localized texture library, used by the menu screen.
	 */
	public static final int LOGO_ID = 0;
}
