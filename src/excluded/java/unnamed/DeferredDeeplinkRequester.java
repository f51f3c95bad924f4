/*
 * Fetches deferred deep links and hands them to a router. requestDeferredDeeplink starts each
 * configured fetcher in a coroutine on scope and may also ask AppMetrica for deferred parameters.
 * handleDeferredDeeplink checks a received link against the policy, logs it and dispatches it on
 * the router's executor.
 */
package unnamed;

import android.net.Uri;

import io.appmetrica.analytics.AppMetrica;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredDeeplinkRequester {
    public HostAdapter deeplinkSource;
    public ActionHolder3 primaryHolder;
    public ActionHolder3 secondaryHolder;
    public CoroutineScopeHolder scope;
    public BrowserHostAdapter logger;
    public DeeplinkRouter router;
    public DeeplinkPolicy policy;
    /**
     * Flips to true on the first request and never back, so at most one request runs per instance.
     */
    public AtomicBoolean started;

    public final void handleDeferredDeeplink(Uri uri, DeeplinkListener listener) {
        DeferredDeeplink deeplink = new DeferredDeeplink(uri, listener);
        if (policy.shouldHandle(deeplink)) {
            logger.sendStartupEvent("deferred deeplink received", deeplink, null);
            DeeplinkRouter router = this.router;
            router.executor.execute(new DispatchingFunction7(deeplink, router, (byte) 12), false);
        }
    }

    public final void requestDeferredDeeplink() {
        CoroutineScopeHolder scope = this.scope;
        // The flag is set before the policy check, so a call made while deep links are disabled
        // still uses up the single attempt.
        if (started.compareAndSet(false, true) && !policy.isDeeplinkDisabled()) {
            Object kind = primaryHolder.value;
            // Each holder is optional; an empty holder simply skips its fetcher.
            if (kind != null) {
                DeferredDeeplinkFetcher fetcher = (DeferredDeeplinkFetcher) kind;
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new DeeplinkFetchCoroutine(fetcher, this, null, (byte) 25), 3, null);
            }
            Object secondaryKind = this.secondaryHolder.value;
            if (secondaryKind != null) {
                SecondaryDeeplinkFetcher secondaryFetcher = (SecondaryDeeplinkFetcher) secondaryKind;
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new DeeplinkFetchCoroutine(secondaryFetcher, this, null, (byte) 24), 3, null);
            }
            HostAdapter hostAdapter = this.deeplinkSource;
            MultiCaseFunction callback = new MultiCaseFunction((byte) 20);
            callback.target = this;
            Logger6.mark();
            // getClass() here only fails fast with a NullPointerException if deeplinkSource is
            // null.
            hostAdapter.getClass();
            FlagProvider capturedFirst = HostAdapter.sDefaultAdapter;
            // Parameters are requested only when the shared flag provider exists and returns true.
            // The callback carries both the function that targets this object and the adapter.
            if (capturedFirst != null && (Boolean) capturedFirst.get()) {
                DeeplinkParamsCallback params = new DeeplinkParamsCallback();
                params.callback = callback;
                params.adapter = hostAdapter;
                Logger6.mark();
                AppMetrica.requestDeferredDeeplinkParameters(params);
            }
        }
    }
}
