package unnamed;

/**
 * The type that PreferencesStore2 names; no member of it is called in the build yet.
 */
public interface PreferenceSource {
}
