/*
 * Supplies speed tuning values through methods, so each game can provide its own numbers.
 */
package com.landedor.elektronika.games;

public interface IGameNumbers {
	double BASE_SPEED_INIT();
	double EACH_HUNDRED_INCREASE();
	double IN_HUNDRED_INC();

}
