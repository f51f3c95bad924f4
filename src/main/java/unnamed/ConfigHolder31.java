/*
 * Mutable holder for a single ConfigSource reference, which starts as null.
 */
package unnamed;

public final class ConfigHolder31 {
    public ConfigSource holder;
}
