package unnamed;

/**
 * Where a GeoLocation came from.
 */
public final class SourceValue {
}
