/*
 * Mutable record grouping an enabled flag, mode and style bytes, and a FeatureFlagsSet.
 */
package unnamed;

public final class StreamState {
    public boolean enabled;
    public byte mode;
    public byte style;
    public FeatureFlagsSet config;
}
