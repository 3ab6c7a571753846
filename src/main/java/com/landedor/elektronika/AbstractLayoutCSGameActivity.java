/*
 * Layout game activity base whose subclasses must supply a map of fonts keyed by name.
 */
package com.landedor.elektronika;

import java.util.HashMap;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

//To Use HashMap for fonts
public abstract class AbstractLayoutCSGameActivity extends LayoutGameActivity {
	abstract HashMap<String, Font> getFonts();
}
