/*
 * Mutable holder for a single boolean that stays false until it is set.
 */
package unnamed;

public final class Flag {
    public boolean enabled;
}
