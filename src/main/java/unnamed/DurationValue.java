package unnamed;

/**
 * A duration as TimeArithmetic converts to it; no member of it is called yet.
 */
public final class DurationValue {
}
