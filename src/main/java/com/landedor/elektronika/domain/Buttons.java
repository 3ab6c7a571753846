/*
 * String keys for buttons. GrayButton passes the text held by grayButton as a literal when
 * fetching its tiled region.
 */
package com.landedor.elektronika.domain;

public interface Buttons {
	public static final String buyButton		= "buy-button";
	public static final String creditsButton	= "credits-button";
	public static final String freeButton	= "free-button";
	public static final String grayButton	= "gray-button";
	public static final String playButton	= "play-button";
	public static final String redButton	= "red-button";
	public static final String scoresButton	= "scores-button";
}
