/*
 * Groups many small, unrelated interface implementations with a few static helpers for app event
 * logging, image data URLs, directive registries and enum lookup. The two logging methods build a
 * Bundle of session details and pass it to ViewTransition. Each stage is wrapped so that any
 * Throwable goes to CrashReporter.handleThrowable instead of escaping, and the work is skipped
 * when the class or object involved is in CrashReporter.excludedObjects. defaultHelper supplies
 * the install id used by logActivateApp. Most interface methods keep no state: they map a type to
 * a fixed string, test a value for null, pass input through, or do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.ContextThemeWrapper;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleRegistry;

import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

public final class AppEventHelper implements EntityTypeMapper, PresenceChecker, FeatureVisitor, ByteRangeCopier, LifecycleCallbacks, DispatchCallback, ScrollRangeListener, SerializationProvider, ConfigSource, ErrorListener, ValueMapper, KeyFactoryEngine, ComposableWrapper, ActionExecutor, Resettable {
    /**
     * Shared instance whose getAppInstallId feeds the activate-app event; logDeactivateApp also
     * uses it as the object checked against the excluded set and passed to CrashReporter on
     * failure.
     */
    public static final AppEventHelper defaultHelper = new AppEventHelper(0);
    // Bucket limits for the time between sessions
    public static final long[] SESSION_QUANTA_LIMITS = {
            300000L, 900000L, 1800000L, 3600000L, 21600000L, 43200000L, 86400000L, 172800000L, 259200000L, 604800000L,
            1209600000L, 1814400000L, 2419200000L, 5184000000L, 7776000000L, 10368000000L, 12960000000L, 15552000000L,
            31536000000L};
    /**
     * More instances built with the int constructor. The class has no instance fields, so these
     * differ only in identity, for example in the excluded-set check that getAppInstallId makes on
     * this.
     */
    public static final AppEventHelper secondInstance = new AppEventHelper(0);
    public static final AppEventHelper thirdInstance = new AppEventHelper(0);
    public static final AppEventHelper fourthInstance = new AppEventHelper(0);
    public static final AppEventHelper fifthInstance = new AppEventHelper(0);
    public static final AppEventHelper sixthInstance = new AppEventHelper(0);
    public static final AppEventHelper seventhInstance = new AppEventHelper(0);
    public static final AppEventHelper eighthInstance = new AppEventHelper(0);
    public static final AppEventHelper ninthInstance = new AppEventHelper(0);
    public static final AppEventHelper tenthInstance = new AppEventHelper(0);
    public static final AppEventHelper eleventhInstance = new AppEventHelper(0);
    public static final AppEventHelper twelfthInstance = new AppEventHelper(0);
    public static final AppEventHelper thirteenthInstance = new AppEventHelper(0);
    public static final AppEventHelper fourteenthInstance = new AppEventHelper(0);
    public static final AppEventHelper fifteenthInstance = new AppEventHelper(0);

    public AppEventHelper() {}

    /**
     * Builds a PeekThrottleSubscriber that holds the source and the settings, then subscribes it
     * to the source; the new helper keeps no reference to either.
     */
    public AppEventHelper(PeekThrottleSettings peekThrottleSettings, PeekThrottleSource source) {
        PeekThrottleSubscriber subscriber = new PeekThrottleSubscriber((byte) 0);
        subscriber.source = source;
        subscriber.settings = peekThrottleSettings;
        RuntimeHooks.onObjectCreated();
        source.subscribe(subscriber);
    }

    /**
     * Logs the activate-app event. The bundle carries a fixed launch source, the install id from
     * defaultHelper and the app certificate hash. The event is logged only when AppEventsGate is
     * enabled, but the flush does not depend on that gate: it is skipped only when DebugFlags
     * reports mode 2 or the ViewTransition is excluded. A failure inside the flush is passed to
     * CrashReporter against the ViewTransition and does not abort; any other failure is passed
     * against this class.
     */
    public static final void logActivateApp(Context context, String activityName, String applicationId) {
        Set excluded = CrashReporter.excludedObjects;
        if (!excluded.contains(AppEventHelper.class)) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("fb_mobile_launch_source", "Unclassified");
                // getAppInstallId returns null on failure or exclusion, and that null is stored as
                // given.
                bundle.putString("", AppEventHelper.defaultHelper.getAppInstallId(context));
                bundle.putString("fb_mobile_app_cert_hash", SupportedGridLayout.Builder.getCertificateHash(context));
                ViewTransition viewTransition = new ViewTransition(activityName, applicationId);
                EventSettings settings = EventSettings.INSTANCE;
                if (AppEventsGate.isEnabled()) {
                    viewTransition.logEventWithParameters(bundle, "fb_mobile_activate_app");
                }
                if (DebugFlags.getMode() != 2 && !excluded.contains(viewTransition)) {
                    try {
                        EventFlusher.flush(1);
                    } catch (Throwable e) {
                        CrashReporter.handleThrowable(viewTransition, e);
                    }
                }
            } catch (Throwable e) {
                CrashReporter.handleThrowable(AppEventHelper.class, e);
                return;
            }
        }
    }

    /**
     * Logs the deactivate-app event for a session and does nothing when sessionInfo is null.
     * Negative values for the time between sessions and for the session length are clamped to zero
     * before use. The time between sessions is reported as a bucket label, the session length as
     * the event's value in seconds, and the last event time as _logTime.
     */
    public static final void logDeactivateApp(String activityName, SessionInfo sessionInfo, String applicationId) {
        AppEventHelper helper = AppEventHelper.defaultHelper;
        Set excluded = CrashReporter.excludedObjects;
        if (!excluded.contains(AppEventHelper.class) && sessionInfo != null) {
            try {
                Long storedTimeBetween = (Long) sessionInfo.timeBetweenSessions;
                long defaultLogTime = 0L;
                // A missing stored value counts as zero time between sessions.
                long timeBetweenSessions = storedTimeBetween == null ? 0L : storedTimeBetween;
                if (timeBetweenSessions < 0L) {
                    if (!excluded.contains(helper)) {
                        try {
                            LogCategory category = LogCategories.DEFAULT;
                            synchronized (EventSettings.LOCK) {}
                        } catch (Throwable e1) {
                            CrashReporter.handleThrowable(helper, e1);
                        }
                    }
                    timeBetweenSessions = 0L;
                }
                Long sessionStartTime = (Long) sessionInfo.sessionStartTime;
                Number lastEventTime = (Long) sessionInfo.sessionLastEventTime;
                long sessionLength;
                if (lastEventTime == null) {
                    sessionLength = 0L;
                } else {
                    // sessionStartTime is unboxed here, so a null start time with a non-null last
                    // event time throws, and the outer catch passes that to CrashReporter.
                    sessionLength = lastEventTime.longValue() - sessionStartTime;
                }
                if (sessionLength < 0L) {
                    if (!CrashReporter.excludedObjects.contains(helper)) {
                        try {
                            LogCategory category = LogCategories.DEFAULT;
                            synchronized (EventSettings.LOCK) {}
                        } catch (Throwable e1) {
                            CrashReporter.handleThrowable(helper, e1);
                        }
                    }
                    sessionLength = 0L;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("fb_mobile_app_interruptions", sessionInfo.interruptionCount);
                Locale locale = Locale.ROOT;
                boolean contains = excluded.contains(AppEventHelper.class);
                // Stays 0 when the class is excluded or the scan throws.
                int quanta = 0;
                if (!contains) {
                    int index = 0;
                    try {
                        while (true) {
                            long[] limits = AppEventHelper.SESSION_QUANTA_LIMITS;
                            // Finds the first limit at or above the gap, giving an index from 0 to
                            // 19. Example: a gap of 1,000,000 passes 300,000 and 900,000 and stops
                            // at 1,800,000, so quanta is 2; a gap larger than every limit runs
                            // past all 19 entries and yields 19; a gap of 0 yields 0.
                            if (index >= 19 || limits[index] >= timeBetweenSessions) {
                                break;
                            }
                            index++;
                        }
                        quanta = index;
                    } catch (Throwable e1) {
                        CrashReporter.handleThrowable(AppEventHelper.class, e1);
                    }
                }
                // Produces labels such as session_quanta_2, formatted with Locale.ROOT so that the
                // label does not vary with the device locale.
                bundle.putString("fb_mobile_time_between_sessions",
                        String.format(locale, "session_quanta_%d", Arrays.copyOf(new Object[]{Integer.valueOf(quanta)}, 1)));
                TypedText launchSource = (TypedText) sessionInfo.launchSource;
                bundle.putString("fb_mobile_launch_source", launchSource != null ? launchSource.toString() : "Unclassified");
                Long lastEvent = (Long) sessionInfo.sessionLastEventTime;
                // A missing last event time logs 0; otherwise the value is divided by 1000 with
                // integer division, so 12,345 becomes 12.
                bundle.putLong("_logTime", (lastEvent != null ? lastEvent.longValue() : defaultLogTime) / 1000L);
                ViewTransition viewTransition = new ViewTransition(activityName, applicationId);
                // Floating-point division keeps the fraction: a length of 90,500 gives 90.5.
                double sessionSeconds = sessionLength / 1000.0;
                EventSettings settings = EventSettings.INSTANCE;
                // Logged only when the gate is on and the ViewTransition is not excluded; a
                // failure here is passed to CrashReporter against the ViewTransition without
                // stopping the method.
                if (AppEventsGate.isEnabled() && !CrashReporter.excludedObjects.contains(viewTransition)) {
                    try {
                        ViewTransition.logEventImplicitly(viewTransition, "fb_mobile_deactivate_app", sessionSeconds, bundle, false, SessionTracker.currentSessionId());
                    } catch (Throwable e1) {
                        CrashReporter.handleThrowable(viewTransition, e1);
                    }
                }
            } catch (Throwable e) {
                CrashReporter.handleThrowable(AppEventHelper.class, e);
                return;
            }
        }
    }

    /**
     * Assembles a ThemedLifecycleHost from the collector's context and the holder's lifecycle.
     * These must be a ContextThemeWrapper and a LifecycleRegistry, or the casts throw
     * ClassCastException. The delegate depends on accountStore.isActive() at build time: an active
     * store gets an AccountHostDelegate with a fresh card list and feature flags that point back
     * at that delegate; otherwise a NoOpHostDelegate is used.
     */
    public static ThemedLifecycleHost createThemedHost(AccountStore accountStore, ErrorCollector errorCollector, LifecycleOwnerHolder lifecycleOwnerHolder) {
        ContextThemeWrapper themedContext = (ContextThemeWrapper) errorCollector.context;
        LifecycleRegistry lifecycle = (LifecycleRegistry) lifecycleOwnerHolder.lifecycle;
        ThemedLifecycleHost host = new ThemedLifecycleHost();
        host.themedContext = themedContext;
        host.lifecycle = lifecycle;
        HostDelegate delegate;
        if (accountStore.isActive()) {
            AccountHostDelegate accountDelegate = new AccountHostDelegate();
            delegate = accountDelegate;
            accountDelegate.accountStore = accountStore;
            accountDelegate.cards = new ResumableList();
            FeatureFlags featureFlags = new FeatureFlags((byte) 0);
            featureFlags.delegate = delegate;
            RuntimeHooks.onObjectCreated();
            accountDelegate.flags = featureFlags;
            RuntimeHooks.onObjectCreated();
        } else {
            delegate = new NoOpHostDelegate(null);
        }
        host.helper = delegate;
        RuntimeHooks.onObjectCreated();
        return host;
    }

    /**
     * Builds a DirectiveRegistry from the handlers, or a failure if any directive is claimed
     * twice. Every handler adds one (directive, handler) pair for each directive it supports, the
     * pairs are counted per directive, and any count above one yields a TokenFailure listing those
     * directives. Example: handler A supporting x and y plus handler B supporting y gives (x,A),
     * (y,A), (y,B); y counts 2, so the result is a failure naming y.
     */
    public static TokenSubscription buildDirectiveRegistry(String name, List list, DirectiveContext directiveContext) {
        Iterable iterable = (Iterable) list;
        ArrayList pairs = new ArrayList<>();
        for (DirectiveHandler handler : (Iterable<DirectiveHandler>) iterable) {
            Iterable supportedDirectives = (Iterable) handler.getSupportedDirectives();
            int size = IterableSizes.sizeOrDefault(supportedDirectives, 10);
            ArrayList handlerPairs = new ArrayList<>(size);
            for (Directive directive : (Iterable<Directive>) supportedDirectives) {
                // Pairs are keyed by Directive.of(directive.value), not by the directive object
                // itself, so both the counting and the final map use these keys.
                Directive key = Directive.of(directive.value);
                handlerPairs.add(new Pair(key, handler));
            }
            CollectionUtils.appendTo(handlerPairs, pairs);
        }
        DirectiveGrouping grouping = new DirectiveGrouping();
        grouping.pairs = pairs;
        RuntimeHooks.onObjectCreated();
        Map counts = GroupingUtils.eachCount(grouping);
        LinkedHashMap duplicates = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            if (((Number) entry.getValue()).intValue() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }
        Set duplicateDirectives = duplicates.keySet();
        if (!((Collection) duplicateDirectives).isEmpty()) {
            String message = "Multiple handlers registered for directives: " + duplicateDirectives;
            DuplicateHandlersError error = new DuplicateHandlersError();
            error.message = message;
            error.directives = duplicateDirectives;
            RuntimeHooks.onObjectCreated();
            return new TokenFailure(error);
        }
        // Reached only when every directive key occurs once among the pairs; the registry's
        // directive set is the key set of this map.
        Map handlers = MapUtils.toMap(pairs);
        DirectiveRegistry registry = new DirectiveRegistry();
        registry.name = name;
        registry.handlers = handlers;
        registry.context = directiveContext;
        registry.directives = handlers.keySet();
        RuntimeHooks.onObjectCreated();
        return new TokenSuccess(registry);
    }

    /**
     * Returns a stream over the decoded bytes of a base64 image data URL, or null after
     * ErrorReporter3.warn. The URL must start with data:image and contain a comma, and the part
     * before the first comma must end with ;base64. For example, data:image/png;base64,... passes,
     * and everything after that comma is decoded. Invalid base64 there makes Base64.decode throw
     * IllegalArgumentException rather than return null.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String url) {
        if (url.startsWith("data:image")) {
            int commaIndex = url.indexOf(0x2C);
            if (commaIndex == -1) {
                ErrorReporter3.warn("Missing comma in data URL.");
                return null;
            }
            if (!url.substring(0, commaIndex).endsWith(";base64")) {
                ErrorReporter3.warn("Not a base64 image data URL.");
                return null;
            }
            byte[] bytes = Base64.decode(url.substring(commaIndex + 1), 0);
            return new ByteArrayInputStream(bytes);
        }
        ErrorReporter3.warn("Not a valid image data URL.");
        return null;
    }

    /**
     * Scans AudioFormatType.values() in order and returns the first constant whose code equals the
     * argument. An unmatched code calls AudioLogger.reportUnknownCode and maps to UNDEFINED, so
     * the result is never null.
     */
    public static AudioFormatType fromCode(int code) {
        AudioFormatType[] values = AudioFormatType.values();
        int length = values.length;
        int index = 0;
        AudioFormatType match;
        while (true) {
            if (index >= length) {
                match = null;
                break;
            }
            match = values[index];
            if (match.code == code) {
                break;
            }
            index++;
        }
        if (match == null) {
            AudioLogger.reportUnknownCode();
            return AudioFormatType.UNDEFINED;
        }
        return match;
    }

    /**
     * Maps each known wave-source kind to its fixed type string; an unrecognized kind calls
     * ErrorReporter3.noBranchMatched and returns null.
     */
    @Override
    public Object entityType(WaveSource waveSource) {
        if (waveSource instanceof WaveKind) {
            return "wave";
        }
        if (waveSource instanceof VideoWaveKind) {
            return "video_wave";
        }
        if (waveSource instanceof GenerativeKind) {
            return "generative";
        }
        if (waveSource instanceof UnknownKind) {
            return "unknown";
        }
        ErrorReporter3.noBranchMatched();
        return null;
    }

    /**
     * Returns the value unchanged, whatever the scope.
     */
    @Override
    public ScopedValue resolve(ScopedValue value, ValueScope scope) {
        return value;
    }

    /**
     * True when the holder's atomic reference currently holds a state; the result is boxed as a
     * Boolean.
     */
    @Override
    public Object isPresent(PlaybackHolder playbackHolder) {
        AtomicBox state = playbackHolder.state;
        PropertyRef property = PlaybackHolder.PROPERTIES[1];
        return (PlaybackState) ((AtomicReference) state.ref).get() != null;
    }

    @Override
    public Object isPresent(AudioRoute audioRoute) {
        return audioRoute.getDevice() != null;
    }

    @Override
    public Object entityType(RelayEntity relayEntity) {
        return "relay";
    }

    @Override
    public Object entityType(RadioEntity radioEntity) {
        return "radio";
    }

    /**
     * Returns a new array of length bytes starting at offset; offset 2 and length 3 copies indices
     * 2 to 4. As Arrays.copyOfRange does, a range running past the end is padded with zeros, and
     * an offset beyond the array length throws.
     */
    @Override
    public byte[] copyRange(int offset, int length, byte[] bytes) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    /**
     * This method and the other lifecycle, reset, clear, cancel and listener callbacks in this
     * class have empty bodies, so calling them has no effect.
     */
    @Override
    public void start() {}

    @Override
    public void stop() {}

    @Override
    public void pause() {}

    /**
     * Delegates to the shared DefaultConfigSource instance.
     */
    @Override
    public ConfigSnapshot config() {
        return DefaultConfigSource.INSTANCE.config();
    }

    /**
     * Runs the action directly on the caller's thread.
     */
    @Override
    public void execute(Action action) {
        action.perform();
    }

    /**
     * Inside a restart group, runs the content unless the composer allows skipping, in which case
     * it skips to the group end. The dirty mask folds in whether this object changed. When
     * endRestartGroup returns an updater, a ComposableRestarter holding this helper and the
     * content is installed so that the group can run again.
     */
    @Override
    public void Content(ComposableContent content, Composer composer, int changed) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startRestartGroup(-2101003086);
        int dirty = changed | (composerState.changed(this) ? 32 : 16);
        if (composerState.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            content.invoke(composerState, Integer.valueOf(6));
        } else {
            composerState.skipToGroupEnd();
        }
        ScopeUpdater updater = composerState.endRestartGroup();
        if (updater != null) {
            ComposableRestarter restarter = new ComposableRestarter((byte) 11);
            restarter.owner = this;
            restarter.content = content;
            RuntimeHooks.onObjectCreated();
            updater.updateBlock = restarter;
        }
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onValues(Map map) {}

    /**
     * Returns the value unchanged.
     */
    @Override
    public long map(long value) {
        return value;
    }

    @Override
    public Object entityType(VideoRadioEntity videoRadioEntity) {
        return "video_radio";
    }

    @Override
    public void resume() {}

    @Override
    public void release() {}

    @Override
    public Object entityType(WaveEntity waveEntity) {
        return "wave";
    }

    @Override
    public void onRangeChanged(int start, int end) {}

    /**
     * Returns a 32-character id stored per app versionName, computing and saving it when none is
     * stored. The preference key is the versionName turned into a string, so a null versionName
     * becomes the key null. A stored value of any other length is replaced. The id comes from
     * ProbeLookup.hashFromContext, falling back to hashing the file at the app's sourceDir. Any
     * Exception yields null; other Throwables go to CrashReporter and also yield null, as does an
     * excluded helper.
     */
    public String getAppInstallId(Context context) {
        if (!CrashReporter.excludedObjects.contains(this)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                String versionKey = "" + packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
                // Opens the preferences in private mode; the write below uses apply, so it is
                // queued rather than finished before returning.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences",
                        0);
                String stored = sharedPreferences.getString(versionKey, null);
                if (stored != null && stored.length() == 32) {
                    return stored;
                }
                String hash = ProbeLookup.hashFromContext(context);
                if (hash == null) {
                    hash = ProbeLookup.hashFile(packageManager.getApplicationInfo(context.getPackageName(), 0).sourceDir);
                }
                sharedPreferences.edit().putString(versionKey, hash).apply();
                return hash;
            } catch (Exception e) {
                return null;
            } catch (Throwable e) {
                CrashReporter.handleThrowable(this, e);
                return null;
            }
        }
        return null;
    }

    @Override
    public void reset() {}

    /**
     * Returns a KeyFactory for the algorithm, using the given provider only when it is non-null.
     * Checked exceptions such as NoSuchAlgorithmException are rethrown unchanged through
     * sneakyThrow without being declared.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) {
        try {
            if (provider == null) {
                return KeyFactory.getInstance(algorithm);
            }
            return KeyFactory.getInstance(algorithm, provider);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object isPresent(AudioOutput audioOutput) {
        return audioOutput.getDevice() != null;
    }

    @Override
    public void clear() {}

    /**
     * True when the router's selection box currently holds a value.
     */
    @Override
    public Object isPresent(AudioRouter audioRouter) {
        ValueBox selection = audioRouter.selection;
        PropertyRef property = AudioRouter.PROPERTIES[1];
        return (RouteSelection) selection.value != null;
    }

    @Override
    public Object isPresent(AudioSession audioSession) {
        return audioSession.getActiveDevice() != null;
    }

    @Override
    public void cancel() {}

    /**
     * Used for the static instances; it sets nothing.
     */
    public AppEventHelper(int i) {}

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
