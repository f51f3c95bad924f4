package unnamed;

/**
 * The type that SharedPreferencesSource names; no member of it is called in the build yet.
 */
public interface PreferenceSource {
}
