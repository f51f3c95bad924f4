package unnamed;

/**
 * The companion of GeoPoint2.
 */
public final class GeoPointCompanion {
}
