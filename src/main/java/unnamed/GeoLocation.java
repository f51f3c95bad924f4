/*
 * Immutable location sample made of a point, a precision, a timestamp and a source, with
 * value-style equals, hashCode and toString.
 */
package unnamed;

public final class GeoLocation {
	public final PointValue mGeoPoint;
	public final double mPrecision;
	public final long mTimestamp;
	public final SourceValue mSource;

	public GeoLocation(PointValue geoPoint, double precision, long timestamp, SourceValue source) {
		this.mGeoPoint = geoPoint;
		this.mPrecision = precision;
		this.mTimestamp = timestamp;
		this.mSource = source;
	}

	public final long getTimestamp() {
		return this.mTimestamp;
	}

	public final PointValue getPoint() {
		return this.mGeoPoint;
	}

	public final double getPrecision() {
		return this.mPrecision;
	}

	public final SourceValue getSource() {
		return this.mSource;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		if (GeoLocation.class != o.getClass()) return false;
		GeoLocation other = (GeoLocation) o;
		// Precision uses Double.compare, so two NaN values match while 0.0 and -0.0 do not. Point
		// and source are compared by reference, not with equals.
		if (Double.compare(other.mPrecision, this.mPrecision) != 0) return false;
		if (this.mTimestamp != other.mTimestamp) return false;
		if (this.mGeoPoint != other.mGeoPoint) return false;
		return this.mSource == other.mSource;
	}

	@Override
	public final int hashCode() {
		// Both point and source must be non-null here. With a point hash of 1, precision 0.0 and
		// timestamp 0, the point terms give ((1*31+0)*31+0)*31 = 29791, to which the source hash
		// is added.
		int pointHash = this.mGeoPoint.hashCode();
		long precisionBits = Double.doubleToLongBits(this.mPrecision);
		long timestamp = this.mTimestamp;
		return this.mSource.hashCode()
				+ ((pointHash * 31 + (int) (precisionBits ^ precisionBits >>> 32)) * 31
				+ (int) (timestamp ^ timestamp >>> 32)) * 31;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("GeoLocation{mGeoPoint=");
		builder.append(this.mGeoPoint);
		builder.append(", mPrecision=");
		builder.append(this.mPrecision);
		builder.append(", mTimestamp=");
		builder.append(this.mTimestamp);
		builder.append(", mSource=");
		builder.append(this.mSource);
		builder.append('}');
		return builder.toString();
	}
}
