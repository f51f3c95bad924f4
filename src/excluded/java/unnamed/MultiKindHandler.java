/*
 * A single class that serves as many different callbacks: click, insets, token subscription,
 * lookup, validity check, feature status, controller factory and deferred handler. The byte kind
 * picks the behaviour inside isValid, onFeatureStatus and onViewAction, so one instance per kind
 * stands in for many small classes. Most of the work is in onFeatureStatus, where each kind turns
 * on one analytics feature when the flag is true. Each such step is guarded by a shared disabled
 * set and a crash reporter. The static helpers build a message and throw, so callers can raise
 * formatted errors in one call.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.integrity.RedactedEventsManager;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.yandex.android.common.logger.Log;
import com.yandex.browser.tabs.alicereader.AliceReaderTabController;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.json.JSONException;

public final class MultiKindHandler implements ViewClickListener, TokenSubscriptionObserver, WindowInsetsListener, EntryLookup, ResultListener5, FeatureStatusCallback, WebContentsControllerFactory, Deferred.DeferredHandler {
    /**
     * Shared instance with kind 0; for the switch-based callbacks that means the default branch.
     */
    public static final MultiKindHandler INSTANCE = new MultiKindHandler((byte) 0);
    /**
     * Set once in the constructor. Only isValid, onFeatureStatus and onViewAction read it; the
     * other callbacks behave the same for every kind.
     */
    public final byte kind;

    public MultiKindHandler(byte b) {
        this.kind = b;
    }

    /**
     * Never returns. The message is built with obj.toString(), so a null obj raises
     * NullPointerException instead of the intended exception.
     */
    public static void throwEncodingError(Object obj) {
        throw new IllegalArgumentException("encoding error in getInstance: " + obj.toString());
    }

    /**
     * Joins str and the three values in that order with no separators, e.g. "bad range: ", 3,
     * "..", 1 gives "bad range: 3..1", then throws.
     */
    public static void throwIllegalState(String str, Object first, Object second, Object third) {
        String message = new StringBuilder(str).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Appends to the caller's builder, so the message continues whatever prefix the caller wrote,
     * e.g. "... for item at position = 4 for viewType = 2". The builder stays modified.
     */
    public static void throwNullForItem(StringBuilder sb, int position, int viewType) {
        sb.append((Object) " for item at position = ");
        sb.append(position);
        sb.append((Object) " for viewType = ");
        sb.append(viewType);
        String message = sb.toString();
        throw new NullPointerException(message);
    }

    @Override
    public LookupEntry lookup(long j) {
        return null;
    }

    @Override
    public void onSubscription(TokenSubscription tokenSubscription) {
        if (Log.isEnabled()) {
            Objects.toString(tokenSubscription);
        }
    }

    @Override
    public boolean isValid(Object obj) {
        byte b = this.kind;
        boolean z = false;
        Long l = (Long) obj;
        switch (b) {
            case 13:
                if (l.longValue() >= 0) {
                    z = true;
                }
                return z;
            default:
                if (l.longValue() >= 0) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public void handle(Provider provider) {
        Logger.b.b(null, "AnalyticsConnector now available.");
        provider.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public void onFeatureStatus(boolean z) {
        byte b = this.kind;
        boolean defaultValue = false;
        switch (b) {
            // Kind 5 writes z straight into LoggingSwitch.enabled, so the same kind both turns
            // logging on and off.
            case 5:
                if (z) {
                    LoggingSwitch loggingSwitch = LoggingSwitch.INSTANCE;
                    if (!CrashReporter.disabledObjects.contains(LoggingSwitch.class)) {
                        try {
                            LoggingSwitch.enabled.set(true);
                        } catch (Throwable th) {
                            CrashReporter.handleThrowable(LoggingSwitch.class, th);
                        }
                    }
                } else {
                    LoggingSwitch loggingSwitch = LoggingSwitch.INSTANCE;
                    if (!CrashReporter.disabledObjects.contains(LoggingSwitch.class)) {
                        try {
                            LoggingSwitch.enabled.set(false);
                        } catch (Throwable th) {
                            CrashReporter.handleThrowable(LoggingSwitch.class, th);
                        }
                    }
                }
                return;
            case 17:
                if (z) {
                    AppHelper appHelper = AppHelper.DEFAULT_KIND;
                    if (!CrashReporter.disabledObjects.contains(AppHelper.class)) {
                        try {
                            // An Exception from getting the executor or submitting the task is
                            // swallowed here. Only other throwables reach the outer crash-reporter
                            // catch.
                            try {
                                SdkContext.getExecutor().execute(new ActionRunnable((byte) 28));
                            } catch (Exception unused) {
                                SdkContext sdkContext = SdkContext.INSTANCE;
                            }
                        } catch (Throwable th) {
                            CrashReporter.handleThrowable(AppHelper.class, th);
                        }
                    }
                }
                return;
            case 18:
                if (z) {
                    TrackingStarter trackingStarter = TrackingStarter.INSTANCE;
                    if (!CrashReporter.disabledObjects.contains(TrackingStarter.class)) {
                        try {
                            // started is set before start() runs, so it is already true if start
                            // throws. When the environment check fails, the legacy path runs and
                            // started is left untouched.
                            if (EnvironmentCheck.isAvailable()) {
                                TrackingStarter.started.set(true);
                                TrackingStarter.start();
                            } else {
                                LegacyTracking.start();
                            }
                        } catch (Throwable th2) {
                            CrashReporter.handleThrowable(TrackingStarter.class, th2);
                        }
                    }
                }
                return;
            case 19:
                if (z) {
                    EventFilterConfig eventFilterConfig = EventFilterConfig.INSTANCE;
                    Set disabledObjects = CrashReporter.disabledObjects;
                    if (!disabledObjects.contains(EventFilterConfig.class)) {
                        try {
                            // Does work only while enabled is false. Rules load from the app
                            // settings, and a null settings object skips the load. The inner
                            // disabled check tests the INSTANCE object rather than the class, and
                            // a load failure is reported against that object.
                            if (!EventFilterConfig.enabled) {
                                EventFilterConfig config = EventFilterConfig.INSTANCE;
                                if (!disabledObjects.contains(config)) {
                                    try {
                                        AppSettings settings = AppSettingsStore.getSettings(SdkContext.getApplicationId(), false);
                                        if (settings != null) {
                                            config.load(settings.filterRules);
                                        }
                                    } catch (Throwable th3) {
                                        CrashReporter.handleThrowable(config, th3);
                                    }
                                }
                                // enabled becomes true if either rule set is non-empty. With both
                                // empty it stays false, so the next true call tries the load
                                // again.
                                EventFilterConfig.enabled = !EventFilterConfig.primaryRules.isEmpty() || !EventFilterConfig.secondaryRules.isEmpty() ? true : defaultValue;
                            }
                        } catch (Throwable th4) {
                            CrashReporter.handleThrowable(EventFilterConfig.class, th4);
                        }
                    }
                }
                return;
            case 20:
                if (z) {
                    ReportingModule reportingModule = ReportingModule.INSTANCE;
                    if (!CrashReporter.disabledObjects.contains(ReportingModule.class)) {
                        try {
                            ReportingModule.enabled = true;
                            ReportingModule.INSTANCE.initialize();
                        } catch (Throwable th5) {
                            CrashReporter.handleThrowable(ReportingModule.class, th5);
                        }
                    }
                }
                return;
            case 21:
                if (z) {
                    Set disabledObjects = CrashReporter.disabledObjects;
                    if (!disabledObjects.contains(WireEnumLookup.class)) {
                        try {
                            WireEnumLookup wireEnumLookup = WireEnumLookup.INSTANCE;
                            if (!disabledObjects.contains(wireEnumLookup)) {
                                try {
                                    // Replaces the lookup config whenever settings exist. enabled
                                    // then turns true as soon as any config is present, and
                                    // nothing here sets it back to false.
                                    AppSettings settings = AppSettingsStore.getSettings(SdkContext.getApplicationId(), false);
                                    if (settings != null) {
                                        WireEnumLookup.config = settings.lookupConfig;
                                    }
                                } catch (Throwable th6) {
                                    CrashReporter.handleThrowable(wireEnumLookup, th6);
                                }
                            }
                            if (WireEnumLookup.config != null) {
                                WireEnumLookup.enabled = true;
                            }
                        } catch (Throwable th7) {
                            CrashReporter.handleThrowable(WireEnumLookup.class, th7);
                        }
                    }
                }
                return;
            case 22:
                if (z) {
                    AutoEventsConfig autoEventsConfig = AutoEventsConfig.INSTANCE;
                    Set disabledObjects = CrashReporter.disabledObjects;
                    if (!disabledObjects.contains(AutoEventsConfig.class)) {
                        try {
                            AutoEventsConfig config = AutoEventsConfig.INSTANCE;
                            if (!disabledObjects.contains(config)) {
                                try {
                                    AppSettings settings = AppSettingsStore.getSettings(SdkContext.getApplicationId(), false);
                                    if (settings != null) {
                                        // A parsed set replaces events only when the parser
                                        // returns non-null, so an earlier set survives a null
                                        // parse. Redaction turns on only for a non-empty set.
                                        HashSet stringSet = JsonSetParser.parse(settings.eventsConfig);
                                        if (stringSet != null) {
                                            AutoEventsConfig.events = stringSet;
                                        }
                                    }
                                } catch (Throwable th8) {
                                    CrashReporter.handleThrowable(config, th8);
                                }
                            }
                            HashSet hashSet = AutoEventsConfig.events;
                            if (hashSet != null && !hashSet.isEmpty()) {
                                AutoEventsConfig.enabled = true;
                            }
                        } catch (Throwable th10) {
                            CrashReporter.handleThrowable(AutoEventsConfig.class, th10);
                        }
                    }
                }
                return;
            case 23:
                if (z) {
                    // The library loads the redacted-event sets and turns redaction on only when
                    // some were found, skipping it if it crashed before.
                    RedactedEventsManager.enable();
                }
                return;
            case 24:
                if (z) {
                    ParamsFilter paramsFilter = ParamsFilter.INSTANCE;
                    if (!CrashReporter.disabledObjects.contains(ParamsFilter.class)) {
                        try {
                            // Unlike kinds 19, 21 and 22, enabled is recomputed after every load.
                            // It becomes false when both rule sets are empty, so a later load can
                            // switch the filter off.
                            ParamsFilter.INSTANCE.load();
                            if (ParamsFilter.primaryRules.isEmpty() && ParamsFilter.secondaryRules.isEmpty()) {
                                ParamsFilter.enabled = false;
                            } else {
                                ParamsFilter.enabled = true;
                            }
                        } catch (Throwable th12) {
                            CrashReporter.handleThrowable(ParamsFilter.class, th12);
                        }
                    }
                }
                return;
            case 25:
                if (z) {
                    // This kind has no disabled-set check. It sends a GET request for the path
                    // made of the application id plus "/cloudbridge_settings", with a
                    // SettingsCallback handling the response. A JSONException from building or
                    // running the request goes to ErrorLog instead of the crash reporter.
                    boolean loaded = CloudBridgeSettings.loaded;
                    try {
                        // The calls may throw JSONException without declaring it.
                        if (false) {
                            throw (JSONException) null;
                        }
                        SettingsCallback callback = new SettingsCallback((byte) 0);
                        ApiRequest request = new ApiRequest(null, SdkContext.getApplicationId().concat("/cloudbridge_settings"), null, HttpVerb.GET, callback);
                        LogConfig logConfig = Logging.DEFAULT_LEVEL;
                        synchronized (SdkContext.lock) {
                        }
                        request.execute();
                    } catch (JSONException e) {
                        LogConfig logConfig = Logging.DEFAULT_LEVEL;
                        ErrorLog.report(e);
                        synchronized (SdkContext.lock) {
                        }
                    }
                }
                return;
            case 26:
                if (z) {
                    EventsLoggerHolder eventsLoggerHolder = EventsLoggerHolder.INSTANCE;
                    if (!CrashReporter.disabledObjects.contains(EventsLoggerHolder.class)) {
                        try {
                            // enabled is set before the logger is built. If the EventLogger
                            // constructor throws, the throwable goes to the crash reporter with
                            // enabled already true.
                            EventsLoggerHolder.enabled = true;
                            EventsLoggerHolder.logger = new EventLogger(SdkContext.getContext());
                            SdkContext sdkContext = SdkContext.INSTANCE;
                        } catch (Throwable th13) {
                            CrashReporter.handleThrowable(EventsLoggerHolder.class, th13);
                        }
                    }
                }
                return;
            case 27:
                if (z) {
                    ProtectedAudienceReporter protectedAudienceReporter = ProtectedAudienceReporter.INSTANCE;
                    if (!CrashReporter.disabledObjects.contains(ProtectedAudienceReporter.class)) {
                        try {
                            Context context = SdkContext.getContext();
                            ProtectedAudienceReporter.logger = new EventLogger(context);
                            new StringBuilder("https://www.").append(SdkContext.domain).append("/privacy_sandbox/pa/logic");
                            ProtectedAudienceReporter reporter = ProtectedAudienceReporter.INSTANCE;
                            EventLogger fallbackLogger = null;
                            String reason;
                            try {
                                // Any Exception, NoClassDefFoundError or NoSuchMethodError from
                                // the check becomes the reason string. Other errors skip the event
                                // and reach the outer crash-reporter catch.
                                AdServicesCheck.verify();
                                // A successful check logs nothing; only the catches below set
                                // reason and reach the failure event.
                                return;
                            } catch (Exception e) {
                                reason = e.toString();
                                e.toString();
                            } catch (NoClassDefFoundError e2) {
                                reason = e2.toString();
                                e2.toString();
                            } catch (NoSuchMethodError e3) {
                                reason = e3.toString();
                                e3.toString();
                            }
                            EventLogger logger = ProtectedAudienceReporter.logger;
                            EventLogger target = logger != null ? logger : fallbackLogger;
                            Bundle bundle = new Bundle();
                            // The failure is logged as event "gps_pa_failed", with the exception's
                            // toString under "gps_pa_failed_reason".
                            bundle.putString("gps_pa_failed_reason", reason);
                            target.log(bundle, "gps_pa_failed");
                        } catch (Throwable th14) {
                            CrashReporter.handleThrowable(ProtectedAudienceReporter.class, th14);
                        }
                    }
                }
                return;
            case 28:
                if (z) {
                    RestrictiveParamsRegistry registry = RestrictiveParamsRegistry.INSTANCE;
                    if (!CrashReporter.disabledObjects.contains(RestrictiveParamsRegistry.class)) {
                        try {
                            // initialized is marked before loadConfig, so it stays true even if
                            // loading throws.
                            RestrictiveParamsRegistry.initialized = true;
                            RestrictiveParamsRegistry.INSTANCE.loadConfig();
                        } catch (Throwable th15) {
                            CrashReporter.handleThrowable(RestrictiveParamsRegistry.class, th15);
                        }
                    }
                }
                return;
            default:
                // Every kind not listed above lands here. It queues ActionRunnable kind 29 on the
                // SDK executor, and an Exception from the executor is swallowed.
                if (z) {
                    DeferredStartup deferredStartup = DeferredStartup.INSTANCE;
                    if (!CrashReporter.disabledObjects.contains(DeferredStartup.class)) {
                        try {
                            ActionRunnable runnable = new ActionRunnable((byte) 29);
                            try {
                                SdkContext.getExecutor().execute(runnable);
                            } catch (Exception unused) {
                            }
                        } catch (Throwable th16) {
                            CrashReporter.handleThrowable(DeferredStartup.class, th16);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public Object createController(WebContentsImpl webContentsImpl) {
        AliceReaderTabController aliceReaderTabController = new AliceReaderTabController(webContentsImpl);
        aliceReaderTabController.nativePointer = N.JOO(22, aliceReaderTabController, webContentsImpl);
        return aliceReaderTabController;
    }

    @Override
    public boolean onViewAction(View view) {
        switch (kind) {
            case 2:
                return false;
            case 3:
                view.announceForAccessibility(view.getContext().getString(2132086507));
                return false;
            default:
                view.announceForAccessibility(view.getContext().getString(2132086505));
                return false;
        }
    }

    @Override
    public InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insetsWrapper) {
        InsetValues insets = insetsWrapper.impl.getInsets(647);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return insetsWrapper;
    }
}
