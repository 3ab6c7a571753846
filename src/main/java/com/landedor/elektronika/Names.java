/*
 * String keys for images: screen elements, four numbered games with hd, full and mini box forms,
 * backgrounds and six kid images. Each value equals its field name.
 */
package com.landedor.elektronika;

public interface Names {
	String mybox = "mybox";
	String shop = "shop";
	String salebox = "salebox";
	String home = "home";
	String about = "about";
	
	String game01 = "game01";
	String game01_hd = "game01_hd";
	String minibox01_01 = "minibox01_01";
	String minibox01_02 = "minibox01_02";
	String minibox01_03 = "minibox01_03";
	
	String game01_full = "game01_full";
	String logo = "logo";
	
	String game02 = "game02";
	String game02_hd = "game02_hd";
	String minibox02_01 = "minibox02_01";
	String game02_full = "game02_full";
	
	String game03 = "game03";
	String game03_hd = "game03_hd";
	String minibox03_01 = "minibox03_01";
	String game03_full = "game03_full";
	
	String game04 = "game04";
	String game04_hd = "game04_hd";
	String minibox04_01 = "minibox04_01";
	String game04_full = "game04_full";
	
	/**
	 * MenuScreen uses this key to draw its background and to load and unload that texture.
	 */
	String bg = "bg";
	String trigger = "trigger";
	String bg_01 = "bg_01";
	String bg_02 = "bg_02";
	String bg_03 = "bg_03";
	String bg_inbox = "bg_inbox";
	
	String kid_01 = "kid_01";
	String kid_02 = "kid_02";
	String kid_03 = "kid_03";
	String kid_04 = "kid_04";
	String kid_05 = "kid_05";
	String kid_06 = "kid_06";
}
