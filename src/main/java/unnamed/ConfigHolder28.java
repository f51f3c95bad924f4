/*
 * Holds a single mutable SettingsStore reference for other code to read.
 */
package unnamed;

public final class ConfigHolder28 {

    public SettingsStore store;
}
