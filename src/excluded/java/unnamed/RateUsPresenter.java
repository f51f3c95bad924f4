/*
 * Decides when to offer the rate-the-app prompt, using launch counts and timestamps kept in app
 * preferences. onIntent records first installs and version changes through saveLaunchState, which
 * resets the launch count and the first-launch time. shouldShowRateUs reads those values together
 * with the crash, session and last-shown times. The lifecycle callback is observed on navigator
 * only between onResume and onPause, and the constructor subscribes a tab event relay and
 * registers with the app scope.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;

public final class RateUsPresenter
        implements ActivityLifecycleListener, IntentListener {

    public final RateUsGate clock;

    public final YandexBrowserMainActivity activity;

    public final FieldsHolder navigator;

    public final ComponentLambdaFactory ratingProvider;

    /**
     * When set, shouldShowRateUs returns false at once.
     */
    public boolean launchChecked;

    public final AnalyticsLogger lock;

    public final LifecycleCallback lifecycleCallback;

    public RateUsPresenter(
            YandexBrowserMainActivity activity,
            FieldsHolder navigator,
            TabEventSource tabRepository,
            ComponentLambdaFactory ratingProvider,
            RateUsGate clock,
            AppScope appScope) {
        this.lock = LoggerFactory.getLogger("main");
        LifecycleCallback callback = new LifecycleCallback((byte) 3);
        Logger6.trace();
        this.lifecycleCallback = callback;
        this.activity = activity;
        this.navigator = navigator;
        this.ratingProvider = ratingProvider;
        this.clock = clock;
        EventRelay tabEventDispatcher = new EventRelay((byte) 14);
        tabEventDispatcher.target = this;
        Logger6.trace();
        tabRepository.addListener(tabEventDispatcher);
        appScope.register(this);
    }

    @Override
    public final void onResume() {
        navigator.addObserver(lifecycleCallback);
    }

    @Override
    public final void onPause() {
        navigator.removeObserver(lifecycleCallback);
    }

    /**
     * Resets launch tracking. It stores whether this is a fresh install, restarts the first-launch
     * clock at now, zeroes the launch count and records the current version code, so later intents
     * of this version count as unchanged.
     */
    public static void saveLaunchState(boolean isFirstLaunch) {
        ApplicationUtils.putBoolPref("is_first_launch", isFirstLaunch);
        ApplicationUtils.putLongPref(System.currentTimeMillis(), "first_launch_time");
        ApplicationUtils.putIntPref(0, "num_launches");
        BuildInfoLoader.ensureLoaded();
        ApplicationUtils.putIntPref(AppVersion.code, "rate_us_last_seen_version");
    }

    public final boolean shouldShowRateUs() {
        if (launchChecked || ((RatingState)ratingProvider.get()).isDisabled() || ApplicationUtils.getBoolPref("app_rated", false) || ApplicationUtils.getBoolPref("rate_us_suppressed", false)) {
            return false;
        } else {
            long lastCrashTimeMillis = ApplicationUtils.getLongPref("crash_time", -1L);
            // A crash within the last 7 whole days blocks the prompt. The value -1 means no crash
            // was recorded.
            if (lastCrashTimeMillis != -1L && (System.currentTimeMillis() - lastCrashTimeMillis) / 86400000L < 7L) {
                return false;
            } else {
                long lastSessionEndMillis = ThreadAssert.getSessionEndTime();
                // Less than one full hour since the last session ended blocks it, for example 59
                // minutes divides to 0.
                if ((System.currentTimeMillis() - lastSessionEndMillis) / 3600000L == 0L) {
                    return false;
                } else {
                    long lastShowTimeMillis = ApplicationUtils.getLongPref("time_rate_us_displayed", -1L);
                    // A prompt shown fewer than 4 whole weeks ago blocks it. 27 days gives 27/7 =
                    // 3 and blocks, while 28 days gives 4 and passes.
                    if (lastShowTimeMillis != -1L && (System.currentTimeMillis() - lastShowTimeMillis) / 86400000L / 7L < 4L) {
                        return false;
                    } else {
                        PackageManager packageManager = activity.getPackageManager();
                        // A specific package must be installed. A lookup failure of either kind
                        // returns false.
                        try {
                            packageManager.getPackageInfo("com.android.vending", 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            return false;
                        } catch (RuntimeException e) {
                            return false;
                        }

                        PackageManager pm = activity.getPackageManager();
                        if (StoreIntents.RATE_APP.resolveActivity(pm) != null && clock.canShow()) {
                            boolean isFirst = ApplicationUtils.getBoolPref("is_first_launch", true);
                            // After a fresh install, 11 launches and 7 days since the first launch
                            // are required. After an upgrade, 4 launches are enough.
                            if (isFirst) {
                                int launches = ApplicationUtils.getIntPref("num_launches", 0);
                                long firstLaunchMillis = ApplicationUtils.getLongPref("first_launch_time", -1L);
                                long days = (System.currentTimeMillis() - firstLaunchMillis) / 86400000L;
                                return launches >= 11 && days >= 7L;
                            } else {
                                int launches2 = ApplicationUtils.getIntPref("num_launches", 0);
                                return launches2 >= 4;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onIntent(Intent intent, Bundle extras) {
        BuildInfoLoader.ensureLoaded();
        int currentVersion = AppVersion.code;
        int lastVersion = ApplicationUtils.getIntPref("rate_us_last_seen_version", -1);
        // A stored -1 means no version was ever recorded, so this counts as a fresh install. A
        // different stored version counts as an upgrade, and the same version leaves the counters
        // untouched.
        if (lastVersion == -1) {
            saveLaunchState(true);
        } else if (lastVersion != currentVersion) {
            saveLaunchState(false);
        }
    }
}
