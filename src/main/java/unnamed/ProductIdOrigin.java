package unnamed;

/**
 * Where a log event's product id comes from.
 */
public enum ProductIdOrigin {
    EVENT_OVERRIDE
}
