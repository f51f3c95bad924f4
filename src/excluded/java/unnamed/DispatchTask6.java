/*
 * Runs one of many startup, native and notification jobs, chosen by the byte kind. execute() casts
 * payload to the type that kind expects and acts on it, while dispatch(failure) only logs for kind
 * 3. Kinds 0, 12, 22, 23 and 27 first unregister this task from the queue or tab they observe.
 * Kinds 7, 13, 21 and 26 flush entries queued on the payload; 21 does so only once bound. Any kind
 * not listed falls to the default cookie read.
 */
package unnamed;

import J.N;

import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yandex.browser.downloader.DownloadNotificationsService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.notifications.NotificationPlatformBridge;
import org.chromium.chrome.browser.offlinepages.OfflinePageBridge;
import org.chromium.chrome.browser.yandex.cookie_helper.CookieHelper;

public final class DispatchTask6 extends NativeInitTask {

    /**
     * Fixed at construction. It picks the branch in both execute and dispatch.
     */
    public final byte kind;
    /**
     * Public and not final, so it can be set after the one-argument constructor. Each branch casts
     * it to its own type, and an object of the wrong type throws ClassCastException.
     */
    public Object payload;

    @Override
    public void dispatch(InitFailure failure) {
        // Only kind 3 reacts to an init failure, by logging. Kind 21 and every other kind ignore
        // it.
        switch (this.kind) {
            case 3:
                Log.e("cr_".concat("NotificationServiceImpl"), "Unable to load native library.");
                return;
            case 21:
                return;
            default:
                return;
        }
    }

    public DispatchTask6(byte kind) {
        this.kind = kind;
    }

