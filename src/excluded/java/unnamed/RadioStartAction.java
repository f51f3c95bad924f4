/*
 * Starts radio playback once the SDK connection is ready, then unregisters itself from Analytics.
 * The callback, context, autostart flag and source name must be set before the connection event
 * arrives.
 */
package unnamed;

import android.content.Context;

import com.yandex.music.sdk.api.content.requests.RadioStationId;

import java.util.concurrent.locks.ReentrantLock;

public final class RadioStartAction implements SdkConnectionListener {
    public CompletionListener4 callback;
    public Context context;
    public boolean autostart;
    public String sourceName;

    @Override
    public final void startRadio(SdkConnection connection) {
        if (!RadioSdk.initialized) {
            RadioSdk.init();
        }
        // Without autostart, the listener only unregisters. With it, configuration is checked
        // under Analytics.lock, and an unconfigured SDK throws before playback starts.
        if (!autostart) {
            Analytics.instance.unregister(this);
            return;
        }
        Analytics analytics = Analytics.instance;
        AnalyticsGuard.check(analytics);
        ReentrantLock lock = Analytics.lock;
        lock.lock();
        try {
            if (!Analytics.isConfigured()) {
                throw new IllegalStateException("Call without MusicSdkConfigProvider");
            }
            FeedSettings settings = Analytics.settings;
            settings.getClass();
        } finally {
            lock.unlock();
        }
        RadioStationId station = ConfigValue.defaultStation;
        // A null source name becomes "autostart-from-unknown".
        String source = sourceName == null ? "autostart-from-unknown" : sourceName;
        ConfigValue.start(context, new PlaybackRequest(station, Boolean.valueOf(autostart), source), false, callback);
        analytics.unregister(this);
    }

    @Override
    public final void cancel() {
        Analytics analytics = Analytics.instance;
        analytics.unregister(this);
        // Cancellation reports UNKNOWN to the callback after unregistering.
        callback.deliver(StartResult.UNKNOWN);
    }
}
