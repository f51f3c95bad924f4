/*
 * Corner size given as a percentage, with value equality on percent.
 */
package unnamed;

/**
 * A CornerSize given as a percentage of the shape size.
 */
public final class PercentCornerSize implements CornerSize {
	public float percent;

	@Override
	public final float toPx(long shapeSize, SyncSource density2) {
		// Scales the converted shape size by percent/100, e.g. a converted size of 200 with
		// percent 25 gives 50; density is not used.
		return (SizeConverter.convert(shapeSize) * (percent / 100f));
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof PercentCornerSize))
			return false;
		// Float.compare treats NaN as equal to NaN and 0.0 as unlike -0.0, which keeps equals
		// consistent with Float.hashCode.
		return Float.compare(((PercentCornerSize) other).percent, percent) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(percent);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("CornerSize(size = ");
		return builder.append(percent).append("%)").toString();
	}
}
