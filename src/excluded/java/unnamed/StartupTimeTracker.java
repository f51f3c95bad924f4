/*
 * Records startup-duration histograms and log reports for the main activity, split by how it was
 * launched. The constructor fixes three things before any report: whether tracing is disabled,
 * whether the intent marks a cold launch, and the tab count at that moment. It then registers
 * itself with the app scope. onResumed sets the reported flag once, from the session state, on the
 * first resume. reportStartup then records samples only while that flag is false and tracing is
 * enabled, choosing between a home-intent path and a VIEW-intent path.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.yandex.browser.YandexBrowserMainActivity;

public final class StartupTimeTracker extends ActivityComponent implements StartupListener, ResumeListener {
    public final Activity activity;
    public final FeatureState sessionState;
    /**
     * Read once at construction; when true, reportStartup never records anything.
     */
    public final boolean skipStartupTrace;
    /**
     * 1 means the intent's cold-launch extra was true; 2 covers a warm launch, a missing intent, a
     * missing extra, and an extra that cannot be read.
     */
    public final long launchType;
    public final ScreenConfig2 tabState;
    public boolean reported;
    public boolean firstCall = true;
    /**
     * -1 means no earlier event time is known; reportStartup then computes fromNothing as -1 and
     * skips those samples.
     */
    public long lastEventTime = -1;

    public StartupTimeTracker(
            YandexBrowserMainActivity yandexBrowserMainActivity,
            FeatureState sessionState,
            TabHelper tabHelper,
            TaskQueue taskQueue,
            TabStateProvider helper,
            AppScope appScope) {
        super(yandexBrowserMainActivity, tabHelper, taskQueue);
        this.activity = yandexBrowserMainActivity;
        this.sessionState = sessionState;

        this.skipStartupTrace = StringRes.isDisabled();

        Intent intent = yandexBrowserMainActivity.getIntent();
        this.launchType = intent != null && safeBooleanExtra(intent, "com.yandex.browser.is_cold")
                ? 1
                : 2;

        ScreenConfig2 tabState = new ScreenConfig2();
        // The tab count is captured once here, so tabs opened later do not change which histogram
        // variant is chosen.
        tabState.screenType = helper.state.tabCount;
        Logger6.mark();
        this.tabState = tabState;

        // Registration is the last step, so every final field is already set before the scope can
        // call back.
        appScope.register(this);
    }

    /**
     * Any RuntimeException thrown while reading the extra is treated as false, which makes the
     * launch count as warm.
     */
    private static boolean safeBooleanExtra(Intent intent, String key) {
        try {
            return intent.getBooleanExtra(key, false);
        } catch (RuntimeException ignored) {
            return false;
        }
    }

    @Override
    public final void reportStartup(long startTime, long endTime, boolean isCold) {
        // Once reported is true, for example after the first resume saw an active session, every
        // later call returns here.
        if (skipStartupTrace || reported) {
            return;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }

        // For example, a start of 1200 and an end of 2050 give 850, which goes into the general
        // histogram and the cold or warm one.
        long duration = endTime - startTime;
        // With lastEventTime at 400 and endTime at 2050, fromNothing is 1650; while lastEventTime
        // stays -1, it is -1.
        long fromNothing = lastEventTime >= 0 ? endTime - lastEventTime : -1;
        boolean isHomeLaunch = BlendModeMapper.isHomeIntent(intent);
        ScreenConfig2 tabState = this.tabState;
        long launchType = this.launchType;
        if (isHomeLaunch) {
            StateFactory.recordTime(duration, "ABRO.YBMA.Home.TTFP");
            if (launchType == 1) {
                StateFactory.recordCustomTime(1000, duration, "ABRO.YBMA.Home.TTFP.Cold", 1, 20000);
                LogSink logSink = LogDefaults.SINK;
                Loggers.get("main").report("load duration", "cold ttfp by home", String.valueOf(duration));
                // The home path only has a non-zero-tabs variant, so a cold home launch with zero
                // tabs records no tab sample, while the VIEW path below records either a Nonzero
                // or a Zero variant.
                if (tabState.screenType != 0) {
                    StateFactory.recordTime(duration, "ABRO.YBMA.Home.TTFP.Cold.Tabs.Nonzero");
                }
                if (fromNothing >= 0) {
                    StateFactory.recordCustomTime(200, fromNothing, "ABRO.YBMA.Home.TTFPFromNothing", 1, 20000);
                }
            } else if (launchType == 2) {
                StateFactory.recordTime(duration, "ABRO.YBMA.Home.TTFP.Warm");
                LogSink logSink = LogDefaults.SINK;
                Loggers.get("main").report("load duration", "warm ttfp by home", String.valueOf(duration));
            }
        } else if ("android.intent.action.VIEW".equals(intent.getAction())) {
            StateFactory.recordTime(duration, "ABRO.YBMA.Intent.TTFP");
            if (launchType == 1) {
                StateFactory.recordCustomTime(1000, duration, "ABRO.YBMA.Intent.TTFP.Cold", 1, 20000);
                LogSink logSink = LogDefaults.SINK;
                Loggers.get("main").report("load duration", "cold ttfp by intent", String.valueOf(duration));
                // Uses > 0 where the home path uses != 0; a negative tab count would go to the
                // Zero histogram here.
                if (tabState.screenType > 0) {
                    StateFactory.recordTime(duration, "ABRO.YBMA.Intent.TTFP.Cold.Tabs.Nonzero");
                } else {
                    StateFactory.recordTime(duration, "ABRO.YBMA.Intent.TTFP.Cold.Tabs.Zero");
                }
                if (fromNothing >= 0) {
                    StateFactory.recordCustomTime(200, fromNothing, "ABRO.YBMA.Intent.TTFPFromNothing", 1, 20000);
                }
            } else if (launchType == 2) {
                StateFactory.recordTime(duration, "ABRO.YBMA.Intent.TTFP.Warm");
                LogSink logSink = LogDefaults.SINK;
                Loggers.get("main").report("load duration", "warm ttfp by intent", String.valueOf(duration));
            }
        }
    }

    @Override
    public final void onResumed() {
        // Only the first resume affects reporting; later resumes leave reported unchanged.
        if (!firstCall) {
            return;
        }
        firstCall = false;
        // If the session is active at the first resume, reportStartup is suppressed from then on.
        reported = sessionState.isActive();
    }

    @Override
    public final void onStopped() {
    }
}
