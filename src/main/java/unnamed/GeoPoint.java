package unnamed;

/**
 * One corner point of a detected box.
 */
public final class GeoPoint {}
