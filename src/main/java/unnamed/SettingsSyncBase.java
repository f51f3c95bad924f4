package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * A group of settings that is synced with the server (TopicSettingsSync): whether it syncs, the
 * URI of its settings, its name and the request that carries it; the base keeps the settings maps,
 * their storage and the sources of status and errors that the sync reads.
 */
public abstract class SettingsSyncBase {
    public final Map primaryMap;
    public final Map secondaryMap;
    public final SettingsStorage settingsStorage;
    public final StatusSource statusSource;
    public final ErrorSource errorSource;

    protected SettingsSyncBase(Map primaryMap, Map secondaryMap, SettingsStorage settingsStorage, StatusSource statusSource, ErrorSource errorSource) {
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
        this.settingsStorage = settingsStorage;
        this.statusSource = statusSource;
        this.errorSource = errorSource;
    }

    public abstract boolean isEnabled();

    public abstract Uri.Builder buildSettingsUri();

    public abstract String getSettingsName();

    public abstract SyncRequest createSyncRequest();
}
