package org.anddev.andengine.util;

/**
 * Stand-in for AndEngine GLES1: the alignment of a text's lines.
 */
public enum HorizontalAlign {
	CENTER
}
