package com.landedor.elektronika;

/**
 * Indices into the boxes menu texture pack, numbered 0 to 4 without gaps.
 */
public interface TP_Boxes {
	//----------boxes menu screen------------//
	int BG_INBOX_ID = 0;
	int HOME_ID = 1;
	int MYBOX_ID = 2;
	int SALEBOX_ID = 3;
	int SHOP_ID = 4;
	//----------boxes menu screen end-------//
}
