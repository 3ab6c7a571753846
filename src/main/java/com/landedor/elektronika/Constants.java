package com.landedor.elektronika;

/**
 * Just a collection of constants.
 * 
 */
public class Constants {

	/**
	 * A float, so dividing by it never truncates. For example, 480 / BASE_WIDTH is 0.5.
	 */
	public static final float BASE_WIDTH = 960;

}
