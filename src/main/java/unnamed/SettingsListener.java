package unnamed;

/** A listener of settings events. */
public interface SettingsListener {
    void onEvent(SettingsEvent event);
}
