/*
 * Callbacks for a single tap and left or right gestures, each given the motion event.
 */
package com.landedor.elektronika;

import android.view.MotionEvent;

public interface MyGestureListener {
	public void onSingleTap(MotionEvent pEvent);
	
	public void onLeft(MotionEvent pEvent);
	public void onRight(MotionEvent pEvent);
}
