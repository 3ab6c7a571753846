/*
 * Shows a four-digit score as sprites. The constructor builds one set of ten digit sprites for
 * each decimal place, attaches them all hidden, and reads each place's coordinates from the game's
 * score positions. set splits the number into digits. For each place it hides the sprite now shown
 * and shows the sprite for the new digit at that place's coordinates, so after the first call
 * exactly one sprite per place is visible.
 */
package com.landedor.elektronika.games;

import com.landedor.elektronika.C;
import com.landedor.elektronika.ElektronikaActivity;
import com.landedor.elektronika.Game;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;

public class ScoreBoard {
	private final Sprite[] digits_1;
	private final Sprite[] digits_10;
	private final Sprite[] digits_100;
	private final Sprite[] digits_1000;
	
	private final int[] position_1 ;
	private final int[] position_10 ;
	private final int[] position_100 ;
	private final int[] position_1000 ;
	
	private Sprite digit_1, digit_10, digit_100, digit_1000;
	private ElektronikaActivity mContext;
	
	public ScoreBoard(ElektronikaActivity context, IEntity scene, Game pGame) {
        IScorePositions pScorePositions = pGame.getScorePositions();
        mContext = context;
        position_1 = pScorePositions.get1();
        position_10 = pScorePositions.get10();
        position_100 = pScorePositions.get100();
        position_1000 = pScorePositions.get1000();

		// The 150,30 start is only temporary, because set moves each chosen sprite to its place's
		// coordinates.
		digits_1 = createDigitSet(150,30);
		digits_10 = createDigitSet(150,30);
		digits_100 = createDigitSet(150,30);
		digits_1000 = createDigitSet(150,30);
			
		// These start at the 9 sprites so that set has a current sprite to hide on its first call.
		// They are still hidden, so no digits show before set runs.
		digit_1 = digits_1[9];
		digit_10 = digits_10[9];
		digit_100 = digits_100[9];
		digit_1000 = digits_1000[9];

		for(int i=0;i<10;i++) {
			digits_1[i].setVisible(false);
			scene.attachChild(digits_1[i]);
			digits_10[i].setVisible(false);
			scene.attachChild(digits_10[i]);
			digits_100[i].setVisible(false);
			scene.attachChild(digits_100[i]);
			digits_1000[i].setVisible(false);
			scene.attachChild(digits_1000[i]);
		}
	}
	
	/**
	 * Index i holds the commons texture of digit i.
	 */
	private Sprite[] createDigitSet(int pX, int pY) {
		Sprite[] digits = {
				new Sprite(pX, pY, mContext.getCommonsTextureLibrary().get(C.NUMBERS_0_ID)),
				new Sprite(pX, pY, mContext.getCommonsTextureLibrary().get(C.NUMBERS_1_ID)),
				new Sprite(pX, pY, mContext.getCommonsTextureLibrary().get(C.NUMBERS_2_ID)),
				new Sprite(pX, pY, mContext.getCommonsTextureLibrary().get(C.NUMBERS_3_ID)),
				new Sprite(pX, pY, mContext.getCommonsTextureLibrary().get(C.NUMBERS_4_ID)),
				new Sprite(pX, pY, mContext.getCommonsTextureLibrary().get(C.NUMBERS_5_ID)),
				new Sprite(pX, pY, mContext.getCommonsTextureLibrary().get(C.NUMBERS_6_ID)),
				new Sprite(pX, pY, mContext.getCommonsTextureLibrary().get(C.NUMBERS_7_ID)),
				new Sprite(pX, pY, mContext.getCommonsTextureLibrary().get(C.NUMBERS_8_ID)),
				new Sprite(pX, pY, mContext.getCommonsTextureLibrary().get(C.NUMBERS_9_ID))
			};

		return digits;
	}
	
	/**
	 * Leading zeros are drawn, so 42 shows as 0042.
	 */
	public void set(int number) {
		// Only indexes 0 to 3 are read, so for a number above 9999 the fifth digit is not shown;
		// 12345 displays as 2345.
		int[] digits = numberToDigits(number);
		
		digit_1.setVisible(false);
		digit_1 = digits_1[digits[0]];
		digit_1.setPosition(position_1[0], position_1[1]);
		digit_1.setVisible(true);
		
		digit_10.setVisible(false);
		digit_10 = digits_10[digits[1]];
		digit_10.setPosition(position_10[0], position_10[1]);
		digit_10.setVisible(true);
		
		digit_100.setVisible(false);
		digit_100 = digits_100[digits[2]];
		digit_100.setPosition(position_100[0], position_100[1]);
		digit_100.setVisible(true);
		
		digit_1000.setVisible(false);
		digit_1000 = digits_1000[digits[3]];
		digit_1000.setPosition(position_1000[0], position_1000[1]);
		digit_1000.setVisible(true);
	}
	
	public int[] numberToDigits(int number) {
		// Digits are stored least significant first: 307 gives [7, 0, 3, 0, 0].
		int[] digits = new int[5];
		int i = 0;
		// With zero or a negative number the loop never runs and the array stays all zeros, which
		// set draws as 0000.
		while(number>0) {
			digits[i] = number%10;
			number /= 10;
			i++;
		}
		return digits;
	}
}
