/*
 * Routes WebContents events to one of many handlers chosen by the kind byte. Every callback
 * switches on kind, casts target to the type that kind expects, and ignores kinds it does not
 * list; onPositionChanged is the exception and always treats target as a KeyHit. Three
 * constructors set kind to 5, 1 or 12 themselves, and the others take it from the caller, who must
 * then pair it with a matching target. Kind 14 spans several callbacks: a navigation start stores
 * a pending entry keyed by navigation id, and the finish logs its duration or an error and removes
 * the entry. Kind 7 feeds load progress and failures to a PageLoadController, and kind 10 keeps a
 * VerticalTracker in step with navigations.
 */
package unnamed;

import J.N;

import android.os.SystemClock;

import com.yandex.browser.alice.AlicePageChatTabHelperBridge;
import com.yandex.browser.content.OverscrollDelegateBridge;
import com.yandex.browser.summarization.core.article.SummarizationArticleTabBridge;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.chromium.chrome.browser.yandex.WebVerticalsUtils;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.Page;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class TabObserver4 extends WebContentsWatcher implements PositionListener {

    // Selects which observer behaviour this instance implements.
    public final byte kind;

    /**
     * The handler object for the current kind. Its type must match what every callback for that
     * kind casts it to, or the first matching event throws ClassCastException.
     */
    public Object target;

    public TabObserver4(WebContents webContents, byte kind) {
        super(webContents);
        this.kind = kind;
    }

    /**
     * Passes a null WebContents to the base watcher; kind 5 reacts only in
     * primaryMainFrameRenderProcessGone.
     */
    public TabObserver4(WebContentsHolder2 holder) {
        super(null);
        this.kind = 5;
        this.target = holder;
    }

    /**
     * Kind 1 is handled only in onVisibilityChanged.
     */
    public TabObserver4(WebContents webContents, AliceContextTracker tracker) {
        super(webContents);
        this.kind = 1;
        this.target = tracker;
    }

    public TabObserver4(Object obj, WebContents webContents, byte kind) {
        super(webContents);
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Watches the tracker's own WebContents; kind 12 reacts only to didSwapFirstFrame.
     */
    public TabObserver4(FirstFrameTracker tracker) {
        super(tracker.webContents);
        this.kind = 12;
        this.target = tracker;
    }

    @Override
    public void onPrimaryMainFrameLoadFinished(Page page, FrameHostId frameHostId, GURL gurl, boolean z, int i) {
        switch (this.kind) {
            case 6:
                ((PageStateListener) this.target).onPageUpdated();
                break;
            case 11: {
                SummarizationController summarizationController =
                        (SummarizationController) this.target;
                SummarizationArticleTabBridge summarizationArticleTabBridge =
                        summarizationController.articleBridge;
                // For kind 11, the native query with selector 4 decides availability. A null
                // article bridge counts as 0, so the page is reported as unavailable.
                boolean available =
                        (summarizationArticleTabBridge != null
                                ? N.IJO(
                                4,
                                summarizationArticleTabBridge
                                        .nativePointer,
                                summarizationArticleTabBridge)
                                : 0)
                                != 0;
                Integer status = null;
                if (!available) {
                    SummarizationArticleTabBridge summarizationArticleTabBridge2 =
                            summarizationController.articleBridge;
                    // The status is fetched with selector 5 only for unavailable pages. A null
                    // bridge yields 0, which the mapping below turns into "unknown".
                    status =
                            Integer.valueOf(
                                    summarizationArticleTabBridge2 != null
                                            ? N.IJO(
                                            5,
                                            summarizationArticleTabBridge2
                                                    .nativePointer,
                                            summarizationArticleTabBridge2)
                                            : 0);
                }
                SummaryController summaryController =
                        summarizationController.summaryController;
                summaryController.getClass();
                DiagnosticsMap loggerParams = new DiagnosticsMap(3);
                loggerParams.put("url", summaryController.getPageUrl(gurl));
                loggerParams.put("available", available);
                if (!available) {
                    String reason = "unknown";
                    // A null status or 0 stays "unknown", 3 gives "skipped readability" and 4
                    // gives "readability unavailable". Any other value also stays "unknown" but
                    // first calls AudioLogger.log. For example, status 4 logs the reason
                    // "readability unavailable".
                    if (status != null && status.intValue() != 0) {
                        if (status.intValue() == 3) {
                            reason = "skipped readability";
                        } else if (status.intValue() == 4) {
                            reason = "readability unavailable";
                        } else {
                            AudioLogger.log();
                        }
                    }
                    loggerParams.put("reason", reason);
                }
                // The event carries url and available, plus reason only when the page was
                // unavailable.
                PainterRes.logEvent(
                        "summarization status",
                        loggerParams.build());
                break;
            }
        }
    }

    @Override
    public void didFailLoad(
            boolean z, int i, GURL gurl, int i2) {
        // Kinds 6 and 9 treat a failed load like an update. Kind 14 logs the error code and URL
        // only when the first argument is true.
        switch (this.kind) {
            case 6:
                ((PageStateListener) this.target).onPageUpdated();
                break;
            case 9:
                ((LoadingObserverHub) this.target).refresh();
                break;
            case 14: {
                TabContext tabContext =
                        (TabContext) this.target;
                if (z) {
                    tabContext.navigationLogger.logError(
                            i,
                            gurl.f());
                }
                PageObserver pageObserver = tabContext.pageObserver;
                // These getClass calls only throw NullPointerException when gurl or the page
                // observer is null; they read nothing.
                gurl.getClass();
                pageObserver.getClass();
                break;
            }
        }
    }

    @Override
    public void didFinishNavigationInPrimaryMainFrame(NavigationHandle navigationHandle) {
        switch (this.kind) {
            case 3:
                ((NavigationCallback) this.target).onNavigationFinished(navigationHandle);
                break;
            case 7:
                // Kind 7 acts only when flag b is set.
                if (navigationHandle.b) {
                    LoadingPage loadingPage =
                            (LoadingPage) this.target;
                    YbmaGuard ybmaGuard = loadingPage.guard;
                    navigationHandle.f.e();
                    int errorCode = navigationHandle.l;
                    int statusCode = navigationHandle.n;
                    // The load counts as failed on a negative error code, a non-positive status,
                    // or any status of 400 and above. For example, error 0 with status 404 fails,
                    // while error 0 with status 200 does nothing.
                    if (errorCode < 0
                            || statusCode <= 0
                            || statusCode >= 400) {
                        PageLoadController controller = (PageLoadController) ybmaGuard.delegate;
                        // If the page is current, the controller's failed flag is set. A page that
                        // is no longer current goes to the failure handler with a null second
                        // argument.
                        if (controller.isCurrent(loadingPage)) {
                            controller.failed = true;
                        } else {
                            ((FailureHandler) controller.failureHandler.get()).onFailed(loadingPage, null);
                        }
                    }
                }
                break;
            case 9:
                ((LoadingObserverHub) this.target).refresh();
                break;
            case 10:
                // Kind 10 updates the tracker only when flag b is set and flag d is clear. It
                // stores the URL object f and detects the vertical from this observer's
                // WebContents.
                if (navigationHandle.b
                        && !navigationHandle.d) {
                    VerticalTracker verticalTracker =
                            (VerticalTracker) this.target;
                    verticalTracker.committedUrl = navigationHandle.f;
                    verticalTracker.vertical =
                            WebVerticalsUtils.detectVertical(this.webContents);
                }
                break;
            case 14: {
                TabContext tabContext =
                        (TabContext) this.target;
                // Kind 14 matches the finished navigation to the entry that its start stored in
                // pendingNavigations under the same id.
                if (navigationHandle.b) {
                    NavigationLogger navigationLogger = tabContext.navigationLogger;
                    long navigationId = navigationHandle.a;
                    String url = navigationHandle.f.e();
                    int errorCode = navigationHandle.l;
                    HashMap pending = (HashMap) navigationLogger.pendingNavigations;
                    PendingNavigation pendingNavigation = (PendingNavigation) pending.get(navigationId);
                    // With no pending entry, a non-zero error is logged only while a session is
                    // open; otherwise the navigation is ignored.
                    if (pendingNavigation == null) {
                        if (errorCode != 0 && (NavigationSession) navigationLogger.currentSession != null) {
                            navigationLogger.logError(errorCode, url);
                        }
                    } else {
                        long startTime = pendingNavigation.startTime;
                        // A failed navigation logs its error and drops its entry without a
                        // duration event.
                        if (errorCode != 0) {
                            navigationLogger.logError(errorCode, url);
                            pending.remove(Long.valueOf(navigationId));
                        } else {
                            NavigationSession session = (NavigationSession) navigationLogger.currentSession;
                            if (session == null) {
                                // A one-off session for this navigation; it is not stored on the logger.
                                UUID uUIDRandomUUID = UUID.randomUUID();
                                String tabId = ((TabContext) navigationLogger.owner).tabId;
                                session = new NavigationSession();
                                session.id = uUIDRandomUUID;
                                session.type = "navigation";
                                session.source = tabId;
                                Logger6.log();
                            }
                            ((Clock) navigationLogger.clock).getClass();
                            // Wall-clock duration since the start callback. For example, a start
                            // at 1000 ms and a finish at 1350 ms give 350.
                            long duration = System.currentTimeMillis() - startTime;
                            HashMap params =
                                    NavigationLogger.baseParams(session, startTime);
                            params.put(
                                    "duration",
                                    Long.valueOf(duration));
                            params.put("url", url);
                            // Logged through the "main" logger with the session's base parameters
                            // plus duration and url.
                            LoggerFactory.get(
                                            "main")
                                    .logEvent(
                                            "activity navigation",
                                            params);
                            pending.remove(Long.valueOf(navigationId));
                            // The shared session ends only when keepSession is false and no other
                            // navigation is still pending, so overlapping navigations share it.
                            if (!navigationLogger.keepSession
                                    && pending.isEmpty()) {
                                navigationLogger.currentSession = null;
                            }
                        }
                    }
                }
                // Reached for every kind 14 finish, including finishes without flag b.
                PageObserver pageObserver = tabContext.pageObserver;
                navigationHandle.f.e();
                pageObserver.getClass();
                break;
            }
            case 16:
                // Kind 16 rebuilds the overscroll bridge only when flags b and i are set, d is
                // clear and this.webContents is non-null.
                if (navigationHandle.b
                        && !navigationHandle.d
                        && navigationHandle.i) {
                    WebContents webContents = this.webContents;
                    if (webContents != null) {
                        KeyHit keyHit =
                                (KeyHit) this.target;
                        OverscrollDelegateBridge overscrollDelegateBridge =
                                (OverscrollDelegateBridge) keyHit.overscrollBridge;
                        if (overscrollDelegateBridge != null) {
                            long nativePointer = overscrollDelegateBridge.nativePointer;
                            // An old bridge with a non-zero native pointer is passed to native
                            // selector 8 before it is replaced; a zero pointer skips that call.
                            if (nativePointer != 0L) {
                                N.VJO(
                                        8,
                                        nativePointer,
                                        overscrollDelegateBridge);
                            }
                        }
                        // This observer is passed to the new bridge. It implements
                        // PositionListener, whose onPositionChanged marks the KeyHit target.
                        keyHit.overscrollBridge =
                                new OverscrollDelegateBridge(
                                        webContents.N3().d,
                                        webContents,
                                        this);
                        AudioLogger.log();
                    }
                }
                break;
        }
    }

    @Override
    public void didFirstVisuallyNonEmptyPaint() {
        switch (this.kind) {
            case 6:
                ((PageStateListener) this.target).onPageUpdated();
                break;
            case 15: {
                SessionController sessionController = (SessionController) this.target;
                WebContentsWatcher paintObserver = sessionController.paintObserver;

                if (paintObserver != null) {
                    paintObserver.observe(null);
                }

                sessionController.paintObserver = null;

                Object value = sessionController.pendingMetric.value;
                // Nothing is recorded when no metric is pending.
                if (value != null) {
                    FirstFrameMetric metric = (FirstFrameMetric) value;

                    // Elapsed time is uptime since the metric's start; for example, a start at 500
                    // and now at 1700 give 1200 ms. It is filed under the Cold histogram on a cold
                    // start and under Hot otherwise, with 1, 20000 and 1000 as the remaining
                    // arguments.
                    long elapsed = SystemClock.uptimeMillis() - metric.startTime;
                    String histogram = metric.startupState.isColdStart()
                            ? "ABRO.WelcomeTab.FirstFrame.Web.Cold"
                            : "ABRO.WelcomeTab.FirstFrame.Web.Hot";
                    ((HistogramRecorder) metric.recorder.get()).recordTime(
                            histogram,
                            elapsed,
                            1L,
                            20000L,
                            TimeUnit.MILLISECONDS,
                            1000);
                }
                break;
            }
        }
    }

    @Override
    public void didRedirectNavigation(NavigationHandle navigationHandle) {
        // For kind 10, a redirect does the same as a new start: when flag b is set and d is clear,
        // it clears the committed URL and resets the tracker with update(0, null).
        switch (this.kind) {
            case 10:
                if (navigationHandle.b
                        && !navigationHandle.d) {
                    VerticalTracker verticalTracker =
                            (VerticalTracker) this.target;
                    verticalTracker.committedUrl = null;
                    verticalTracker.update(0, null);
                }
                break;
        }
    }

    @Override
    public void didStartLoading(GURL gurl) {
        switch (this.kind) {
            case 9:
                ((LoadingObserverHub) this.target).refresh();
                break;
        }
    }

    @Override
    public void didStartNavigationInPrimaryMainFrame(NavigationHandle navigationHandle) {
        // Kind 10 resets the tracker and kind 13 notifies its listener, both only when flag b is
        // set and d is clear. Kind 14 needs only flag b.
        switch (this.kind) {
            case 10:
                if (navigationHandle.b
                        && !navigationHandle.d) {
                    VerticalTracker verticalTracker =
                            (VerticalTracker) this.target;
                    verticalTracker.committedUrl = null;
                    verticalTracker.update(0, null);
                }
                break;
            case 13:
                if (navigationHandle.b
                        && !navigationHandle.d) {
                    ((NavigationStartListener) this.target).onNavigationStarted();
                }
                break;
            case 14:
                if (navigationHandle.b) {
                    NavigationLogger navigationLogger =
                            ((TabContext) this.target).navigationLogger;
                    long navigationId = navigationHandle.a;
                    String url = navigationHandle.f.e();
                    HashMap pending = (HashMap) navigationLogger.pendingNavigations;
                    pending.containsKey(
                            Long.valueOf(navigationId));
                    Long key = Long.valueOf(navigationId);
                    PendingNavigation pendingNavigation =
                            new PendingNavigation();
                    ((Clock) navigationLogger.clock).getClass();
                    // The start time is in wall-clock millis, to match the duration calculation in
                    // the finish handler.
                    pendingNavigation.startTime =
                            System.currentTimeMillis();
                    pendingNavigation.url = url;
                    Logger6.log();
                    // A second start with the same id replaces the earlier entry and its start
                    // time.
                    pending.put(key, pendingNavigation);
                }
                break;
        }
    }

    @Override
    public void didStopLoading(GURL gurl, boolean z) {
        // Kind 8 stops observing before it invokes the callback, so the callback acts as a
        // one-shot completion hook. Kind 9 refreshes the hub and, while the hub is active, tells
        // each registered LoadingObserver that loading stopped.
        switch (this.kind) {
            case 8:
                observe(null);
                ((CompletionCallback) this.target).invoke();
                break;
            case 9: {
                LoadingObserverHub hub =
                        (LoadingObserverHub) this.target;
                hub.refresh();
                if (hub.active) {
                    ObserverList observers = hub.observers;
                    ItemIterator iterator = StringFormat.iterate(observers, observers);
                    while (iterator.hasNext()) {
                        ((LoadingObserver) iterator.next()).onLoadingStopped();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void didSwapFirstFrame(long j) {
        switch (this.kind) {
            case 12: {
                FirstFrameTracker tracker = (FirstFrameTracker) this.target;
                // The listener gets the frame callbacks that the tracker's holder returns from
                // get() at swap time.
                tracker.listener.onFirstFrame(
                        (LifecycleCallbacks2) tracker.frameCallbacks.get());
                break;
            }
        }
    }

    @Override
    public void onPositionChanged(int i, float f, float f2, int i2) {
        // This method ignores kind, so it works only with a KeyHit target. Any negative last
        // argument sets overscrolled, and nothing here clears it.
        if (i2 < 0) {
            ((KeyHit) this.target).overscrolled = true;
        }
    }

    @Override
    public void loadProgressChanged(float f) {
        switch (this.kind) {
            case 7: {
                LoadingPage loadingPage =
                        (LoadingPage) this.target;
                // Progress arrives as a fraction and is stored as a rounded percent; for example,
                // 0.456 becomes 46. The indicator is updated only while the page is the
                // controller's current one.
                int progress = Math.round(f * 100.0f);
                loadingPage.progress = progress;
                PageLoadController controller =
                        (PageLoadController) loadingPage.guard.delegate;
                if (controller.isCurrent(loadingPage)) {
                    ProgressIndicator indicator = (ProgressIndicator) controller.progressIndicator.get();
                    indicator.progress = progress;
                    indicator.refresh();
                }
                break;
            }
        }
    }

    @Override
    public void onVisibilityChanged(int i) {
        switch (this.kind) {
            case 1:
                // Any visibility value other than 2 runs the pending action, but only if it is
                // armed and has an action.
                if (i != 2) {
                    PendingAction pendingAction =
                            (PendingAction) ((AliceContextTracker)
                                    this.target)
                                    .navigationSource.value;
                    if (pendingAction.armed) {
                        DeferredTask action = pendingAction.action;
                        if (action != null) {
                            action.run();
                        }
                    }
                }
                break;
            case 2:
                ((ImageTaskHandler) this.target).handleVisibilityChange();
                break;
        }
    }

    @Override
    public void primaryMainFrameRenderProcessGone(int i) {
        // Kind 5 detaches the WebContents and hands it to a SessionHandler launched on the
        // holder's host, and does nothing if detach returns null. Kind 7 treats the crash like a
        // failed navigation. Kind 14 only touches the page observer.
        switch (this.kind) {
            case 5: {
                WebContentsHolder2 sessionStorage =
                        (WebContentsHolder2) this.target;
                WebContents webContentsDetachWebContents =
                        sessionStorage.detachWebContents();
                if (webContentsDetachWebContents != null) {
                    CoroutineLauncher.launch(
                            sessionStorage.host,
                            null,
                            null,
                            new SessionHandler(
                                    webContentsDetachWebContents, null, (byte) 1),
                            3);
                }
                break;
            }
            case 7: {
                LoadingPage loadingPage =
                        (LoadingPage) this.target;
                PageLoadController controller =
                        (PageLoadController) loadingPage.guard.delegate;
                if (controller.isCurrent(loadingPage)) {
                    controller.failed = true;
                } else {
                    ((FailureHandler) controller.failureHandler.get()).onFailed(loadingPage, null);
                }
                break;
            }
            case 14:
                ((TabContext) this.target)
                        .pageObserver.getClass();
                break;
        }
    }

    @Override
    public void titleWasSet(String str) {
        switch (this.kind) {
            case 4: {
                TitleTracker titleTracker =
                        (TitleTracker) this.target;
                // A null title becomes the empty string and any other title is trimmed; for
                // example, "  News " becomes "News".
                String strTrim = "";
                if (str != null) {
                    strTrim = str.trim();
                }
                titleTracker.title.set(strTrim);
                break;
            }
        }
    }

    @Override
    public void webContentsDestroyed() {
        // Kind 0 detaches the bridge's observer and clears both its observer and its delegate.
        // Kind 6 forwards the destruction to its listener.
        switch (this.kind) {
            case 0: {
                AlicePageChatTabHelperBridge alicePageChatTabHelperBridge =
                        (AlicePageChatTabHelperBridge) this.target;
                WebContentsWatcher observer = alicePageChatTabHelperBridge.observer;
                if (observer != null) {
                    observer.observe(null);
                }
                alicePageChatTabHelperBridge.observer = null;
                alicePageChatTabHelperBridge.delegate = null;
                break;
            }
            case 6:
                ((PageStateListener) this.target).onDestroyed();
                break;
        }
    }
}
