/*
 * Bundles many unrelated zero-argument actions into one Function0. The opcode fixed at
 * construction picks a branch in invoke, which casts receiver and argument to the types that
 * branch expects and then performs the action. Many branches return Unit; others return a value
 * they produce, such as bounds, a Cursor, a badge style, a flow, a decoded drawable or an animated
 * icon. Each opcode must be paired with a receiver and argument of matching types, or invoke fails
 * with ClassCastException. Any throwable raised inside invoke, checked or not, leaves through
 * rethrowUnchecked unchanged.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.ArrayMap;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.Lifecycle;

import com.vk.push.core.deviceid.contentprovider.DeviceIdRemoteDataSource;
import com.vk.push.core.deviceid.contentprovider.DeviceIdUriMatcher;
import com.vk.push.core.filedatastore.flow.FlowableFileDataStoreImpl;
import com.vk.push.core.filedatastore.flow.FlowableFileDataStoreImpl$valueFlow$2$invoke$lambda$1$$inlined$map$1;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;
import ru.yandex.mt.translate.realtime.ocr.button.RealtimeOcrButtonImpl;

/**
 * Every constructor calls super(0), so instances work anywhere a Kotlin Function0 is expected.
 */
public final class ActionTask4 extends Lambda implements Function0 {
    /**
     * Read once per invoke: values 0 to 28 pick their own case, and any other value falls to the
     * default branch.
     */
    public final byte opcode;
    /**
     * Operand whose expected type depends on opcode; in several branches it is the value handed to
     * the receiver.
     */
    public final Object argument;
    /**
     * Object the chosen branch acts on, cast per opcode; a mismatched type surfaces as
     * ClassCastException from invoke.
     */
    public final Object receiver;

    /**
     * Takes opcode first, then argument before receiver, which is the reverse of the
     * receiver-first constructor's order, so a call site that swaps them casts the wrong objects.
     */
    public ActionTask4(byte opcode, Object argument, Object receiver, boolean flag) {
        super(0);
        this.opcode = opcode;
        this.argument = argument;
        this.receiver = receiver;
    }

