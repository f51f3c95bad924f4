package unnamed;

/** Whether voice notifications follow the settings, or are allowed or denied outright. */
public enum VoiceState {
    FromSettings,
    Allowed,
    Denied
}
