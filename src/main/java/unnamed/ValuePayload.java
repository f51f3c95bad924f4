package unnamed;

/**
 * The value that a TimestampedValue carries.
 */
public final class ValuePayload {
}
