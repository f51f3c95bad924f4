package unnamed;

/**
 * The settings that a SettingsHolder5 result carries.
 */
public final class SettingsPayload {
}
