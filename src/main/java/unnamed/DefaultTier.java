/*
 * Tier subclass whose shared DEFAULT instance is built with the value 3.
 */
package unnamed;

public final class DefaultTier extends TierBase {
    public static final DefaultTier DEFAULT = new DefaultTier(3);

    public DefaultTier(int i) {
        super(i);
    }
}
