/*
 * Mutable holder for one ConfigEntry; config stays null until it is assigned.
 */
package unnamed;

public final class ConfigHolder13 {
    public ConfigEntry config;
}
