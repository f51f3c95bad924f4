/*
 * Prints the percent followed by a percent sign; for example 12.5 prints as "12.5%".
 */
package unnamed;

public final class PercentValue
	implements LengthValue {
	public float percent;

	@Override
	public final String toString() {
		return "" + String.valueOf(this.percent) + '%';
	}

}
