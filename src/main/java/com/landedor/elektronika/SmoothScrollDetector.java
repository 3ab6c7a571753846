/*
 * An empty class with no fields or methods.
 */
package com.landedor.elektronika;

public class SmoothScrollDetector {
}
