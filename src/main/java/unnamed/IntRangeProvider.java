/*
 * Holds a start, an end and a supplier set together by the constructor; the no-argument
 * constructor leaves 0, 0 and null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntRangeProvider {
	public int start;
	public int end;
	public Function0 supplier;

	public IntRangeProvider(Function0 supplier, int start, int end) {
		this.start = start;
		this.end = end;
		this.supplier = supplier;
	}

	public int getEnd() {
		return this.end;
	}

	public Function0 getSupplier() {
		return this.supplier;
	}

	public int getStart() {
		return this.start;
	}

	public IntRangeProvider() {
	}
}
