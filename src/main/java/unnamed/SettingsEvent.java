package unnamed;

/** The events that settings listeners are told of. */
public enum SettingsEvent {
    SETTINGS_CHANGED
}
