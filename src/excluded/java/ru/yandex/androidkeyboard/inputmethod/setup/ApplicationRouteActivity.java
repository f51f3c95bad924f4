/*
 * Routes app startup after picking a light or dark theme from an intent extra or the system night
 * mode. A launch intent with data runs routeStartup at once; otherwise a RouteActivityRunnable
 * bound to this activity is posted to the UI thread. routeStartup builds a Router wired to this
 * activity through helper runnables and providers, and logs any referrer. If a probe result
 * exists, it either lets the router proceed or starts a startup job that reports back to the
 * router. onDestroy cancels that job and drops the router.
 */
package ru.yandex.androidkeyboard.inputmethod.setup;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import kotlin.Pair;

import unnamed.ActivityComponents;
import unnamed.ActivityProvider;
import unnamed.AnalyticsSink;
import unnamed.ApplicationUtils;
import unnamed.CallTracker;
import unnamed.ChatSession;
import unnamed.CoroutineLaunchers;
import unnamed.EdgeToEdgeSetup;
import unnamed.ErrorReporter3;
import unnamed.FeatureFlagsHolder;
import unnamed.InputConfig;
import unnamed.PreferenceValue;
import unnamed.ProbeLookup;
import unnamed.ProbeResult;
import unnamed.RouteActivityRunnable;
import unnamed.Router;
import unnamed.ScrimCoroutine;
import unnamed.StartupJob;
import unnamed.ThemeExtras;
import unnamed.WindowUtils;

public final class ApplicationRouteActivity extends Activity {
    /**
     * Set only at the end of routeStartup when a probe result exists; onDestroy cancels its
     * pending job and clears it.
     */
    public Router router;

    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeSetup.apply();
        final Resources.Theme theme = getApplication().getTheme();
        final String themeName = ThemeExtras.themeName(getIntent());

        // An explicit "light" or "dark" name from the intent wins. Any other name, such as "auto",
        // falls back to the current night configuration, so night mode on gives the dark style.
        final boolean darkTheme = (
                themeName.equals("light") ? false
                        : themeName.equals("dark") ? true
                        : WindowUtils.isNightConfiguration(getResources().getConfiguration()));

        // The style is applied with force set to true so its values override existing theme
        // attributes. It runs before super.onCreate so the chosen style is in place before the
        // activity builds its window.
        theme.applyStyle(darkTheme ? 2132149188 : 2132149189, true);

        super.onCreate(savedInstanceState);

        final Intent startIntent = this.getIntent();
        // Only a launch intent carrying a data URI is routed synchronously here; without data the
        // work goes through a runnable posted on the UI thread.
        if (startIntent.getData() != null) {
            this.routeStartup();
        } else {
            final Object sessionHolder = ActivityComponents.getLaunchState(this).sessionHolder;
            final RouteActivityRunnable runnable = new RouteActivityRunnable((byte) 0);
            runnable.activity = this;
            CallTracker.flush();
            this.runOnUiThread(runnable);
        }
    }

    public final void routeStartup() {
        // Does nothing once the activity is finishing or destroyed, so a late call builds no
        // router for a dead activity.
        if (!this.isFinishing() && !this.isDestroyed()) {
            final Intent intent = this.getIntent();
            // Each helper below is built with a distinct byte tag and bound to this activity; the
            // first two runnables are handed to the router.
            final RouteActivityRunnable firstRunnable = new RouteActivityRunnable((byte) 1);
            firstRunnable.activity = this;
            CallTracker.flush();
            final RouteActivityRunnable secondRunnable = new RouteActivityRunnable((byte) 2);
            secondRunnable.activity = this;
            CallTracker.flush();
            final AnalyticsSink sink = ActivityComponents.getAnalytics(this);
            final FeatureFlagsHolder featureFlags = ActivityComponents.getFeatureFlags(this);
            final ActivityProvider provider0 = new ActivityProvider((byte) 0);
            provider0.activity = this;
            CallTracker.flush();
            final ActivityProvider provider1 = new ActivityProvider((byte) 1);
            provider1.activity = this;
            CallTracker.flush();
            final ActivityProvider configProvider = new ActivityProvider((byte) 2);
            configProvider.activity = this;
            CallTracker.flush();
            final ActivityProvider provider3 = new ActivityProvider((byte) 3);
            provider3.activity = this;
            CallTracker.flush();
            final ActivityProvider provider4 = new ActivityProvider((byte) 4);
            provider4.activity = this;
            CallTracker.flush();
            final ActivityProvider provider5 = new ActivityProvider((byte) 5);
            provider5.activity = this;
            CallTracker.flush();
            final Router newRouter = new Router((byte) 0);
            newRouter.activity = this;
            newRouter.firstRunnable = firstRunnable;
            newRouter.secondRunnable = secondRunnable;
            if (intent != null) {
                final Bundle extras = intent.getExtras();
                // The referrer extra is optional. Only a non-null value is logged, as a one-entry
                // map under the event "bropp".
                final String referrer = extras != null ? extras.getString("referrer") : null;
                if (referrer != null) {
                    sink.log("bropp", ApplicationUtils.arrayMapOf(new Pair<String, String>("referrer", referrer)));
                }
            }
            StartupJob previousJob = (StartupJob) newRouter.job;
            if (previousJob != null) {
                previousJob.cancel();
                newRouter.job = null;
            }

            final ProbeResult probe;
            // The probe is read under its shared lock, and the local copy is used afterwards so a
            // concurrent change cannot alter it during the checks below.
            synchronized (ProbeLookup.lock) {
                probe = ProbeLookup.probe;
            }

            if (probe != null) {
                final InputConfig inputConfig = (InputConfig) configProvider.get();
                // The stored version preference is compared with a fixed version string, and any
                // mismatch counts as a version change.
                final boolean versionChanged = !"26.104".equals(((PreferenceValue) inputConfig.versionHolder.state.getValue()).asString());

                final boolean startJob;
                if (!versionChanged) {
                    startJob = false;
                } else {
                    // On a version change a coroutine is launched on the config's dispatcher and
                    // scope, and the feature flag then decides whether the startup job runs. With
                    // an unchanged version the router proceeds directly.
                    CoroutineLaunchers.launch$default(inputConfig.dispatcher, inputConfig.scope, null,
                            new ScrimCoroutine(inputConfig, null, (byte) 7), 2);
                    startJob = (Boolean) featureFlags.enabled.getValue();
                }

                if (!startJob) {
                    newRouter.proceed();
                } else {
                    final String sessionId = ActivityComponents.getStateHolder(this).sessionId;
                    // The job gets the value 2000, a true flag, the providers, the session id and
                    // the config provider. It is stored on the router before start so onDestroy
                    // can cancel it, and the ChatSession callback delivers its outcome to the
                    // router.
                    final StartupJob job = new StartupJob(
                            2000, true, provider0, provider1, provider3, provider4, provider5, sessionId, configProvider);

                    newRouter.job = job;
                    final ChatSession callback = new ChatSession((byte) 18);
                    callback.receiver = newRouter;
                    CallTracker.flush();
                    job.start(callback);
                }
                CallTracker.flush();
                this.router = newRouter;
            } else {
                // Without a probe result nothing is routed and router stays unset; only an error
                // is reported.
                ErrorReporter3.reportError("Required value was null.");
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels a startup job still running when the activity goes away, then drops the router
        // reference so the job and router are not held.
        super.onDestroy();
        Router activeRouter = this.router;
        if (activeRouter != null) {
            StartupJob job = (StartupJob) activeRouter.job;
            if (job != null) {
                job.cancel();
                activeRouter.job = null;
            }
        }

        this.router = null;
    }
}
