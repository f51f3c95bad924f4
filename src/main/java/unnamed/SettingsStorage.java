package unnamed;

/** The storage of settings that a ResponseHolder keeps. */
public interface SettingsStorage {
}
