package unnamed;

/**
 * The base class that DefaultSettings2 names; no member of it is called in the build yet.
 */
public abstract class SettingsBase {
}
