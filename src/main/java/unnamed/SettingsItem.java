/*
 * Activity state holding one settings entry and its enabled flag.
 */
package unnamed;

public final class SettingsItem extends BaseActivityState {
    public SettingsEntry settingsEntry;
    public boolean enabled;
}
