/*
 * Decides, on each incoming intent, how to obtain a deferred deep link, and attaches two omnibox
 * click interceptors that point back at this monitor. When the services checker reports an
 * installation, it requests a fresh link. Otherwise, for the expected installation state only, it
 * restores a persisted retry state: it dispatches a stored link, requests a new one, or does
 * nothing for RETRY. The constructor registers with the app-scope dispatcher, and onDestroy
 * detaches the interceptors that registerIntercepters attached.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.suggest.omnibox.OmniboxActionButtonClickInterceptorRegistry;

public final class DeferredDeeplinkMonitor implements ActivityCallbacks, AppScopeObserver {
    public final OmniboxHost clickInterceptor;
    public final ScopeBase coroutineScope;
    public final DeferredDeeplinkView deferredDeeplinkView;
    public final DeferredDeeplinkRequester deferredDeeplinkHandler;
    public final DeeplinkRouter deeplinkRouter;
    /**
     * Set to true only on the path that reads the persisted retry state, and reset to false when
     * the checker reports an installation.
     */
    public boolean initialized;
    public final OmniboxActionButtonClickInterceptorRegistry interceptorRegistry;
    public final ClickInterceptor omniboxClickInterceptor;
    public final OmniboxButtonInterceptor omniboxOnClickInterceptor;
    public final ServiceRegistry playServicesChecker;

    public DeferredDeeplinkMonitor(DeferredDeeplinkView deferredDeeplinkView, DeeplinkRouter deeplinkRouter, OmniboxHost clickInterceptor, InterceptorRegistry interceptorRegistry, ScopeHolder coroutineScope, AppScope lifecycleEventDispatcher, ServiceRegistry playServicesChecker, InterceptorFactory omniboxInterceptorRegistry, DeferredDeeplinkRequester deferredDeeplinkHandler) {
        this.deferredDeeplinkView = deferredDeeplinkView;
        this.deeplinkRouter = deeplinkRouter;
        this.clickInterceptor = clickInterceptor;
        this.interceptorRegistry = interceptorRegistry;
        this.coroutineScope = coroutineScope;
        this.playServicesChecker = playServicesChecker;
        this.deferredDeeplinkHandler = deferredDeeplinkHandler;
        // Registering here makes the app-scope dispatcher deliver onIntent and onDestroy to this
        // object.
        lifecycleEventDispatcher.register(this);
        ClickInterceptor mainOnClickInterceptor = new ClickInterceptor();
        mainOnClickInterceptor.monitor = this;
        Logger6.ensureInitialized();
        this.omniboxClickInterceptor = mainOnClickInterceptor;
        OmniboxButtonInterceptor buttonInterceptor = new OmniboxButtonInterceptor();
        buttonInterceptor.monitor = this;
        Logger6.ensureInitialized();
        this.omniboxOnClickInterceptor = buttonInterceptor;
    }

    /**
     * Attaches one interceptor to the omnibox host and the other to the registry's list. onDestroy
     * removes the same two instances.
     */
    public final void registerIntercepters() {
        this.clickInterceptor.register(this.omniboxClickInterceptor);
        ((InterceptorRegistry) this.interceptorRegistry).interceptors.add(this.omniboxOnClickInterceptor);
    }

    @Override
    public final void onDestroy() {
        this.clickInterceptor.unregister(this.omniboxClickInterceptor);
        ((InterceptorRegistry) this.interceptorRegistry).interceptors.remove(this.omniboxOnClickInterceptor);
    }

    @Override
    public final void onIntent(Intent intent, Bundle bundle) {
        ServiceRegistry playServicesChecker = this.playServicesChecker;
        boolean installed = playServicesChecker.isInstalled();
        DeferredDeeplinkRequester deferredDeeplinkHandler = this.deferredDeeplinkHandler;
        // When the checker reports an installation, a new request is made without looking at
        // persisted retry preferences.
        if (installed) {
            this.initialized = false;
            deferredDeeplinkHandler.requestDeferredDeeplink();
            registerIntercepters();
            return;
        }
        // If the checker's monitor is not set up yet, only a warning is logged and no interceptors
        // are attached.
        if (playServicesChecker.monitor == null) {
            Logger3.warn("Monitor not initialized");
            return;
        }
        // Continues only when the stored installation type is 0 and the checker's installation
        // state is exactly 2.
        if (Prefs.getIntPref("installation_state.type", 0) != 0 || playServicesChecker.getInstallationState() != 2) {
            return;
        }
        this.initialized = true;
        RetryState retryState = RetryState.RETRY;
        MonotonicClock idleState = MonotonicClock.IDLE;
        // Retry preference values: 1 means a stored link, 2 means RETRY, and any other value,
        // including the default 0, means IDLE.
        int intPref = Prefs.getIntPref("deferred_deeplink.retry_state", 0);
        Object state;
        if (intPref != 1) {
            state = intPref == 2 ? retryState : idleState;
        } else {
            String stringPref = Prefs.getStringPref("deferred_deeplink.retry_uri", null);
            String stringOrEmpty = Prefs.getStringOrEmpty("deferred_deeplink.retry_source");
            // Source strings are matched exactly. An unknown or empty source gives null, which
            // makes the stored link fall back to IDLE.
            DeeplinkSource deeplinkSource = stringOrEmpty.equals("appsflyer") ? DeeplinkSource.APPS_FLYER : stringOrEmpty.equals("facebook") ? DeeplinkSource.FACEBOOK : stringOrEmpty.equals("metrica") ? DeeplinkSource.METRICA : null;
            // Both the stored URI and a known source are needed to rebuild the link. If either is
            // missing, the state is IDLE.
            if (stringPref != null && deeplinkSource != null) {
                Uri uri = Uri.parse(stringPref);
                DeferredDeeplink deferredDeeplink = new DeferredDeeplink(uri, deeplinkSource);
                DeeplinkResult deeplinkResult = new DeeplinkResult();
                state = deeplinkResult;
                deeplinkResult.deferredDeeplink = deferredDeeplink;
                Logger6.ensureInitialized();
            } else {
                state = idleState;
            }
        }
        if (state instanceof DeeplinkResult) {
            // A stored link is dispatched directly through the requester's processor, with no new
            // request.
            deferredDeeplinkHandler.processor.dispatch(((DeeplinkResult) state).deferredDeeplink);
            registerIntercepters();
            return;
        }
        if (state.equals(idleState)) {
            deferredDeeplinkHandler.requestDeferredDeeplink();
            registerIntercepters();
            return;
        }
        // RETRY reaches this point and returns without a request and without attaching
        // interceptors. Any other state object is reported as an unmatched branch.
        if (!state.equals(retryState)) {
            ErrorReporter3.noWhenBranchMatched();
        }
    }
}
