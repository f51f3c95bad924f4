package unnamed;

/** One entry of a SettingsListenerHost: the listener that is told of settings events. */
public class SettingsListenerEntry {
    public final SettingsListener listener;

    public SettingsListenerEntry(SettingsListener listener) {
        this.listener = listener;
    }
}
