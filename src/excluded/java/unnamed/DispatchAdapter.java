/*
 * Bridges many unrelated callback interfaces onto one object: each interface method casts the
 * wrapped target to the type that call needs and forwards to it, so target must hold an object of
 * the matching type before that method runs or the cast fails. The final kind byte is fixed at
 * construction and, in accept, onCustomCommand, get and onInitializationCompleted, selects which
 * forwarding branch runs; kinds not matched there take the default branch. Methods without a
 * switch ignore kind entirely. target is a public mutable field, so a caller of the
 * single-argument constructor assigns it after construction.
 */
package unnamed;

import J.N;

import android.content.Intent;
import android.media.MediaCrypto;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.browser.overlaywindow.OverlayWindowPermissionActivity;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.payment.sdk.nfcscanner.NfcResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import org.chromium.content_public.browser.WebContents;
import org.chromium.media.MediaDrmBridge;
import org.chromium.url.GURL;

/**
 * Adapter whose behaviour depends on its kind and the wrapped target.
 */
public final class DispatchAdapter implements CollectionSource, ActionHandler, ValueConsumer, ResultFunction, TargetDispatcher, ReplySender, InitializationListener, ResultCallback13, CryptoSessionListener, PageInfo, ResultHolder, ClickHandler, PingIntervalSource, TaskHandler, ProviderListener, ViewAttacher, StateHandler, ChangeListener, ReadyHandler, DismissListener2, AdapterCallback {

/**
 * Branch selector: accept handles 2 and 20, onCustomCommand 3, get 13 and
 * onInitializationCompleted 8; every other value takes that method's default branch.
 */
public final byte kind;

// The wrapped callback/handler
public Object target;

    /**
     * Leaves target null; the creator has to assign it before any forwarding method dereferences
     * it.
     */
    public DispatchAdapter(byte b) {
        this.kind = b;
    }

