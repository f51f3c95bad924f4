/*
 * Holds one PreferencesStore, which stays null until it is assigned.
 */
package unnamed;

public final class ConfigHolder16 {
    public PreferencesStore config;
}
