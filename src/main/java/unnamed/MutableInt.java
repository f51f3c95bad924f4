/*
 * Mutable int holder starting at 0, printed with its value and its hash code in base 16.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class MutableInt {
	public int value;

	@Override
	public final String toString() {
		int element = value;
		int i = hashCode();
		CharsKt.checkRadix(16);
		String s = Integer.toString(i, 16);
		return "IntRef(element = " + element + ")@" + s;
	}

	{
		value = 0;
	}
}
