package unnamed;

/**
 * An entry of the settings list.
 */
public final class SettingsEntry {
}
