/*
 * Supplies a value on demand. UpdateTimer calls it on every addSeconds to refresh its period.
 */
package com.landedor.elektronika;

public interface ValueHolder<T> {
	T value();
}