    public ActionTask4(Object receiver, Object argument, byte opcode) {
        super(0);
        this.opcode = opcode;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes opcode 18, so invoke detaches argument from receiver through ItemOwner.detach.
     */
    public ActionTask4(ItemOwner receiver, OwnedItem argument, boolean flag) {
        super(0);
        this.opcode = 18;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The try around the whole switch sends every failure, including checked ones such as those
     * from image decoding, through rethrowUnchecked, so they can escape a method that declares
     * none.
     */
    @Override
    public final Object invoke() {
        try {
            byte opcode = this.opcode;
            Drawable drawable = null;
            Object result = null;
            int zero = 0;
            // Each opcode selects one of the bundled actions.
            switch (opcode) {
                case 0:
                    // The ServiceConnection is read from the ValueRef at call time, so the
                    // connection stored there last is the one unbound.
                    AppUtils6.unbindServiceSafely((Context) this.receiver, (ServiceConnection) ((ValueRef) this.argument).value);
                    return Unit.INSTANCE;
                case 1:
                    // Returns whatever onKeyEvent returns rather than Unit; the touch branch below
                    // does the same for MotionEvent.
                    return InputEventTarget.onKeyEvent((InputEventTarget) this.receiver, (KeyEvent) this.argument);
                case 2:
                    return InputEventTarget.onTouchEvent((InputEventTarget) this.receiver, (MotionEvent) this.argument);
                case 3:
                    {
                        AccessibilityBridge host = (AccessibilityBridge) this.argument;
                        SelectableItem2 item = (SelectableItem2) this.receiver;
                        au70 startHandle = item.startRange;
                        au70 endHandle = item.endRange;
                        Float minValue = item.lastStartValue;
                        Float maxValue = item.lastEndValue;
                        // Each delta compares the handle's current value, read through its a
                        // function, with the value last recorded on the item; a missing handle or
                        // a missing recorded value gives 0. Example: lastStartValue 2.0 and a
                        // current value of 5.0 give startDelta 3.0.
                        float startDelta = startHandle != null && minValue != null ? ((Number) startHandle.a.invoke()).floatValue() - minValue.floatValue() : 0.0F;
                        float endDelta = endHandle != null && maxValue != null ? ((Number) endHandle.a.invoke()).floatValue() - maxValue.floatValue() : 0.0F;
                        // On the first run both recorded values are null, so nothing is refreshed
                        // or notified, but the values are still stored below so later changes are
                        // measured against them.
                        if (startDelta != 0.0F || endDelta != 0.0F) {
                            // The node id is turned into the host's virtual view id, which is used
                            // both to look up the entry and to key the range maps.
                            int index = host.toVirtualViewId(item.nodeId);
                            SessionPair startEntry = (SessionPair) host.currentNodes().nodeAt(host.startNodeId);
                            // The start and end node infos each get the bounds of their current
                            // node; an IllegalStateException there is swallowed so the remaining
                            // steps, including invalidation, still run.
                            if (startEntry != null) {
                                try {
                                    AccessibilityNodeInfoCompat startNode = host.startNodeInfo;
                                    if (startNode != null) {
                                        startNode.s(host.boundsOf(startEntry));
                                    }
                                } catch (IllegalStateException e1) {}
                            }
                            SessionPair endEntry = (SessionPair) host.currentNodes().nodeAt(host.endNodeId);
                            if (endEntry != null) {
                                try {
                                    AccessibilityNodeInfoCompat endNode = host.endNodeInfo;
                                    if (endNode != null) {
                                        endNode.s(host.boundsOf(endEntry));
                                    }
                                } catch (IllegalStateException e1) {}
                            }
                            // The view is invalidated whenever either delta is nonzero, even when
                            // the item's own entry is not found below.
                            host.view.invalidate();
                            SessionPair entry = (SessionPair) host.currentNodes().nodeAt(index);
                            if (entry != null) {
                                NodeEntry info = entry.first;
                                if (info != null) {
                                    DensityProvider density = info.densityProvider;
                                    // Ranges are recorded and notifyChanged fires only when the
                                    // entry, its NodeEntry and its density provider are all
                                    // present; otherwise the change is dropped.
                                    if (density != null) {
                                        if (startHandle != null) {
                                            host.startRanges.put(index, startHandle);
                                        }
                                        if (endHandle != null) {
                                            host.endRanges.put(index, endHandle);
                                        }
                                        host.notifyChanged(density);
                                    }
                                }
                            }
                        }
                        // Recorded values are refreshed after any notification, so the next call's
                        // deltas count only the changes made since this one.
                        if (startHandle != null) {
                            item.lastStartValue = (Float) startHandle.a.invoke();
                        }
                        if (endHandle != null) {
                            item.lastEndValue = (Float) endHandle.a.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        // A non-null Bounds from the provider wins; otherwise the coordinator's
                        // size gives bounds at offset 0, or the result is null when
                        // coordinator.f1().n is false.
                        Function0 provider = (Function0) this.receiver;
                        if (provider != null) {
                            Bounds bounds = (Bounds) provider.invoke();
                            if (bounds != null) {
                                return bounds;
                            }
                        }
                        gsx coordinator = (gsx) this.argument;
                        if (!coordinator.f1().n) {
                            coordinator = null;
                        }
                        if (coordinator != null) {
                            result = MediaTypeParser.fromOffsetAndSize(0L, ContinuationChecks.toSize(coordinator.c));
                        }
                        return result;
                    }
                case 5:
                    {
                        ((ClickableItemState) this.receiver).onClick.invoke((ClickableItem) this.argument);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        View view = (RealtimeOcrBaseView) this.argument;
                        // Four resource dimensions give the badge's x and y offsets, its square
                        // icon size and its text size, all in pixels.
                        int offsetX = view.getResources().getDimensionPixelSize(2131168562);
                        int offsetY = view.getResources().getDimensionPixelSize(2131168563);
                        int iconSize = view.getResources().getDimensionPixelSize(2131168561);
                        int textSize = view.getResources().getDimensionPixelSize(2131168560);
                        Rect rect = new Rect();
                        rect.right = iconSize;
                        rect.bottom = iconSize;
                        // The rect becomes an iconSize square moved by the offsets; with iconSize
                        // 24, offsetX 4 and offsetY 6 it spans left 4, top 6, right 28, bottom 30.
                        rect.offset(offsetX, offsetY);
                        Context context = (Context) this.receiver;
                        int tintColor = DrawableTint.DEFAULT_TINT;
                        Drawable icon = null;
                        // A RuntimeException while loading the drawable leaves icon null, so the
                        // badge style is still built, only without an icon.
                        try {
                            icon = AppCompatResources.getDrawable(context, 2131235633);
                        } catch (RuntimeException e) {}
                        if (icon != null) {
                            // The drawable's bounds are its intrinsic size at 0,0, while the
                            // placement rect is stored separately in the badge style.
                            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            drawable = icon;
                            result = drawable;
                        }
                        BadgeStyle holder = new BadgeStyle();
                        holder.bounds = rect;
                        holder.icon = drawable;
                        // Paint flag 1 is Paint.ANTI_ALIAS_FLAG, and the text is centered
                        // horizontally on its draw x.
                        Paint paint = new Paint(1);
                        paint.setTextSize(textSize);
                        paint.setTextAlign(Paint.Align.CENTER);
                        holder.textPaint = paint;
                        Logger6.log();
                        return holder;
                    }
                case 7:
                    ((EventDispatcher) this.receiver).dispatch(((ReadabilityEvent) this.argument).wrapper.event);
                    return Unit.INSTANCE;
                case 8:
                    {
                        SubscriptionRegistry owner = ((SubscriptionHandle) this.receiver).registry;
                        Subscriber item = (Subscriber) this.argument;
                        synchronized (owner.lock) {
                            // Under the registry lock, onLastSubscriberRemoved fires only when
                            // this call actually removed the subscriber and left the set empty, so
                            // removing an absent subscriber never triggers it again.
                            if (((LinkedHashSet) owner.subscribers).remove(item) && ((LinkedHashSet) owner.subscribers).isEmpty()) {
                                owner.onLastSubscriberRemoved();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        String tag = StorageNames.defaultTag;
                        // The file name comes from the provider's lifecycleOwner field, cast to
                        // String, and the store is opened at that file's absolute path.
                        return FileStores.open(AppContext2.getFile((Context) this.receiver, (String) ((SingletonProvider) this.argument).lifecycleOwner).getAbsolutePath(), false);
                    }
                case 10:
                    {
                        ContentResolver contentResolver = ((DeviceIdRemoteDataSource) this.receiver).a.getContentResolver();
                        Uri uri = (Uri) this.argument;
                        DeviceIdUriMatcher.Companion.getClass();
                        // Projects only device_id_column, with no selection, arguments or sort
                        // order; ContentResolver.query may return a null Cursor.
                        return contentResolver.query(uri, new String[]{"device_id_column"}, null, null, null, null);
                    }
                case 11:
                    ((ItemController) this.receiver).update((OwnedItem) this.argument, false);
                    return Unit.INSTANCE;
                case 12:
                    {
                        // The created flow is returned to the caller, while its read-only view
                        // feeds the collector launched below.
                        EventFlow channel = AnnotationUtils.createFlow(1, 0, null, 6);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        FlowableFileDataStoreImpl store = (FlowableFileDataStoreImpl) this.argument;
                        ReadOnlyEventFlow flow = channel.asReadOnly();
                        // Values are mapped, distinctUntilChanged drops consecutive equal results,
                        // and each remaining one runs StoreSyncAction for the store inside the
                        // scope, so repeating an unchanged value triggers no sync.
                        Launcher2.collectIn(ApplicationUtils.onEach(FlowKt.distinctUntilChanged(new FlowableFileDataStoreImpl$valueFlow$2$invoke$lambda$1$$inlined$map$1(flow)),
                                new StoreSyncAction(channel, store, null)), scope);
                        return channel;
                    }
                case 13:
                    ((ValueRef) this.argument).value = ApplicationUtils.createWith((ComponentFactory) this.receiver, ConstantsHolder.DEFAULT_VALUE);
                    return Unit.INSTANCE;
                case 14:
                    ((ValueRef) this.argument).value = ((Selectable) this.receiver).getSelection();
                    return Unit.INSTANCE;
                case 15:
                    {
                        RotationState target = (RotationState) this.argument;
                        // Only 0 maps to 180; any other rotation, such as 180 or 90, resets to 0,
                        // and the receiver callback runs after the change.
                        target.setRotation(target.getRotation() == 0 ? 180 : zero);
                        ((ReceiverDispatchFunction2) this.receiver).invoke();
                        return Unit.INSTANCE;
                    }
                case 16:
                    ((HolderRegistry) this.receiver).register((Modifier.Node) this.argument);
                    return Unit.INSTANCE;
                case 17:
                    {
                        // ref starts empty and is handed to the decode listener; any decoder found
                        // in ref.value afterwards is closed, on success and on failure alike.
                        ValueRef ref = new ValueRef(0);
                        ImageLoader loader = (ImageLoader) this.receiver;
                        ImageSource source = loader.source;
                        BufferedByteSource buffer = source.buffer();
                        // When the buffered bytes at offset 0 match either signature, the source
                        // is rewrapped through a BufferStream, SourceReader and
                        // ForwardingImageSource bound to the loader's context before decoding;
                        // otherwise the original source is decoded.
                        if (buffer.rangeEquals(0L, ImageSignatures.SIGNATURE) || buffer.rangeEquals(0L, ImageSignatures.ALT_SIGNATURE)) {
                            BufferStream stream = new BufferStream(source.buffer());
                            stream.buffer = new DataBuffer();
                            Logger6.log();
                            SourceReader d = new SourceReader(stream);
                            Context context = loader.config.context;
                            source = new ForwardingImageSource(d, new ContextBinding(context, (byte) 1), null);
                        }
                        Drawable decoded;
                        try {
                            ImageDecoder.Source decoderSource = loader.createSource(source);
                            ActionState state = (ActionState) this.argument;
                            DecodeListener options = new DecodeListener();
                            options.decoderRef = ref;
                            options.loader = loader;
                            options.state = state;
                            Logger6.log();
                            decoded = ImageDecoder.decodeDrawable(decoderSource, options);
                        } catch (Throwable e) {
                            Throwable error = e;
                            ImageDecoder decoder = (ImageDecoder) ref.value;
                            if (decoder != null) {
                                decoder.close();
                            }
                            source.close();
                            throw error;
                        }
                        // The success path repeats the cleanup, so on both paths the source being
                        // decoded, rewrapped or not, is closed.
                        ImageDecoder decoder = (ImageDecoder) ref.value;
                        if (decoder != null) {
                            decoder.close();
                        }
                        source.close();
                        return decoded;
                    }
                case 18:
                    ((ItemOwner) this.receiver).detach((OwnedItem) this.argument);
                    return Unit.INSTANCE;
                case 19:
                    {
                        OcrResultsScreen host = (OcrResultsScreen) this.receiver;
                        OcrResult request = (OcrResult) this.argument;
                        Uri uri = request.imageUri;
                        boolean original = request.showOriginal;
                        AnalyticsContext analytics = host.reporter.context;
                        // The reported source is "original" when showOriginal is true and
                        // "translation" otherwise, sent together with the session id.
                        String source = original ? "original" : "translation";
                        ArrayMap map = new ArrayMap(0);
                        map.put("sid", ((SessionInfo) analytics.session).id);
                        map.put("source", source);
                        ((AnalyticsEmitter) analytics.emitter).report("ocr_results_open_action", map);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the viewing
                        // app read the uri; the same uri is set as the data, typed image/jpeg, and
                        // as the stream extra.
                        intent.addFlags(1);
                        intent.setDataAndType(uri, "image/jpeg");
                        SessionState2.startActivitySafely(host.activity, intent);
                        return Unit.INSTANCE;
                    }
                case 20:
                    // Launches the worker's suspend block in the app scope with the receiver as
                    // coroutine context, and returns the launch's result field.
                    return CameraCallbackBase.launch(AppScope.INSTANCE, (CoroutineContext) this.receiver, false, new SuspendBlock((Worker) this.argument, null, (byte) 1)).result;
                case 21:
                    {
                        AnimatedIcon hv = AnimatedIcon.create((Context) this.receiver, 2131235628);
                        hv.registerCallback(((RealtimeOcrButtonImpl) this.argument).iconCallback);
                        return hv;
                    }
                case 22:
                    {
                        SendMetricsEventJobService service = (SendMetricsEventJobService) this.receiver;
                        JobParameters params = (JobParameters) this.argument;
                        // jobFinished without rescheduling is called only when the service's c
                        // flag is false; otherwise this branch does nothing.
                        if (!service.c) {
                            service.jobFinished(params, false);
                        }
                        return Unit.INSTANCE;
                    }
                case 23:
                    ((Lifecycle) this.receiver).d((LifecycleWatcher) this.argument);
                    return Unit.INSTANCE;
                case 24:
                    // Passes the holder's current value to the receiver function and returns that
                    // function's result.
                    return ((Function1) this.receiver).invoke(((ehc0) this.argument).getValue());
                case 25:
                    ((CompletionListener) this.receiver).onComplete((Throwable) this.argument);
                    return Unit.INSTANCE;
                case 26:
                    ((FailureCallback) this.receiver).onFailure((Throwable) this.argument);
                    return Unit.INSTANCE;
                case 27:
                    ((CompletionRelay) this.receiver).listener.onComplete((Throwable) this.argument);
                    return Unit.INSTANCE;
                case 28:
                    ((PlaceholderScreen) this.receiver).view.setPlaceholders((ScreenData) this.argument);
                    return Unit.INSTANCE;
                // Covers opcode 29 and every value not listed above, always treating receiver as a
                // ResultScreen.
                default:
                    ((ResultScreen) this.receiver).resultView.setResultData((ScreenData) this.argument);
                    return Unit.INSTANCE;
            }
        } catch (Throwable failure) {
            // rethrowUnchecked always throws, so this throw is never reached, and the original
            // throwable propagates unwrapped.
            throw rethrowUnchecked(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown unchanged, checked
        // or not.
        throw (T) thrown;
    }
}
