/*
 * Holds one string in a volatile field, so a write on one thread is visible to later reads on
 * others.
 */
package unnamed;

public final class VolatileStringHolder {
    public volatile String value;
}