    public DispatchAdapter(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Returns the items of the config that the target supplies, read at call time rather than
     * captured.
     */
    @Override
    public Collection getCollection() {
        return ((ConfigSource) this.target).getConfig().items;
    }

/**
 * The result must be a Boolean: a null throws while unboxing, and false leaves the runnable unrun.
 */
@Override
    public final void onResult(Object resultObj) {
        // Runs attached action if result is true
        DispatchRunnable5 runnable = (DispatchRunnable5) target;
        boolean isSuccess = (Boolean) resultObj;
        if (isSuccess) {
            runnable.run();
        }
    }

    /**
     * The target's wrapped value is a pair: its second element performs the fetch from the stream
     * in heavy mode, and its first element supplies the cache whose limits bound that fetch; the
     * fetch result is wrapped unchanged.
     */
    @Override
    public final DecodeResult decodeStream(BufferedByteSource source, int maxSize, ProgressListener progressListener) {
        MultiHolder holder = (MultiHolder) ((ObjectAdapter) this.target).wrapped;

        return new ResultWrapper(((ClientOptions) holder.second).fetch(source.inputStream(), maxSize, ProcessingMode.HEAVY, progressListener, ((CacheConfig) ((AppCoordinator) holder.first).cache).limits));
    }

/**
 * Finishes the activity whatever result code arrives.
 */
@Override
    public final void onResultCode(int resultCode) {
        OverlayWindowPermissionActivity activity = (OverlayWindowPermissionActivity) target;
        int resultConstant = OverlayWindowPermissionActivity.stableFlags;
        activity.finish();
    }

    @Override
    public final void accept(Object wrappedValue) {
        // This pattern delegates call to different code depending on kind type
        switch (this.kind) {
            // Kind 2: the target is a Surface, set on the render target passed in.
            case 2: {
                Surface videoSurface = (Surface) target;
                RenderTarget presentation = (RenderTarget) wrappedValue;
                presentation.setSurface(videoSurface);
                return;
            }
                // Kind 20: attaches the binder to the host's presenter first, then queues a
                // kind-13 DeferredAction5 aimed at the host on the binder's model, so the action
                // is queued only after the binder is attached.
                case 20: {
                    HostScreen host = (HostScreen) this.target;
                    PreferenceBinder binder = (PreferenceBinder) wrappedValue;
                    host.presenter.attach(binder);
                    OptionSpec spec = binder.model;
                    DeferredAction5 action = new DeferredAction5((byte) 13);
                    action.target = host;
                    Logger8.trace();
                    spec.enqueue(action);
                    return;
                }
                // Any other kind: opens the protect page for the page currently shown, choosing
                // the offline variant when the target is an OfflinePolicy.
                default: {
                    // Opens the protect page for the current page URL
                    PolicyHolder policy = (PolicyHolder) target;
                    ContentHeightUriBuilder uriSupplier = (ContentHeightUriBuilder) wrappedValue;
                    boolean isBlocking = policy instanceof OfflinePolicy;
                    WebContents webContents = uriSupplier.listener.getWebContents();
                    // Each missing piece, either no WebContents or no URL, ends the call without
                    // launching anything.
                    if (webContents != null) {
                        GURL gurl = webContents.L();
                        if (gurl != null) {
                            String urlString = gurl.f();
                            Uri uri = Uri.parse(urlString);
                            boolean skip = UriEncoder.isSpecialUri(uri);
                            if (!skip) {
                                String scheme = uri.getScheme();
                                // Skips content URIs, excluded URIs and about:blank
                                if ((scheme == null || !scheme.equalsIgnoreCase("content")) && !UriEncoder.isLocalUri(uri) && !"about:blank".equals(urlString)) {
                                    // Build destination route string based on policy
                                    String protectPath = isBlocking ? ProtectMode.OFFLINE_PROTECT.getValue() : ProtectMode.PROTECT.getValue();
                                    // Builds the destination from the chosen protect path; the
                                    // intent carries it with the VIEW action and is launched
                                    // through the supplier's cache.
                                    Uri finalUri = uriSupplier.buildUri(0, protectPath);
                                    Intent viewIntent = new Intent();
                                    viewIntent.setAction("android.intent.action.VIEW");
                                    viewIntent.setData(finalUri);
                                    // Launch view intent
                                    uriSupplier.cache.launch(viewIntent);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The target keeps the previous event, a running y offset, a threshold and a fixed x; each
     * incoming event is rewritten with those values and dispatched to the web contents.
     */
    @Override
    public final Object apply(Object input) {
        // Rewrites touch move events as synthetic, with y offset
        TouchState controller = (TouchState) target;
        MotionEvent motionEvent = (MotionEvent) input;
        ViewHolderRef viewHolderRef = controller.viewHolder;

        // Action 2 is ACTION_MOVE; this block runs only while a previous event is stored and
        // clears it at the end, so it fires once per stored event. The new offset places the move
        // just past the threshold from the stored y: with threshold 10, stored y 100 and current y
        // 105, the difference 5 is within the threshold, giving 1*11+100-105 = 6, so the move
        // lands at y 111. A zero difference uses -1, giving -11; a difference above 10 resets the
        // offset to 0.
        if (controller.lastEvent != null && motionEvent.getAction() == 2) {
            // Calculate the y offset from the difference and the threshold
            MotionEvent lastEvent = controller.lastEvent;
            float diffForwardBackward = motionEvent.getY() - lastEvent.getY();
            float threshold = Math.abs(diffForwardBackward);
            float thresholdValue = controller.threshold;
            float topAdjustment = threshold <= thresholdValue ? (((diffForwardBackward == 0.0f ? -1.0f : Math.signum(diffForwardBackward)) * (1.0f + thresholdValue)) + lastEvent.getY()) - motionEvent.getY() : 0.0f;
            controller.offset = topAdjustment;
            MotionEvent lastEventRecycled = controller.lastEvent;
            // Get webview content holder, and dispatch motion event to WebContents input router
            int i = WebViewHolder.instanceId;
            WebContents webContents = viewHolderRef.webViewHolder.getWebContents();
            if (webContents != null) {
                // The stored event is dispatched before it is recycled, since a recycled
                // MotionEvent must no longer be used.
                webContents.W1().e(lastEventRecycled);
            }
            MotionEvent lastEvent2 = controller.lastEvent;
            if (lastEvent2 != null) {
                lastEvent2.recycle();
                controller.lastEvent = null;
            }
        }
        float offsetTracked = 0.0f;
        float adjustmentRequired = controller.offset;
        // With a nonzero offset each pointer is copied with its y shifted by the offset, and
        // pointer 0 also gets its x replaced by the target's x; a zero offset dispatches the event
        // as received.
        if (adjustmentRequired != offsetTracked) {
            // Prepare pointer properties and coords arrays
            int pointerCount = motionEvent.getPointerCount();
            MotionEvent.PointerProperties[] pointerProperties = new MotionEvent.PointerProperties[pointerCount];
            MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[pointerCount];
            for (int i2 = 0; i2 < pointerCount; i2++) {
                pointerProperties[i2] = new MotionEvent.PointerProperties();
                motionEvent.getPointerProperties(i2, pointerProperties[i2]);
                pointerCoords[i2] = new MotionEvent.PointerCoords();
                motionEvent.getPointerCoords(i2, pointerCoords[i2]);
                pointerCoords[i2].y += controller.offset;
            }
            pointerCoords[0].x = controller.x;
            // Create a new event with the shifted coordinates
            motionEvent = MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(), motionEvent.getAction(), pointerCount, pointerProperties, pointerCoords, motionEvent.getMetaState(), motionEvent.getButtonState(), motionEvent.getXPrecision(), motionEvent.getYPrecision(), motionEvent.getDeviceId(), motionEvent.getEdgeFlags(), motionEvent.getSource(), motionEvent.getFlags());
        }
        // Dispatch event (adjusted or not) to WebContents via input router
        int i2 = WebViewHolder.instanceId;
        WebContents webContents = viewHolderRef.webViewHolder.getWebContents();
        if (webContents != null) {
            // Returns the input router's result, or false when there are no web contents.
            return webContents.W1().e(motionEvent);
        }
        return false;
    }

    /**
     * Sends the wrapped target as the payload for the given request id; a RemoteException from the
     * sender propagates to the caller.
     */
    @Override
    public final void replyWith(ResultSender target, int requestId) throws RemoteException {
        target.send(requestId, (ResultPayload) this.target);
    }

    @Override
    public final void setCryptoSession(long cryptoSessionId) {
        // Passes the media crypto to native code
        MediaCrypto crypto = (MediaCrypto) this.target;
        UUID uuid = MediaDrmBridge.n;
        N.VJO(236, cryptoSessionId, crypto);
    }

/**
 * Kind 3 forwards to a dispatcher; every other kind parses arguments from an empty Bundle and
 * delegates to the session's handler.
 */
@Override
    public final Object onCustomCommand(androidx.media3.session.j session, ResultCallback rpu, int callbackId) {
        switch (this.kind) {
            case 3:
                {
                    // Returns the completed NULL_FUTURE in both paths; when session.m() is true
                    // nothing is dispatched and no result is sent.
                    DoneFuture future = DoneFuture.NULL_FUTURE;
                    TargetDispatcher dispatcher = (TargetDispatcher) target;
                    if (!session.m()) {
                        dispatcher.dispatch(session.t, rpu);
                        // Result code 0 is sent only after the dispatcher has handled the render
                        // target.
                        ResultCode compatCode = new ResultCode(0);
                        CallbackDispatcher.sendResult(rpu, callbackId, compatCode);
                    }
                    return future;
                }
                default: {
                    ControllerHolder stateHolder = (ControllerHolder) target;
                    RendererHolder wrapperHolder = session.e;
                    MediaItemKey mediaItemKey = session.k;
                    // The callback is handed to session.z before parsing, so this happens even
                    // when parsing fails.
                    session.z(rpu);
                    Object currentValue = wrapperHolder.value;
                    ResultPayload jsonPayload = RendererHolder.parseArgs(stateHolder, Bundle.EMPTY);
                    Object nnPayload;
                    // A null parse result yields a wrapped ResultCode of -6 instead of a handler
                    // call.
                    if (jsonPayload == null) {
                        ResultCode err = new ResultCode(-6);
                        nnPayload = AppUtils5.wrapNullable(err);
                    } else {
                        nnPayload = wrapperHolder.handleWith(mediaItemKey, jsonPayload);
                    }
                    return nnPayload;
                }
        }
    }

    /**
     * Forwards the render target to the wrapped consumer; the callback argument is not used.
     */
    @Override
    public final void dispatch(RenderTarget renderTarget, ResultCallback rpu) {
        ((ValueConsumer) this.target).accept(renderTarget);
    }

    /**
     * Returns the stored value for every request; the request is not inspected.
     */
    @Override
    public final ResultValue getResult(ResultRequest request) {
        // Returns the wrapped result value
        return (ResultValue) this.target;
    }

    /**
     * Returns either the fetch result or how long to wait: a missing stored time reads as 0, so
     * the fetch is due at once. With a stored next time of 10000 and a current time of 7000 the
     * delay is 3000 and a DelayResult of 3000 ms comes back; at 10000 or later, a delay of 0
     * included, the cache fetches. Any exception from the fetch is returned as an ErrorResult
     * rather than thrown.
     */
    public final UpdateResult fetchNextUpdate() {
        OfflineAsyncTask offlineTask = (OfflineAsyncTask) target;
        OfflineCache cache = (OfflineCache) offlineTask.taskState.cache;
        ObjectAdapter2 requestAdapter = new ObjectAdapter2();
        requestAdapter.delegate = offlineTask;
        Logger8.trace();
        long nextUpdateMillis = cache.storage.prefs.store.getLong("whocalls_offline_next_update_time", 0L);
        long delay = nextUpdateMillis - System.currentTimeMillis();

        if (delay <= 0) {
            try {
                return cache.fetch(requestAdapter);
            } catch (Exception e) {
                String msg = e.getMessage();
                return new ErrorResult(e);
            }
        } else {
            DelayResult delayResult = new DelayResult();
            delayResult.delayMillis = delay;
            Logger8.trace();
            return delayResult;
        }
    }

/**
 * Kind 13 obtains the view group from a provider's invoke, every other kind from a supplier's get;
 * either result is cast to ViewGroup.
 */
@Override
    public final ViewGroup get() {
        byte adapterKind = this.kind;
        Object targetObj = this.target;
        switch (adapterKind) {
            case 13: {
                return (ViewGroup) ((ViewGroupProvider) targetObj).invoke();
            }
            default: {
                return (ViewGroup) ((LazyViewSupplier) targetObj).get();
            }
        }
    }

    /**
     * Cancels the pending task only when one is set; the field itself is not cleared here.
     */
    public final void dismissPending() {
        TaskHolder taskHolder = (TaskHolder) this.target;
        PendingTask pendingTask = taskHolder.pendingTask;
        if (pendingTask != null) {
            taskHolder.cancelTask(pendingTask);
        }
    }

    /**
     * Ignores the view and passes only the attach parameters to the announcer.
     */
    @Override
    public final void attachView(View view, AttachParams lifePart) {
        Announcer.onAttachParams((Announcer) this.target, lifePart);
    }

    /**
     * The count is raised under the holder's lock, but the enqueue runs after the lock is
     * released, so enqueuing never holds it.
     */
    @Override
    public final void incrementAndEnqueue(SurfaceSource source) {
        // Protects shared counter, increments then enqueues action
        CounterHolder holder = (CounterHolder) this.target;
        synchronized (holder.lock) {
            holder.count++;
        }
        holder.enqueue(source);
    }

    /**
     * Logs every change as on or off; only when leaving while the flag is set does it clear both
     * the tracker's flag and the stored setting, so entering leaves the setting unchanged.
     */
    @Override
    public final void onPipFullscreenChanged(boolean entering) {
        RequestTracker tracker = (RequestTracker) this.target;
        StatsReporters.forName("main").logEvent("settings", "pip_full fullscreen", entering ? "on" : "off");
        if (!entering && tracker.isFlagSet) {
            tracker.isFlagSet = false;
            ((SettingsStorage) tracker.settings).pipFullscreenFlag.setValue(Boolean.FALSE);
        }
    }

    /**
     * Every failure, including a null bundle or a parcelable that is not an NfcResult, is caught
     * and logged instead of escaping, and the callback is then skipped; a missing value also skips
     * it.
     */
    @Override
    public final void onNfcResult(Bundle resultBundle, String unused) {
        // Parses NFC result wrapped in bundle, invokes callback if present
        CaptureLambda captureLambda = (CaptureLambda) this.target;
        try {
            Parcelable parcelable = resultBundle.getParcelable("nfc_fragment_bundle_key");
            NfcResult nfcResult = (NfcResult) parcelable;
            if (nfcResult != null) {
                captureLambda.invoke(nfcResult);
            }
        } catch (Throwable error) {
            ResultUtils.logError(error);
        }
    }

    /**
     * Reports the duration as InteractionToNextPaint with the reporter's tag, then the interaction
     * id as the InteractionCount value with the session id and configured settings; both calls
     * carry the event type.
     */
    public final void reportInteractionMetric(int interactionId, long durationMs, String eventType) {
        MetricsReporter reporter = (MetricsReporter) this.target;
        reporter.reportMetric("InteractionToNextPaint", durationMs, eventType, reporter.tag);
        String sessionTag = reporter.sessionId;
        String metricName = "InteractionCount";
        int countValue = interactionId;
        MetricsReporterConfig config = reporter.configHolder;
        reporter.reporter.reportAdditionalMetric(sessionTag, metricName, countValue, eventType, config.settings);
    }

    /**
     * Dismisses the cashback session, always passing true.
     */
    @Override
    public final void onDismiss() {
        CashbackSessionRouter router = (CashbackSessionRouter) this.target;
        boolean shouldProceed = true;
        router.dismiss(shouldProceed);
    }

    /**
     * Kind 8 flushes callbacks queued before initialization; any other kind completes a result
     * sink with the empty result.
     */
    @Override
    public final void onInitializationCompleted() {
        byte b = this.kind;
        Object target2 = this.target;
        switch (b) {
            case 8: {
                // Runs the callbacks queued before initialization
                MultiComponentHolder holder = (MultiComponentHolder) target2;
                // Marks the holder initialized before running the queue, so callbacks reading the
                // state during the loop see it as initialized.
                holder.secondary = ResultState.INITIALIZED;
                ArrayList pendingList = (ArrayList) holder.tertiary;
                // Runs callbacks in list order; the size is read once, so only entries present
                // when the loop starts are invoked, and the list is emptied afterwards.
                int size = pendingList.size();
                int i = 0;
                while (i < size) {
                    Object initialization = pendingList.get(i);
                    i++;
                    ((Function0) initialization).invoke();
                }
                pendingList.clear();
                return;
            }
                default: {
                    ResultSink sink = (ResultSink) target2;
                    EmptyResult emptyResult = EmptyResult.EMPTY;
                    // The sink's state becomes completed before the handler receives the result.
                    sink.state = new CompletedState(emptyResult);
                    sink.handler.deliver(emptyResult);
                    return;
                }
        }
    }

}
