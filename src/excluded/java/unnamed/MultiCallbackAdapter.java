/*
 * Adapts one untyped target object to many callback interfaces. Most overrides cast target to the
 * type their interface needs, then forward to it or act on its fields, so a call only works when
 * target has that type; otherwise it throws ClassCastException. The authentication callbacks
 * update a ModelState and its source holder. The offline-update callbacks build status maps and
 * use target only to report non-IO errors. createState assembles a LeftButtonState from a
 * CameraComponentFactory, and matches checks the prerender options against a PrerenderState.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;
import androidx.core.widget.NestedScrollView;

import com.yandex.browser.prerender.CustomPrerenderMatcher;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;

import kotlin.Pair;

import org.chromium.content_public.browser.WebContents;

public final class MultiCallbackAdapter implements LoadCallback, CustomPrerenderMatcher, ViewStateFactory,
        ContextActionHandler, AuthListener, OfflineUpdateStatusFactory, ViewBinder, AdEventListener2 {
    /**
     * Cast on each call to whatever type the invoked method expects, so which methods succeed
     * depends on the object assigned here.
     */
    public Object target;

    public MultiCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void onFailure(Exception exc) {
        ((ResultListener) target).onFailure(exc);
    }

    @Override
    public void onAdShown() {
        ((TypedHolder) target).onAdShown();
    }

    @Override
    public void onAdDismissed() {
        ((TypedHolder) target).onAdDismissed();
    }

    /**
     * Posts an auth error event and clears both loading and ready before publishing an AuthError
     * state and failing the auth progress, so observers of the state never see loading still set.
     */
    @Override
    public void onError(Throwable th) {
        ModelState modelState = (ModelState) target;
        CancelHolder cancelHolder = modelState.source;
        // A throwable with a null message is reported with an empty string rather than null.
        cancelHolder.events.postEvent("wm_auth_error", CapacityMath.singletonMapOf(new Pair("message", th.getMessage() != null ? th.getMessage() : "")));
        modelState.loading = false;
        modelState.ready = false;
        cancelHolder.updateState(new AuthError(th));
        cancelHolder.authProgress.fail();
    }

    /**
     * Posts the success event and marks the holder authenticated first. It then stamps the timing
     * record, completes the progress, and only at the end subscribes to the auth source and stores
     * that subscription in the holder's second delegated property.
     */
    @Override
    public void onAuthSuccess() {
        ModelState modelState = (ModelState) target;
        CancelHolder cancelHolder = modelState.source;
        cancelHolder.events.postMessage("wm_auth_successful");
        cancelHolder.onAuthenticated();
        cancelHolder.authenticated = true;
        ComponentHolder timingHolder = cancelHolder.timingHolder;
        timingHolder.getClass();
        // This callback must run on the main thread, since the check comes before the timing
        // holder's current record is read.
        UiHelpers3.assertMainThread();
        TimingRecord timingRecord = (TimingRecord) timingHolder.current;
        // With no current timing record nothing is being timed, so the auth timestamp is skipped.
        if (timingRecord != null) {
            // elapsedRealtime is monotonic and counts deep sleep, so this stamp is comparable with
            // other elapsedRealtime values.
            timingRecord.authTime = SystemClock.elapsedRealtime();
        }
        modelState.loading = false;
        cancelHolder.authProgress.complete();
        AuthSource authSource = cancelHolder.authSource;
        // The callback gets modelState as its owner before subscribing, so anything delivered
        // through it can reach this model.
        SubscriptionCallback callback = new SubscriptionCallback((byte) 1);
        callback.owner = modelState;
        ObjectHooks.afterInit();
        Subscription subscription = authSource.subscribe(callback);
        cancelHolder.subscriptionDelegate.setValue(CancelHolder.$$delegatedProperties[1], cancelHolder, subscription);
    }

    @Override
    public void setView(ViewHost viewHost) {
        WeakDelegate viewReference = ((ScopeOwner) target).viewReference;
        PropertyRef property = ScopeOwner.$$delegatedProperties[0];
        // The view host is held weakly, so the owner does not keep it from being
        // garbage-collected.
        viewReference.reference = new WeakReference(viewHost);
    }

    @Override
    public void createContext(Context context, ActionCallback4 function1) {
        // The wrapped context carries the target's config as read at this moment and is handed to
        // the callback synchronously.
        function1.invoke(new ConfiguredContext(context, ((ContextConfigSource) target).getConfig()));
    }

    /**
     * The offline-update outcomes are maps keyed by "status". The fixed outcomes here and below
     * use immutable singleton maps, because they never take a second entry.
     */
    @Override
    public Object onSuccess() {
        return Collections.singletonMap("status", "OFFLINE_UPDATE_TASK_STATUS_SUCCESS");
    }

    @Override
    public void onResult(LoadResult loadResult) {
        ((ResultListener) target).onResult(loadResult);
    }

    @Override
    public Object result(Throwable th) {
        // IOExceptions are only returned in the status map. Every other throwable is also sent to
        // the target task's reporter.
        if (!(th instanceof IOException)) {
            ((OfflineUpdateTask) target).component.reporter.reportError("whocalls_offline_error", th);
        }
        // Unlike the fixed outcomes, this map gets a second entry: the throwable's message, which
        // may be null.
        SimpleArrayMap map = com.appsflyer.internal.k.b(2, "status", "OFFLINE_UPDATE_TASK_STATUS_ERROR");
        map.put("error", th.getMessage());
        return map;
    }

    @Override
    public Object onTimeout(long j) {
        SimpleArrayMap map = com.appsflyer.internal.k.b(2, "status", "OFFLINE_UPDATE_TASK_STATUS_TIMEOUT");
        // The timeout is stored as a decimal string, so 5000 becomes "5000".
        map.put("timeout", String.valueOf(j));
        return map;
    }

    @Override
    public Object onNotStarted() {
        return Collections.singletonMap("status", "OFFLINE_UPDATE_TASK_STATUS_NOT_STARTED");
    }

    @Override
    public Object onCancelled() {
        return Collections.singletonMap("status", "OFFLINE_UPDATE_TASK_STATUS_CANCELLED");
    }

    @Override
    public void onAdFailed(yads.z5 z5Var) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onLeftApplication() {
        ((TypedHolder) target).onLeftApplication();
    }

    /**
     * Every dependency comes from the target CameraComponentFactory or its params. The error
     * collector and the native-ad helper each get the factory as owner and are combined in one
     * DelegatingCall, which is wrapped in a CallWrapper.
     */
    @Override
    public LeftButtonState createState(NestedScrollView nestedScrollView) {
        CameraComponentFactory cameraComponentFactory = (CameraComponentFactory) this.target;
        TaskExecutor executor = cameraComponentFactory.getExecutor();
        TypedSupplier typedSupplier = new TypedSupplier(cameraComponentFactory, 2, (byte) 11);
        CustomTabComponent2 params = (CustomTabComponent2) cameraComponentFactory.params;
        EventTracker eventTracker = params.getEventTracker();
        ComponentBridge bridge = cameraComponentFactory.createBridge();
        ErrorCollector errorCollector = new ErrorCollector(0);
        errorCollector.owner = cameraComponentFactory;
        ObjectHooks.afterInit();
        NativeAdHelper nativeAdHelper = new NativeAdHelper();
        nativeAdHelper.owner = cameraComponentFactory;
        ObjectHooks.afterInit();
        DelegatingCall delegatingCall = new DelegatingCall(errorCollector, nativeAdHelper);
        CallWrapper callWrapper = new CallWrapper(delegatingCall);
        PanelController controller = cameraComponentFactory.getController();
        EventReporter eventReporter = params.getEventReporter();
        NetworkClient networkClient = params.getNetworkClient();
        AnalyticsHolder analyticsHolder = cameraComponentFactory.getAnalyticsHolder();
        ComponentHolder helper = cameraComponentFactory.getHelper();
        return new LeftButtonState(nestedScrollView, executor, typedSupplier, eventTracker, bridge, callWrapper,
                controller, eventReporter, networkClient, analyticsHolder, helper);
    }

    @Override
    public boolean matches(String str, String str2, WebContents webContents) {
        PrerenderState state = (PrerenderState) this.target;
        BooleanFlag flag = PrerenderFlags.FEATURE;
        String optionWithDefault = AppUtils2.getStringOption(flag, "prerender_pages", "");
        if ((!TextUtils.isEmpty(str2)) && Checks.matchesPattern(Uri.parse(str2), optionWithDefault)) {
            // The matcher is tested against the configured vertical URL, not against str2.
            if (state.urlMatcher.matches(Uri.parse(AppUtils2.getStringOption(flag, "vertical_url", "")))) {
                ExtrasKey2.logToMetrica("prerender vertical zero matched");
                state.matchedUrl = str2;
                return true;
            }
        }
        return false;
    }

    public MultiCallbackAdapter() {
        this.target = new int[] { -12, -6, -11, -2 };
    }

    /**
     * Leaves target null, so the forwarding methods throw NullPointerException until target is
     * assigned.
     */
    public MultiCallbackAdapter(int i) {
    }
}
