/*
 * Mutable holder for one SettingsCache reference, null until assigned.
 */
package unnamed;

public final class ConfigHolder12 {
    public SettingsCache config;
}
