/*
 * Routes many single-method callback interfaces through one class: each instance carries a kind
 * byte and an untyped target, and each interface method casts target to the type it serves.
 * Methods shared by several roles (accept, getEventsMonitor, get, onApplyWindowInsets) switch on
 * kind to pick a branch; the others ignore kind. The instance must be built with the right kind
 * and have target set to a matching object before any callback fires, or the first cast throws
 * ClassCastException. No method here changes kind or target.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;

import com.yandex.android.common.logger.Log;
import com.yandex.auth.browser.api.PassportPushPlatform;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.pulse.mvi.tracker.TimeToInteractiveTracker;
import com.yandex.suggest.helpers.Provider;
import com.yandex.suggest.richview.adapters.arrowstrategy.NoArrowShowStrategy;
import com.yandex.suggest.richview.view.SuggestRichView;

import io.appmetrica.analytics.push.TokenUpdateListener;
import io.appmetrica.analytics.rtmwrapper.internal.RtmServiceReporter;

import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

import okhttp3.OkHttpClient;

import org.chromium.components.yandex.turboapp.events.TurboAppEventsMonitor;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.WebContents;

public final class CallbackDispatcher4 implements ResultObserver, TokenUpdateListener, WebContentsSupplier, InsetsListener, PendingRunner, Provider, NewTabHandler, ElapsedTimeSource, IconCallback, SuggestRichView.OnLayoutCompletedListener, HttpClientFactory, WebContentsDataFactory, RtmServiceReporter, SerializerSelector, StateConsumer, CancelListener {
    /**
     * Picks the branch in the methods that serve several roles; only 11, 14, 17 and 21 are tested,
     * and any other value takes the default branch.
     */
    public final byte kind;
    /**
     * Receiver for every callback; it must be assigned before use and must match the type the
     * called method casts it to.
     */
    public Object target;

    public CallbackDispatcher4(byte type) {
        this.kind = type;
    }

    /**
     * Applies a resolved name to a PackageTracker. A null value clears every field and sets status
     * to -1. A non-null value is resolved and normalized, and the tracker is reset to status 15
     * only when the result differs from currentPackage; if it matches, nothing changes.
     */
    public void onResult(Object obj) {
        PackageTracker manager = (PackageTracker) this.target;
        String value = (String) obj;
        String oldPackageName = manager.packageName;
        if (value == null) {
            manager.packageName = null;
            manager.status = -1;
            manager.currentPackage = null;
            manager.details = null;
        } else {
            String packageName = PackageTracker.normalize(manager.resolver.resolve(value).name);
            String currentPackage = manager.currentPackage;
            if (currentPackage == null || !TextUtils.equals(packageName, currentPackage)) {
                manager.packageName = packageName;
                manager.status = 15;
                manager.currentPackage = null;
                manager.details = null;
            }
        }
        // Compares against the name captured before the update, so a result that leaves the name
        // unchanged sends no notification; TextUtils.equals treats two nulls as equal, so repeated
        // null results stay silent too.
        if (!TextUtils.equals(oldPackageName, manager.packageName)) {
            ComponentScope scope = (ComponentHost) manager.host.component;
            PackageComponent component = (PackageComponent) scope.getComponent(PackageComponent.class);
            scope.dispatcher.notifyChanged(component, 8);
        }
    }

    /**
     * Hands the tab's URL to the main browser activity as a VIEW intent, marked with the
     * "StandaloneTab" source extra and started from the set's own activity.
     */
    public void openMainActivity(NewTabParams tabArgs) {
        TabComponentSet set = (TabComponentSet) this.target;
        Uri url = tabArgs.getUrl();
        Activity activity = set.activity;
        Intent intent = new Intent(activity, YandexBrowserMainActivity.class);
        intent.putExtra("ybma_intent_source", "StandaloneTab");
        intent.setAction("android.intent.action.VIEW");
        intent.setData(url);
        activity.startActivity(intent);
    }

    /**
     * A current tab with index 0 never overwrites lastIndex, so the last non-zero index is kept;
     * the pending tasks then run in list order.
     */
    public void runPending() {
        TabController controller = (TabController) this.target;
        TabInfo tab = controller.host.tabs.getCurrent();
        if (tab != null) {
            int index = tab.index;
            if (index != 0) {
                controller.lastIndex = index;
            }
        }
        for (Runnable runnable : (Iterable<Runnable>) controller.pendingTasks) {
            runnable.run();
        }
    }

    /**
     * Kind 14 builds per-folder tab counts and reports them; any other kind updates a navigation
     * controller from a feature state.
     */
    public void accept(Object obj) {
        boolean z = true;
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 14:
                EventReporter predicate = (EventReporter) obj2;
                TabsSnapshot info = (TabsSnapshot) obj;
                // Each folder's map starts as a fresh copy of the template holding a zero count,
                // so folders never share one counter map.
                Map features = new LinkedHashMap();
                Integer count = 0;
                Map value = CapacityMath.mapOf(new Pair("tabs count", count));
                TabCollection lvl1 = info.tabs;
                ItemSequence sequence = PipelineFactory.sequence(new TabSequenceBlock(lvl1, null, (byte) 1));
                SelectorFunction keySelector = new SelectorFunction((byte) 27);
                Iterator iterator = new MappedSequence(sequence, keySelector).iterator();
                // Counts tabs per folder name.
                while (true) {
                    MappedIterator u1v1 = (MappedIterator) iterator;
                    if (u1v1.source.hasNext()) {
                        String obj3 = (String) u1v1.next();
                        Map map2 = (Map) features.get(obj3);
                        if (map2 == null && !features.containsKey(obj3)) {
                            map2 = new LinkedHashMap(value);
                        }
                        Map map3 = map2;

                        // Example: three tabs whose key is "A" raise the count from 0 to 3, giving
                        // {"A": {"tabs count": 3}}.
                        map3.put("tabs count", Integer.valueOf(((Number) map3.get("tabs count")).intValue() + 1));
                        features.put(obj3, map3);
                    } else {
                        // A "single tabs" entry with count 0 is added only when no tab produced
                        // that key, so the report always contains it.
                        features.putIfAbsent("single tabs", new LinkedHashMap(value));
                        predicate.report("folders info", features);
                        return;
                    }
                }
            default:
                // The controller is active only when the feature is not disabled and is visible or
                // expanded; for example, enabled, hidden and expanded gives true, while disabled
                // gives false in every case.
                TabNavigationController controller = ((TabNavigationController) obj2);
                FeatureState featureState = (FeatureState) obj;
                if (featureState.isDisabled || !(featureState.isVisible() || featureState.isExpanded())) {
                    z = false;
                }
                controller.isActive = z;
                featureState.bind(controller.observer);
                return;
        }
    }

    public WebContents getWebContents() {
        return ((BrowserComponents) this.target).getWebContents();
    }

    public void logCurrentName() {
        LogTag tag = (LogTag) this.target;
        // name() is called only when Log.a() returns true, and its result is not used here.
        if (Log.a()) {
            tag.name();
        }
    }

    public long getElapsed() {
        return ((ElapsedTimer) this.target).elapsed();
    }

    /**
     * Under ListenerRegistry6.LOCK, replaces the shared listener list with a new list built from
     * the old one and this function, so the read and the reassignment happen as one step for other
     * code that holds the same lock.
     */
    public void removeListener() {
        Function2 function2 = (Function2) this.target;
        synchronized (ListenerRegistry6.LOCK) {
            ListenerRegistry6.listeners = CollectionsKt.k0(
                    (Iterable) ListenerRegistry6.listeners,
                    (Function2) function2
            );
        }
    }

    /**
     * Does nothing when tracker.g is null. Otherwise, for each input earlier than d plus a
     * reference time (k when f is set, else the window start), raises k to the input's end and
     * adds to l the part of the duration beyond c, clamped at zero. Example: c = 50, start 1000,
     * input at 1200 lasting 120 adds 70.
     */
    public void trackInputs(List list) {
        TimeToInteractiveTracker tracker = (TimeToInteractiveTracker) this.target;
        Handler handler = tracker.j;
        long j = tracker.d;
        InteractionWindow config = tracker.g;
        if (config == null) {
            return;
        }
        long currentTime = config.start;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            TrackedInput trackedInputEvent = (TrackedInput) iterator.next();
            long j2 = tracker.c;
            // Computed anew for each input, so when f is set a k raised by an earlier input moves
            // the cutoff for later inputs.
            long value2 = tracker.f ? tracker.k : currentTime;
            long value = trackedInputEvent.time;
            long value3 = trackedInputEvent.duration;
            if (value < j + value2) {
                tracker.k = Math.max(tracker.k, value + value3);
                long min = trackedInputEvent.time;
                if (min >= currentTime) {
                    long j3 = tracker.l;
                    long j4 = value3 - j2;
                    if (j4 < 0) {
                        j4 = 0;
                    }

                    tracker.l = j3 + j4;
                } else if (tracker.e && min + value3 > currentTime) {
                    long j5 = tracker.l;
                    long j6 = (value + value3) - currentTime - j2;
                    if (j6 < 0) {
                        j6 = 0;
                    }

                    tracker.l = j5 + j6;
                }
            }
        }

        // Removing message 0 before posting it again restarts the d delay for each batch rather
        // than queueing several messages.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, j);
    }

    /**
     * Kind 21 builds a new ContentReader bound to the target source on each call; any other kind
     * returns the target itself. The web contents argument is not used in either branch.
     */
    public Object getEventsMonitor(WebContentsImpl webContentsImpl) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 21:
                ContentSource contentSource = (ContentSource) obj;
                ContentReader ecomapContentReader = new ContentReader();
                ecomapContentReader.source = contentSource;
                Logger8.log();
                return ecomapContentReader;
            default:
                return (TurboAppEventsMonitor) obj;
        }
    }

    public Object get() {
        byte selectedTab = this.kind;
        Object obj = this.target;
        switch (selectedTab) {
            // Maps the sync configuration to a code: 1 when the state is active, otherwise 3 when
            // the import mode is NO_IMPORT and 2 for any other mode.
            case 11:
                SyncConfig syncConfig = ((SyncController) obj).config;
                if (!syncConfig.state.isActive()) {
                    if (syncConfig.importMode == ImportMode.NO_IMPORT) {
                        return 3;
                    }
                    return 2;
                }
                return 1;
            default:
                SuggestRichView suggestRichView = (SuggestRichView) obj;
                NoArrowShowStrategy noArrowShowStrategy = SuggestRichView.Y1;
                return suggestRichView.E.c;
        }
    }

    /**
     * Returns the client held by the module's lazyClient; the timing listener argument is not
     * used.
     */
    public OkHttpClient createClient(CallTimingListener callTimingListener) {
        return (OkHttpClient) ((NetworkModule) this.target).clientHolder.lazyClient.getValue();
    }

    public void cancelPending() {
        ((PendingOperation) this.target).cancel();
    }

    public void onBitmapLoaded(String str, Bitmap bitmap) {
        DialogCoordinator navigationCoordinator = (DialogCoordinator) this.target;
        // A missing bitmap clears the icon for this URL, and no color is computed.
        if (bitmap == null) {
            navigationCoordinator.updateIcon(str, null);
            return;
        }
        int i = 0;
        try {
            UrlKind strategy = UrlKind.GENERAL_URL;
            // Tries a color for the full URL first and falls back to one for the host when that
            // gives 0; a MalformedURLException leaves the color at 0.
            i = navigationCoordinator.colorForUrl(str);
            if (i == 0) {
                i = navigationCoordinator.colorForHost(str);
            }
        } catch (MalformedURLException e) {
        }
        // Records whether neither lookup produced a color; for example, 0 from both lookups
        // records true and the theme's default color is used.
        StateFactory.recordBoolean("ABRO.ShortcutIcon.UseDefaultColorFallback", i == 0);
        if (i == 0) {
            i = ((ThemeColors) navigationCoordinator.theme).defaultColor;
        }
        navigationCoordinator.putIcon(str, new ColoredIcon(i, bitmap));
    }

    public ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        switch (this.kind) {
            case 17:
                InsetsBackgroundView backgroundView = (InsetsBackgroundView) this.target;
                // Kind 17 prefers the decor view's current root insets and falls back to the
                // insets passed in when the root has none, which the platform reports when the
                // view is not attached.
                WindowInsets rootWindowInsets = backgroundView.activity.getWindow().getDecorView().getRootWindowInsets();
                backgroundView.applyInsets(view, rootWindowInsets != null ? ViewInsets.fromPlatform(rootWindowInsets, null) : insets);
                // Both branches return the incoming insets unchanged.
                return insets;
            default:
                ((InsetsObserver) this.target).onInsetsChanged(insets);
                return insets;
        }
    }

    public void onTokenUpdated(Map map) {
        PushTokenInteractor pushTokenInteractor = (PushTokenInteractor) this.target;
        // A missing token becomes an empty string, so the validity flag reports false and the
        // empty value is still sent to both syncs.
        String pushTokenValue = (String) map.get("firebase");
        if (pushTokenValue == null) {
            pushTokenValue = "";
        }
        MetricsReporter facade = (MetricsReporter) pushTokenInteractor.metrics.value;
        boolean hasToken = pushTokenValue.length() > 0;
        facade.reportBoolean("ABRO.PushMessaging.ValidToken", hasToken);
        // The "First" metric is reported only on a call where the pref is still unset; the pref is
        // set before reporting, so later calls skip it.
        if (!ApplicationUtils.getBoolPref("push_token_acquired", false)) {
            ApplicationUtils.putBoolPref("push_token_acquired", true);
            facade.reportBoolean("ABRO.PushMessaging.ValidToken.First", hasToken);
        }
        pushTokenInteractor.authSync.clear();
        pushTokenInteractor.authSync.send(pushTokenValue);
        pushTokenInteractor.csrfSync.send(pushTokenValue);
        // A random hardware id is stored only when neither android_id nor the device id is available.
        deviceIdCheck:
        {
            // Locking the interactor keeps two concurrent updates from each creating a hardware
            // id; any exception while reading an id counts as that id being unavailable.
            synchronized (pushTokenInteractor) {
                try {
                    if (Settings.Secure.getString(pushTokenInteractor.context.getContentResolver(), "android_id") != null) {
                        break deviceIdCheck;
                    }
                } catch (Exception e) {
                }
                try {
                    if (((TelephonyManager) pushTokenInteractor.context.getSystemService("phone")).getDeviceId() != null) {
                        break deviceIdCheck;
                    }
                } catch (RuntimeException e) {
                }
                DeviceStore preferences = AppPreferences.getInstance().getDeviceStore();
                // A stored hardware id is never replaced, only created when absent.
                if (preferences.prefs.getString("hardware_id", null) == null) {
                    String hardwareId = UUID.randomUUID().toString();
                    preferences.prefs.edit().putString("hardware_id", hardwareId).apply();
                }
            }
        }
        AppContext2.getInstance().setPushToken(pushTokenValue);
        UninstallTracker uninstallTracker = (UninstallTracker) pushTokenInteractor.uninstallTracker.value;
        // The uninstall tracker may be null, in which case no uninstall token is sent.
        if (uninstallTracker != null) {
            ((AppsFlyerUninstallTracker) uninstallTracker).updateUninstallToken(pushTokenValue);
        }
        // Notifies the passport once for each configured platform whose key appears in the token
        // map; platforms missing from the map are skipped.
        for (Map.Entry entry : (Set<Map.Entry>) pushTokenInteractor.platforms.entrySet()) {
            String packageName = (String) entry.getKey();
            PassportPushPlatform pushPlatform = (PassportPushPlatform) entry.getValue();
            if (map.containsKey(packageName)) {
                pushTokenInteractor.passport.onNewPushToken(pushPlatform);
            }
        }
    }

    public void reportData(int i, Bundle bundle) {
        ((io.appmetrica.analytics.impl.vk) this.target).reportData(i, bundle);
    }

    /**
     * "DebugSection" gets its own serializer, and every other name is passed to the fallback
     * selector.
     */
    public KSerializer select(String str) {
        SectionOptions sectionOptions = (SectionOptions) this.target;
        if (str.equals("DebugSection")) {
            DebugSection.Companion.serializer();
            return DebugSectionSerializer.INSTANCE;
        }
        return sectionOptions.fallback.select(str);
    }
}
