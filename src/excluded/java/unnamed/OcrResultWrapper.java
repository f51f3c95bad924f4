/*
 * Wraps one LengthPair as an OcrResultBase result, exposed read-only through getPair.
 */
package unnamed;

public final class OcrResultWrapper extends OcrResultBase {
	public final LengthPair pair;

	public OcrResultWrapper(LengthPair pair) {
		this.pair = pair;
	}

	public final LengthPair getPair() {
		return pair;
	}
}
