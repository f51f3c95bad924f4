package unnamed;

/**
 * The Companion of SettingsHolder; no member of it is called yet.
 */
public final class SettingsHolderCompanion {
}
