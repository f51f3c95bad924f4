/*
 * Mutable pair of a BadgeContext and a TabSessionCleaner, with no behaviour of its own.
 */
package unnamed;

public final class SessionConfig {
    public BadgeContext primary;
    public TabSessionCleaner secondary;
}
