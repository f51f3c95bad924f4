/*
 * Holds one mutable boolean flag, which is false until it is set.
 */
package unnamed;

public final class FeatureFlag3 {
    public boolean enabled;
}
