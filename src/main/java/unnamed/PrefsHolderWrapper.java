package unnamed;

/** A store over the application's default preferences; PreferencesStore is the one the program uses. */
public interface PrefsHolderWrapper {
}
