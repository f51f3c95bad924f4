package unnamed;

/**
 * The point of a GeoLocation (latitude and longitude).
 */
public final class PointValue {
}
