/*
 * Mutable holder for a single ConfigSource reference, null until assigned.
 */
package unnamed;

public final class ConfigHolder39 {
    public ConfigSource config;
}
