package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

/**
 * Stand-in for AndEngine GLES1: a line of text, as wide as its font measures it.
 */
public class Text extends RectangularShape {
	private final String mText;

	public Text(final float pX, final float pY, final Font pFont, final String pText) {
		this(pX, pY, pFont, pText, HorizontalAlign.CENTER);
	}

	/**
	 * The text is one line, so its alignment changes nothing.
	 */
	public Text(final float pX, final float pY, final Font pFont, final String pText,
			final HorizontalAlign pHorizontalAlign) {
		super(pX, pY, pFont.getStringWidth(pText), pFont.getLineHeight());
		mText = pText;
	}

	@Override
	public String toString() {
		return "Text \"" + mText + "\"";
	}
}
