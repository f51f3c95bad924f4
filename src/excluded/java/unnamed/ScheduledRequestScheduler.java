/*
 * Schedules background requests through a handler-like scheduler. onConfigReceived applies new
 * config and, for a future-version result with the feature enabled, posts a follow-up task after a
 * configured delay. reschedule reposts pendingRequest. scheduleAfterDelay either waits for
 * connectivity or posts its work at once.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.chromium.net.NetworkChangeNotifier;

public final class ScheduledRequestScheduler {
    public NetworkState networkMonitor;
    public NetworkResolver scheduler;
    public PendingRequest pendingRequest;
    public ConfigStore configReader;
    public ActionHolder3 clock;

    public final void onConfigReceived(ConfigResult configData) {
        // A null config result is ignored entirely.
        if (configData != null) {
            MenuModel configList = (MenuModel) configData.capturedFirst;
            ConfigStore configReader = this.configReader;
            configReader.apply(configList);
            // The delayed task can be triggered only by a result flagged through capturedSecond,
            // and only when the feature flag is enabled.
            if (configData.capturedSecond) {
                BooleanFlag flag = FutureVersionConfigFeature.FLAG;
                if (flag.isEnabled()) {
                    LoggerFactory.get("main").report("future version config", CapacityMath.mapOf(new Pair("action", "scheduled")));
                    long delaySeconds = AppUtils2.getLongOption(flag, "request_delay_in_seconds");
                    // The option is read in seconds and converted, so 30 becomes 30,000 ms.
                    long delayMillis = TimeUnit.SECONDS.toMillis(delaySeconds);
                    RunnableDispatcher task = new RunnableDispatcher((byte) 4, this);
                    this.scheduler.postDelayed(task, delayMillis);
                    return;
                }
                return;
            }
            return;
        }
    }

    public final void reschedule() {
        NetworkResolver scheduler = this.scheduler;
        PendingRequest request = this.pendingRequest;
        // Removing first means repeated reschedule calls do not stack extra copies of the request.
        scheduler.removeCallbacks(request);
        BooleanFlag flag = ScheduledRequestFeature.FLAG;
        // The delay is the obsolescence option, defaulting to 0 ms, when the feature is on;
        // otherwise it is 5 hours, i.e. 5 × 3600 × 1000 = 18,000,000 ms.
        scheduler.postDelayed(request, flag.isEnabled() ? AppUtils2.getIntWithDefault(flag, "obsolescence_time_for_scheduled_request_ms", 0) : 5L * 3600 * 1000);
    }

    public final void scheduleAfterDelay(long interval) {
        // getClass only dereferences networkMonitor, so an unset monitor fails here with
        // NullPointerException; isOnline itself is static.
        this.networkMonitor.getClass();
        if (!NetworkState.isOnline()) {
            // Wait for connectivity before scheduling.
            ScheduleCallback callback = new ScheduleCallback((byte) 2);
            // The callback carries this scheduler and the interval so it can pick up the work once
            // the network observer fires.
            callback.scheduler = this;
            callback.delay = interval;
            Logger8.trace();
            NetworkChangeNotifier.a(new NetworkWaitObserver(this, callback));
        } else {
            // When online, the interval is carried in the callback's chatId field and the callback
            // is posted to clock immediately.
            ChatObservable callback = new ChatObservable();
            callback.source = this;
            callback.chatId = interval;
            Logger8.trace();
            this.clock.post(callback);
        }
    }
}
