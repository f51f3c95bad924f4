/*
 * Drives a bottom-sheet popup that hosts the favorites tree page and feeds it binary tree data.
 * The constructor wires a token store holding the host, animator, scope and a 1000 ms load timer,
 * plus a lazily resolved popup holder and a list of pending completions. loadTree either creates
 * the popup web view through the host or reuses the existing one, arming a 3000 ms timeout each
 * time. It then queues a completion for the caller's callback and shows the sheet. showPopup
 * pushes a popup status into the screen store.
 */
package unnamed;

import J.N;

import android.os.Handler;

import com.yandex.browser.YandexBrowserMainActivity;

import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

public final class FavoritesTreeController {
    /**
     * Callback object created in the constructor with this controller as owner.
     */
    public final ControllerCallback callbacks;
    /**
     * Receives one LoadCompletion per loadTree call.
     */
    public final ResumableList cardList;
    /**
     * Lazy wrapper over a PopupInitializer holding the prepared popup; loadTree reads its value as
     * a PopupHolder.
     */
    public final LazyValue lazyValue;
    public final ClientConfig clientConfig;
    public final DivScreenStore store;
    public final TokenStore tokenStore;
    /**
     * The profile holder stored as a theme source; its isEnabled selects the status value in
     * showPopup.
     */
    public final ThemeSource permissionDelegate;
    public final DelayTimer debounceTimer;
    public final SheetListener sheetListener;

    public FavoritesTreeController(BottomSheetFactory bottomSheetFactory, WebPopupHost host, CardAnimator cardAnimator, ClientConfig clientConfig, SheetListener sheetListener, ProfileHolder3 profileHolder, AppScope appScope, DivScreenStore store) {
        PopupHolder popupHolder = new PopupHolder();
        BottomSheet bottomSheet = bottomSheetFactory.create();
        bottomSheet.layoutResId = 2131624371;
        bottomSheet.styleResId = 2132149924;
        bottomSheet.cancelable = true;
        bottomSheet.displayMode = 2;
        popupHolder.sheet = bottomSheet;
        Logger6.trace();

        // Everything loadTree shares between calls lives in the token store: host, animator,
        // scope, this timer, the current request, the web view and the timeout.
        DelayTimer loadTimer = new DelayTimer(1000L);
        TokenStore tokenStore = new TokenStore((byte) 18);
        tokenStore.host = host;
        tokenStore.animator = cardAnimator;
        tokenStore.loadTimer = loadTimer;
        tokenStore.scope = appScope;
        tokenStore.extras = new ActionQueue((byte) 0);
        Logger6.trace();

        DelayTimer debounceTimer = new DelayTimer(900L);
        this.tokenStore = tokenStore;
        this.debounceTimer = debounceTimer;
        this.clientConfig = clientConfig;
        this.sheetListener = sheetListener;
        this.permissionDelegate = profileHolder;
        this.store = store;
        ControllerCallback callbacks = new ControllerCallback((byte) 13);
        callbacks.owner = this;
        Logger6.trace();
        this.callbacks = callbacks;
        PopupInitializer initializer = new PopupInitializer((byte) 0);
        initializer.popup = popupHolder;
        initializer.controller = this;
        Logger6.trace();
        this.lazyValue = LazyFactory7.create(initializer);
        this.cardList = new ResumableList();
    }


    public final void showPopup() {
        DivScreenId screenId = DivScreenId.POPUP;
        // The first status value switches between two constants depending on the profile's enabled
        // state; the screen id is always POPUP.
        ScreenStatus status = new ScreenStatus(permissionDelegate.isEnabled() ? -16777216 : -1, false, null, false, 30);
        store.apply(0, screenId, status);
    }


