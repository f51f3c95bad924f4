/*
 * Mutable holder for a single ConfigEntry, null until config is assigned.
 */
package unnamed;

public final class ConfigHolder5 {
    public ConfigEntry config;
}
