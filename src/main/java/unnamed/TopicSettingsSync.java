/*
 * Supplies the topic-specific pieces to SettingsSyncBase: always enabled, settings named
 * "topic_settings", and a new request on each call. The URI comes from the resolver's provider
 * with 3 and ModeType.TOPIC; a null URI yields a null builder. The constructor does not set
 * resolver, so it must be assigned before buildSettingsUri.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class TopicSettingsSync extends SettingsSyncBase {
    public ResolverHolder resolver;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Uri.Builder buildSettingsUri() {
        final Uri uri = ((SettingsUrlProvider) this.resolver.provider.get()).getUri(3, ModeType.TOPIC);
        if (uri == null) {
            return null;
        }
        return uri.buildUpon();
    }

    @Override
    public final String getSettingsName() {
        return "topic_settings";
    }

    @Override
    public final SyncRequest createSyncRequest() {
        return new ru.yandex.searchplugin.datasync.net.DataSyncRequest();
    }

    public TopicSettingsSync(final Map primaryMap, final Map secondaryMap, final SettingsStorage settingsStorage, final StatusSource statusSource, final ErrorSource errorSource) {
        super(primaryMap, secondaryMap, settingsStorage, statusSource, errorSource);
    }
}
