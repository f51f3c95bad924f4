package unnamed;

/**
 * The Companion of TimestampedValue2; no member of it is called yet.
 */
public final class TimestampedValueCompanion {
}
