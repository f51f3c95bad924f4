/*
 * Ties a group of view parts to a scrolling container and its metrics observers. The constructor
 * registers the controller with the result sink and creates a listener that points back at it.
 * attach attaches each part, then binds the tab manager's container. It then wires the
 * scroll-metrics tracker, an optional scroll observer manager and an optional FPS tracker, and
 * finally notifies every part. onDetach flushes a pending refresh, unregisters the FPS tracker
 * and, while the feature flag is off, unbinds the container. sendPendingRefresh consumes the
 * scheduled flag.
 */
package unnamed;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MordaImageGroupController implements AppScopeObserver {
    public final LayoutConfig layoutConfig;
    public final BaseBinder metrics;
    public final ArrayList childViews;
    public final RecyclerListener callbackHandler;
    public final ConfigRef metricsProvider;
    public final OptionalSlot scrollMetricsSlot;
    public final OptionalSlot secondarySlot;
    public final ConfigRef tabManagerProvider;
    public final ConfigRef fetcherProvider;
    public final ConfigRef lazyProvider;
    public final OptionalSlot imageLoaderSlot;
    public final OptionalSlot observerSlot;
    public final ConfigRef handlerProvider;
    public boolean visible;
    public boolean scheduled;

    public MordaImageGroupController(ConfigRef tabManagerProvider, ConfigRef fetcherProvider, OptionalSlot secondarySlot, LayoutConfig layoutConfig, ItemBinder metrics, ConfigRef lazyProvider, ConfigRef imageLoaderProvider, ArrayList childViews, OptionalSlot scrollMetricsSlot, OptionalSlot imageLoaderSlot, ResultSink3 resultSink, ConfigRef handlerProvider, OptionalSlot metricsSlot) {
        this.tabManagerProvider = tabManagerProvider;
        this.fetcherProvider = fetcherProvider;
        this.secondarySlot = secondarySlot;
        this.layoutConfig = layoutConfig;
        this.metrics = metrics;
        this.lazyProvider = lazyProvider;
        this.metricsProvider = imageLoaderProvider;
        this.childViews = childViews;
        this.scrollMetricsSlot = scrollMetricsSlot;
        this.imageLoaderSlot = imageLoaderSlot;
        this.handlerProvider = handlerProvider;
        this.observerSlot = metricsSlot;
        // This listener holds a back reference to the controller and is added as a container
        // observer in attach.
        RecyclerListener dispatchingListener = new RecyclerListener((byte) 2);
        dispatchingListener.target = this;
        Logger8.init();
        this.callbackHandler = dispatchingListener;
        // The sink holds this instance from construction onward, before any attach.
        resultSink.register(this);
    }

    public final void attach(ViewGroup viewGroup, LifecycleOwner lifecycleOwner) {
        // Parts are attached before the container is bound. They get onAttached only after every
        // observer has been added.
        ArrayList arrayList = this.childViews;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((MordaViewPart) it.next()).attachTo(viewGroup);
        }
        TabManager tabManager = (TabManager) this.tabManagerProvider.get();
        Dependency2 cookieProvider = tabManager.getContainer();
        cookieProvider.bind(viewGroup, lifecycleOwner);
        cookieProvider.addObserver(this.callbackHandler);
        // The tracker setup, like the unbind in onDetach, runs only while the feature flag is off.
        if (!MordaFlags.feature.isEnabled()) {
            ScrollMetricsTracker scrollMetricsProvider = getScrollMetrics();
            // The tracker is bound to the first container only.
            if (scrollMetricsProvider.container == null) {
                scrollMetricsProvider.container = cookieProvider;
                cookieProvider.attachState(scrollMetricsProvider.scrollState);
                ((ArrayList) cookieProvider.registry.items).add(scrollMetricsProvider.scrollListener);
                if (RunnableHandler2.feature.isEnabled()) {
                    // A document stored before any container existed is applied once here and then
                    // cleared, so a later attach does not apply it again.
                    PdfDocument2 pdfDoc = scrollMetricsProvider.pendingDocument;
                    if (pdfDoc != null) {
                        scrollMetricsProvider.pendingDocument = null;
                        scrollMetricsProvider.apply(pdfDoc, false);
                    }
                }
            }
            // The layout config is reassigned on every attach, even when the tracker was already
            // bound.
            getScrollMetrics().layoutConfig = this.layoutConfig;
        }
        Object a = this.imageLoaderSlot.value;
        if (a != null) {
            ScrollObserverManager cardScrollObserverManager = (ScrollObserverManager) a;
            // Observer sets are keyed by the created observer. A missing set is created on first
            // use, and adding this again leaves the set unchanged.
            ScrollObserver dualObserver = cardScrollObserverManager.createObserver("ABRO.MordaScrollMetrics");
            LinkedHashMap observers = cardScrollObserverManager.observers;
            Object obj = observers.get(dualObserver);
            if (obj == null) {
                obj = new LinkedHashSet();
                observers.put(dualObserver, obj);
            }
            ((Set) obj).add(this);
            cardScrollObserverManager.start(dualObserver);
            cookieProvider.addObserver(dualObserver);
        }
        Object a2 = this.observerSlot.value;
        if (a2 != null) {
            FpsTracker fps = (FpsTracker) a2;
            // Registration here pairs with unregister in onDetach. Repeating attach without detach
            // registers again.
            fps.monitor.registry.register(fps);
            cookieProvider.addObserver(fps);
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((MordaViewPart) it2.next()).onAttached();
        }
    }

    public final ScrollMetricsTracker getScrollMetrics() {
        return ((MetricsComponent) this.fetcherProvider.get()).getTracker();
    }

    public final void sendPendingRefresh() {
        // Clearing the flag before sending means repeated calls post at most one message per
        // scheduling.
        if (!this.scheduled) {
            return;
        }
        this.scheduled = false;
        Handler handler = (ImageHandler) ((CookieProvider) this.handlerProvider.get()).worker.handler;
        // Posts message code 5, tagged with the group name, to the worker's handler.
        handler.sendMessage(handler.obtainMessage(5, "morda_image_group"));
    }

    @Override
    public final void onDetach() {
        // The pending refresh is flushed before teardown, so it is not lost when the group goes
        // away.
        sendPendingRefresh();
        Object a = this.observerSlot.value;
        if (a != null) {
            FpsTracker fps = (FpsTracker) a;
            ConfigRef configRef = fps.reporterProvider;
            fps.monitor.registry.unregister(fps);
            // Each pending flag is reported once and then cleared: the first with code 8, the
            // second with code 9.
            if (fps.hasPendingFirst) {
                fps.hasPendingFirst = false;
                ((MetricsReporter) configRef.get()).sink.report(8);
            }
            if (fps.hasPendingSecond) {
                fps.hasPendingSecond = false;
                ((MetricsReporter) configRef.get()).sink.report(9);
            }
        }
        if (!MordaFlags.feature.isEnabled()) {
            TabManager tabManager = (TabManager) this.tabManagerProvider.get();
            tabManager.getContainer().unbind();
        }
    }
}
