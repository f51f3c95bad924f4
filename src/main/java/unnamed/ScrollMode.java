package unnamed;

/**
 * How a view scrolls.
 */
public enum ScrollMode {
    AUTO
}