    public DispatchTask6(byte kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final void execute() {
        byte kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0:
                // Unregisters first. Only when the holder's flag is set does it bump pendingCount,
                // cancel a scheduled delayed task and reset state to 0.
                ControllerHolder2 controllerHolder2 = (ControllerHolder2) this.payload;
                ((TaskQueue) controllerHolder2.delegate).removeObserver(this);
                if (controllerHolder2.flag) {
                    ScheduledStateHolder stateHolder = (ScheduledStateHolder) controllerHolder2.target;
                    stateHolder.pendingCount++;
                    FeatureServiceHolder featureServiceHolder = stateHolder.scheduler;
                    // The scheduled flag is cleared together with removing the callback from the
                    // owner's handler, so a later pass finds nothing to cancel.
                    if (featureServiceHolder.scheduled) {
                        featureServiceHolder.scheduled = false;
                        ((ScheduledStateHolder) featureServiceHolder.owner).handler.removeCallbacks((DelayedTask) featureServiceHolder.task);
                    }
                    // Assertions.check(false) is reached only when state is 2; state is set to 0
                    // afterwards.
                    if (stateHolder.state == 2) {
                        Assertions.check(false);
                    }
                    stateHolder.state = 0;
                    return;
                }
                return;
            case 1:
                ((DeferredInitializer) this.payload).initialize();
                return;
            case 2:
                ((NativeStartupListener) this.payload).onNativeReady();
                return;
            case 3:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) ((DispatchHolder) this.payload).target;
                NotificationCallbackAdapter notificationCallbackAdapter = DefaultAdapterHolder.defaultAdapter;
                String str = (String) multiTypeHolder.primary;
                notificationCallbackAdapter.getClass();
                // Records stage 5 for the primary string before any native work starts.
                NotificationCallbackAdapter.recordJobStage(5, str);
                Intent intent = (Intent) multiTypeHolder.secondary;
                // When the bridge instance is missing, N.V(31) is called and the check is
                // repeated. If the bridge is still null, the event is dropped with an error log.
                if (NotificationPlatformBridge.f == null) {
                    N.V(31);
                    if (NotificationPlatformBridge.f == null) {
                        Log.e("cr_NotificationPlatformBridge", "Unable to initialize the native NotificationPlatformBridge.");
                        return;
                    }
                }
                String stringExtra = intent.getStringExtra("notification_id");
                String stringExtra2 = intent.getStringExtra("notification_info_origin");
                String stringExtra3 = intent.getStringExtra("notification_info_scope");
                // A missing scope extra becomes an empty string, while origin and profile id may
                // stay null.
                if (stringExtra3 == null) {
                    stringExtra3 = "";
                }
                String str2 = stringExtra3;
                String stringExtra4 = intent.getStringExtra("notification_info_profile_id");
                boolean booleanExtra = intent.getBooleanExtra("notification_info_profile_incognito", false);
                int intExtra = intent.getIntExtra("notification_info_type", 0);
                Log.i("cr_NotificationPlatformBridge", "Dispatching notification event to native: " + stringExtra);
                if ("org.chromium.chrome.browser.notifications.CLICK_NOTIFICATION".equals(intent.getAction())) {
                    // The action index defaults to -1 when the extra is absent. The typed reply
                    // comes from the RemoteInput results under key_text_reply and is passed as
                    // null when there is none.
                    int intExtra2 = intent.getIntExtra("notification_info_action_index", -1);
                    NotificationPlatformBridge notificationPlatformBridge = NotificationPlatformBridge.f;
                    Bundle resultsFromIntent = RemoteInput.getResultsFromIntent(intent);
                    CharSequence replyText = resultsFromIntent != null ? resultsFromIntent.getCharSequence("key_text_reply") : null;
                    N.VIIJOOOOOOZ(intExtra, intExtra2, notificationPlatformBridge.a, stringExtra, stringExtra2, str2, stringExtra4, "", replyText != null ? replyText.toString() : null, booleanExtra);
                    return;
                } else if ("org.chromium.chrome.browser.notifications.CLOSE_NOTIFICATION".equals(intent.getAction())) {
                    // Close events pass the fixed values 1 and true along with the same id,
                    // origin, profile id and incognito flag. Scope is not passed.
                    N.VIJOOOZZ(1, intExtra, NotificationPlatformBridge.f.a, stringExtra, stringExtra2, stringExtra4, booleanExtra, true);
                    return;
                } else {
                    // Any other intent action only logs, and nothing reaches native code.
                    Log.e("cr_NotificationPlatformBridge", "Unrecognized Notification action: " + intent.getAction());
                    return;
                }
            case 4:
                LifecycleRegistration registration = (LifecycleRegistration) this.payload;
                // The registration is added to the hub's observers and registered with the
                // coordinator before registered is set to true.
                registration.hubProvider.getHub().observers.add(registration);
                registration.coordinator.register(registration);
                registration.registered = true;
                return;
            case 5:
                SyncStatusViewModel viewModel = (SyncStatusViewModel) this.payload;
                // Both LiveData values are seeded with the current connectivity and sync status
                // before they are added as sources. Four sources are then attached, each through
                // an ObserverAdapter with mode 7 and a SyncStateCallback whose mode, 0 to 3,
                // matches that source.
                LiveData liveData = viewModel.connectionState;
                ConnectivityMonitor.getInstance().getClass();
                liveData.m(ConnectivityMonitor.isConnected());
                LiveData liveData2 = viewModel.syncStatus;
                liveData2.m(((AccountSyncCoordinator) viewModel.syncCoordinatorProvider.get()).getStatus());
                SyncStateCallback connectionCallback = new SyncStateCallback(viewModel, (byte) 0);
                viewModel.addSource(liveData, new ObserverAdapter(connectionCallback, (byte) 7));
                SyncStateCallback statusCallback = new SyncStateCallback(viewModel, (byte) 1);
                viewModel.addSource(liveData2, new ObserverAdapter(statusCallback, (byte) 7));
                ChannelEvent channelEvent = viewModel.channelSource.events;
                SyncStateCallback channelCallback = new SyncStateCallback(viewModel, (byte) 2);
                viewModel.addSource(channelEvent, new ObserverAdapter(channelCallback, (byte) 7));
                MutableLiveData mutableLiveData = viewModel.refreshRequests;
                SyncStateCallback refreshCallback = new SyncStateCallback(viewModel, (byte) 3);
                viewModel.addSource(mutableLiveData, new ObserverAdapter(refreshCallback, (byte) 7));
                // After the sources are attached, the view model also listens for connectivity
                // changes and for the sync coordinator behind the resolver.
                ConnectivityMonitor.getInstance().addListener(viewModel.connectivityListener);
                SyncStateResolver syncStateResolver = (SyncStateResolver) viewModel.syncStateResolverProvider.get();
                SyncStatusObserver syncObserver = viewModel.syncObserver;
                ((AccountSyncCoordinator) syncStateResolver.syncStatusSource).addObserver(syncObserver);
                // reload runs only when no account is set. With an account present, only a warning
                // is logged.
                if (viewModel.accountState.account != null) {
                    Logger3.warn();
                    return;
                } else {
                    viewModel.reload();
                    return;
                }
            case 6:
                CookieRequest cookieRequest = (CookieRequest) this.payload;
                // With no cookie helper available, the request is dropped silently. Otherwise c is
                // called with the origin's value and a callback that wraps the request.
                CookieHelper helper = cookieRequest.helperProvider.getCookieHelper();
                if (helper != null) {
                    helper.c(cookieRequest.origin.value(), new ResultCallback21(cookieRequest));
                    return;
                }
                return;
            case 7:
                MultiTypeHolder2 multiTypeHolder2 = (MultiTypeHolder2) this.payload;
                // LinkedHashSet keeps the queued strings unique and in insertion order. Each
                // string goes to N.VOO with 18 and the nativePtr of the lazy config value, which
                // is fetched again for each string.
                LinkedHashSet<String> linkedHashSet = (LinkedHashSet<String>) multiTypeHolder2.state;
                for (String value : linkedHashSet) {
                    NativeHandleHolder handleHolder = (NativeHandleHolder) ((LazyValue) multiTypeHolder2.config).getValue();
                    N.VOO(18, handleHolder.nativePtr, value);
                }
                // Cleared only after the whole loop. If a native call throws, the set is left as
                // is, including entries already sent.
                linkedHashSet.clear();
                return;
            case 8:
                ((DeferredTaskQueue) this.payload).flush();
                return;
            case 9:
                ((NativeResourceHolder) this.payload).release();
                return;
            case 10:
                ((StartupComponent) this.payload).start();
                return;
            case 11:
                DownloadNotificationsService downloadNotificationsService = (DownloadNotificationsService) this.payload;
                downloadNotificationsService.tracker.activeNotifications.isEmpty();
                DownloadObserver observer = downloadNotificationsService.nativeObserver;
                // getClass throws NullPointerException when nativeObserver is null, before either
                // native call runs.
                observer.getClass();
                N.VO(9, observer);
                N.VJ(79, downloadNotificationsService.component.downloadBridge.nativePtr);
                return;
            case 12:
                StartupAwaiter startupAwaiter = (StartupAwaiter) this.payload;
                // pendingTask is already null by the time proceed runs.
                startupAwaiter.startupQueue.removeObserver(this);
                startupAwaiter.pendingTask = null;
                startupAwaiter.proceed();
                return;
            case 13:
                OfflinePageBridgeHolder bridgeHolder = (OfflinePageBridgeHolder) this.payload;
                LinkedHashMap linkedHashMap = bridgeHolder.pendingCallbacks;
                ItemList6 listHolder = bridgeHolder.pendingObservers;
                // When both the observer list and the callback map are empty, nothing happens and
                // getBridge is never called.
                if (listHolder.isEmpty() && linkedHashMap.isEmpty()) {
                    return;
                }
                OfflinePageBridge bridge = bridgeHolder.getBridge();
                ItemIterator it = new ItemIterator(listHolder);
                while (it.hasNext()) {
                    // Every pending observer is passed to bridge.b.a.
                    bridge.b.a((OfflinePageObserver2) it.next());
                }
                // The keys are copied first because each loop step removes its key from the map. A
                // Runnable that adds new keys while it runs leaves them in the map, outside this
                // snapshot.
                ArrayList arrayList = new ArrayList(linkedHashMap.keySet());
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    // A key whose removed value is null is skipped.
                    Runnable runnable = (Runnable) linkedHashMap.remove((Callback) obj);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                linkedHashMap.isEmpty();
                return;
            case 14:
                // N.V(4) runs before onNativeLoaded.
                N.V(4);
                ((NativeDependentService) this.payload).onNativeLoaded();
                return;
            case 15:
                FeedControllerBinder feedBinder = (FeedControllerBinder) this.payload;
                ((FeedController) feedBinder.controllerProvider.get()).listener = new FeedListener(feedBinder);
                return;
            case 16:
                ObserverHub observerHub = (ObserverHub) this.payload;
                ResultBridge resultBridge = (ResultBridge) observerHub.bridge;
                // Nothing is notified when bridge is null.
                if (resultBridge != null) {
                    observerHub.notifyResult(resultBridge);
                    return;
                }
                return;
            case 17:
                ((GeneralSettings) ((AnalyticsContext) this.payload).settings).load();
                return;
            case 18:
                PromoScheduler promoScheduler = (PromoScheduler) this.payload;
                ComponentLambdaFactory componentLambdaFactory = promoScheduler.schedulerProvider;
                promoScheduler.observers.add(promoScheduler.listener);
                // If sync is pending, syncCheckTask is posted on the scheduler with a 5000 ms
                // delay.
                if (PromoConditions.isSyncPending()) {
                    ((NetworkResolver) componentLambdaFactory.get()).postDelayed(promoScheduler.syncCheckTask, 5000L);
                }
                boolean shouldCheckAccount = false;
                // The account check is posted 6000 ms later only when a stored value exists, it is
                // not the literal string null, and it differs from the current account name. For
                // example, stored a with current b posts it; stored null, or stored b with current
                // b, does not.
                if (PromoConditions.prefs.hasStoredValue()) {
                    shouldCheckAccount = !TextUtils.equals(PromoConditions.getStoredAccount(), "null");
                    if (shouldCheckAccount) {
                        shouldCheckAccount = !TextUtils.equals(PromoConditions.getStoredAccount(), (CharSequence) promoScheduler.accountModel.accountName.current());
                    }
                }
                if (shouldCheckAccount) {
                    ((NetworkResolver) componentLambdaFactory.get()).postDelayed(promoScheduler.accountCheckTask, 6000L);
                    return;
                }
                return;
            case 19:
                PromoScheduler promoScheduler2 = (PromoScheduler) ((PromoTrigger) this.payload).schedulerProvider.get();
                PromoConditions.isSyncPending();
                promoScheduler2.observers.getClass();
                // syncCheckTask is made finished before update runs.
                promoScheduler2.syncCheckTask.ensureFinished();
                promoScheduler2.update();
                return;
            case 20:
                ((UpdateController) this.payload).onStartup();
                return;
            case 21:
                ServiceConnectionState connectionState = (ServiceConnectionState) this.payload;
                ArrayList arrayList2 = (ArrayList) connectionState.pendingIntents;
                NotificationServiceBinder service = (NotificationServiceBinder) connectionState.service;
                // connected becomes true even when the service is not bound. Pending intents are
                // sent only when bound, so intents queued while unbound stay in the list.
                connectionState.connected = true;
                if (connectionState.bound) {
                    service.flush();
                    // service.flush runs first. Then each pending intent goes to dispatch in queue
                    // order, and the list is cleared.
                    int size2 = arrayList2.size();
                    while (i < size2) {
                        Object obj3 = arrayList2.get(i);
                        i++;
                        PendingIntentEntry entry = (PendingIntentEntry) obj3;
                        service.dispatch(entry.target, entry.intent);
                    }
                    arrayList2.clear();
                    return;
                }
                return;
            case 22:
                NativeHandleOwner handleOwner = (NativeHandleOwner) this.payload;
                handleOwner.startupQueue.removeObserver(this);
                NativePeer peer = handleOwner.peer;
                // The native handle is created from the peer and stored on it before initialized
                // is set, so initialized being true means the handle is already assigned.
                peer.handle = N.JO(46, peer);
                handleOwner.initialized = true;
                return;
            case 23:
                LazyNativeValue lazyValue = (LazyNativeValue) this.payload;
                // The value is computed and stored before this task unregisters; the second cast
                // reads the same payload.
                lazyValue.value = lazyValue.compute();
                ((LazyNativeValue) this.payload).startupQueue.removeObserver(this);
                return;
            case 24:
                FlowLauncher flowLauncher = (FlowLauncher) this.payload;
                // Changes from the source are wrapped in a state holder with a TaskContinuation
                // and collected in the launcher's scope.
                Launcher2.collectIn(ApplicationUtils.createStateHolder(flowLauncher.source.changes(), new TaskContinuation(flowLauncher, null, (byte) 2)), flowLauncher.scope);
                return;
            case 25:
                ViewPostTask postTask = (ViewPostTask) this.payload;
                Handler handler = postTask.view.getHandler();
                // Posts a kind-7 TaskRunnable9 carrying the post task to the view's Handler. The
                // work therefore runs later on that handler's thread, not inside this call.
                TaskRunnable9 taskRunnable9 = new TaskRunnable9((byte) 7);
                taskRunnable9.payload = postTask;
                Logger6.log();
                handler.post(taskRunnable9);
                return;
            case 26:
                PendingPairDispatcher pairDispatcher = (PendingPairDispatcher) this.payload;
                ArrayList arrayList3 = pairDispatcher.pending;
                int size3 = arrayList3.size();
                while (i < size3) {
                    Object obj4 = arrayList3.get(i);
                    i++;
                    PendingPair pair = (PendingPair) obj4;
                    // Pairs are delivered in list order, and then the list is cleared.
                    pairDispatcher.deliver(pair.first, pair.second);
                }
                arrayList3.clear();
                return;
            case 27:
                CookieFamilyObserver cookieFamilyObserver = (CookieFamilyObserver) this.payload;
                // After unregistering from the tab, lastFamily is applied once and then reset to
                // null.
                cookieFamilyObserver.tab.removeObserver(this);
                cookieFamilyObserver.updateFamily(cookieFamilyObserver.lastFamily);
                cookieFamilyObserver.lastFamily = null;
                return;
            default:
                // Every kind not matched above, including 28 and higher and all negative bytes,
                // reads the named cookie for the reader's current URL.
                UidCookieReader cookieReader = (UidCookieReader) this.payload;
                CookieStoreHolder.get().readCookie(cookieReader.urlSource.getUrl(), "yandexuid", new CookieReadCallback());
                return;
        }
    }
}