    public final void loadTree(byte[] data, TreeCallback callback) {
        PopupHolder popup = (PopupHolder) this.lazyValue.getValue();
        TreeRequest request = new TreeRequest();
        request.payload = data;
        request.controller = this;
        Logger6.trace();
        TokenStore state = this.tokenStore;
        // The request is allocated just above, so it is never the stored one and this block runs
        // on every call.
        if (request != (TreeRequest) state.request) {
            state.request = request;
            PopupWebView webView = (PopupWebView) state.webView;
            // With no web view yet, the request is only stored and a new popup web view is created
            // through the host, loading the tree URL.
            if (webView == null) {
                LoadUrlParams params = new LoadUrlParams("chrome://favorites-manager/tree", 0);
                PageCallback pageCallback = new PageCallback((byte) 10);
                pageCallback.state = state;
                Logger6.trace();
                // Clearing the old timer's handler cancels its pending TimeoutTask before a fresh
                // 3000 ms one is posted, so each call restarts the timeout.
                DelayTimer timeout = (DelayTimer) state.timeout;
                if (timeout != null) {
                    ((Handler) timeout.handler).removeCallbacksAndMessages(null);
                }

                state.timeout = null;
                DelayTimer newTimeout = new DelayTimer(3000L);
                state.timeout = newTimeout;
                TimeoutTask timeoutTask = new TimeoutTask((byte) 1);
                timeoutTask.state = state;
                Logger6.trace();
                ((Handler) newTimeout.handler).postDelayed(timeoutTask, newTimeout.delayMillis);
                WebPopupHost host = (WebPopupHost) state.host;
                MultiCallbackAdapter2 readyCallback = new MultiCallbackAdapter2((byte) 23);
                readyCallback.target = state;
                Logger6.trace();
                // A destroyed host skips creation, but the timeout already posted and the scope
                // task below still run.
                if (!host.destroyed) {
                    WebViewOptions options = new WebViewOptions(false, false, false, params, 48);
                    AppSyncGateway gateway = host.gateway;
                    YandexBrowserMainActivity activity = host.activity;
                    ModalHost modalHost = host.modalHost;
                    host.settings.getClass();
                    Object sentinel = FadeAnimator2.sentinel;
                    WebViewConfig config = new WebViewConfig();
                    config.activity = activity;
                    config.transparent = true;
                    Logger6.trace();
                    FadeAnimator2 animator = new FadeAnimator2(config);
                    ThemeSource themeSource = host.themeSource;
                    AppScope appScope = host.appScope;
                    ExtrasKey2 extras = (ExtrasKey2) gateway.profile;
                    ActionHolder3 defaultAction = ActionHolder3.DEFAULT;
                    PendingWebView pending = WebViewFactory.create(new DialogBuilder(activity, options, extras, modalHost, pageCallback, animator, 0, null, themeSource, defaultAction), null, (TaskQueue) gateway.queue, appScope);
                    host.pendingViews.add(pending);
                    WebViewReadyHandler readyHandler = new WebViewReadyHandler((byte) 0);
                    readyHandler.host = host;
                    readyHandler.pending = pending;
                    readyHandler.callback = readyCallback;
                    Logger6.trace();
                    PopupWebView created = pending.webView;
                    // If the factory already produced the view, the ready handler runs at once;
                    // otherwise it is registered to run when the view becomes available.
                    if (created != null) {
                        readyHandler.onResult(created);
                    } else {
                        pending.readyCallbacks.register(readyHandler);
                    }
                }
            } else {
                if (webView == null) {
                    ErrorReporter3.reportNull("Required value was null.");
                    return;
                }

                DelayTimer timeout = (DelayTimer) state.timeout;
                if (timeout != null) {
                    ((Handler) timeout.handler).removeCallbacksAndMessages(null);
                }

                state.timeout = null;
                DelayTimer newTimeout = new DelayTimer(3000L);
                state.timeout = newTimeout;
                TimeoutTask timeoutTask = new TimeoutTask((byte) 1);
                timeoutTask.state = state;
                Logger6.trace();
                ((Handler) newTimeout.handler).postDelayed(timeoutTask, newTimeout.delayMillis);
                // The existing web view receives the stored request through the native call, gets
                // a tab observer carrying the invoker, and then loads the tree URL again.
                N.VOO(14, webView.contents.webContents, (TreeRequest) state.request);
                WebContents webContents = webView.contents.webContents;
                TaggedInvoker invoker = new TaggedInvoker((byte) 14);
                invoker.state = state;
                invoker.webView = webView;
                Logger6.trace();
                (new TabObserver4(webContents, (byte) 8)).callback = invoker;
                Logger6.trace();
                LoadUrlParams params = new LoadUrlParams("chrome://favorites-manager/tree", 0);
                webView.contents.webContents.Z().f(params);
            }

            // Both branches finish by posting a ScopeTask that owns the token store onto the app
            // scope.
            AppScope scope = (AppScope) state.scope;
            ScopeTask task = new ScopeTask((byte) 11);
            task.owner = state;
            Logger6.trace();
            scope.post(task);
        }

        // Every call queues the caller's callback and shows the sheet, whether the web view was
        // created, reused or skipped.
        LoadCompletion completion = new LoadCompletion();
        completion.controller = this;
        completion.callback = callback;
        Logger6.trace();
        this.cardList.submit(completion);
        popup.sheet.show();
    }
}
