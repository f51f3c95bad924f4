/*
 * Keeps one untyped target and implements many callback interfaces by casting that target to
 * whatever each method needs, so only the methods that match the object passed in may be called.
 * The methods fall into game analytics events, an FCM push token lookup, task scheduling, popup
 * and model construction, a byte encoder writing to a ByteArrayOutputStream, helpers over a
 * SparseArray of recognized text lines, and payment and retry callbacks. The static size functions
 * mirror the encoder: computeVarintSize matches writeVarint32, computeSizeWithFlag matches
 * writeBytesField, and computeNestedSize matches writeTagWithLength, so a size can be known before
 * anything is written.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.messenger.websdk.api.PushToken;
import com.yandex.messenger.websdk.api.PushTokenType;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.chromium.components.background_task_scheduler.TaskInfo;
import org.chromium.components.infobars.InfoBar;

public class ProxyTarget implements InfoBarListener, PushTokenProvider, ListenerSetter, InstanceFactory, EventCounter, ResultCallback, DismissListener, InsetsListener, Invokable, ErrorCallback, SuccessCallback, FailureCallback, StartupTask {
    public Object target;

    public ProxyTarget(Object target) {
        this.target = target;
    }

    /**
     * Passes IntentHelper.require the check that the activity implements ComponentOwner, with the
     * activity's class name in the message, before casting it and returning its component.
     */
    public static ClientBundle getActivityComponent(Activity activity) {
        IntentHelper.require("Unsupported activity: " + activity.getClass().getName(), activity instanceof ComponentOwner);
        return ((ComponentOwner) activity).getComponent();
    }

    public void reportGameStart() {
        ((AnalyticsLogger) target).logEvent("arkanoid_game_start");
    }

    public void reportGameWin() {
        ((AnalyticsLogger) target).logEvent("arkanoid_game_win");
    }

    /**
     * Gives the number of bytes writeVarint32 produces: 1 below 128, otherwise one prefix byte
     * plus one byte per significant byte. Example: for 300 the result starts at 2, the first shift
     * leaves 1 and makes it 3, the next shift leaves 0, so 3 bytes, matching 0x82 0x01 0x2C.
     */
    public static int computeVarintSize(int i) {
        if (i < 128) {
            return 1;
        }
        int result = 2;
        while (true) {
            i >>>= 8;
            if (i == 0) {
                break;
            }
            ++result;
        }
        return result;
    }

    /**
     * Total size of a field as writeBytesField writes it: the length prefix, one tag byte when
     * hasFlag, then the data itself. Example: 300 data bytes with a tag give 3 + 1 + 300 = 304.
     */
    public static int computeSizeWithFlag(int value, boolean hasFlag) {
        return computeVarintSize(value) + (hasFlag ? 1 : 0) + value;
    }

    /**
     * Number of bytes writeTagWithLength produces: 1 below 31, otherwise the marker byte plus one
     * byte per 7-bit group. Example: for 200 the result starts at 2, one shift leaves 1 and makes
     * it 3, matching the marker, 0x81 and 0x48.
     */
    public static int computeNestedSize(int i) {
        if (i < 31) {
            return 1;
        }
        int result = 2;
        while (true) {
            i >>>= 7;
            if (i == 0) {
                break;
            }
            ++result;
        }
        return result;
    }

    public ProxyTarget() {

    }

    /**
     * Any kind except 8 points target at the main logger; kind 8 leaves target null.
     */
    public ProxyTarget(byte kind) {
        switch (kind) {
            default: {
                this.target = LoggerFactory.get("main");
                break;
            }
            case 8: {
                break;
            }
        }
    }

    public void reportGameLose() {
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.target;
        analyticsLogger.logEvent("arkanoid_game_lose");
    }

    public void reportGameExit() {
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.target;
        analyticsLogger.logEvent("arkanoid_game_exit");
    }

    public void reportActivationScreenShown(ActivationSource activationSource) {
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.target;
        ParamsHelper.logWithParam("source", activationSource.value, analyticsLogger, "arkanoid_activation_screen_shown");
    }

    @Override
    public PushToken getPushToken() {
        // Returns null when the pushToken flag is off or the token cannot be obtained; otherwise
        // it wraps the token string in a PushToken of type FCM.
        boolean enabled = FeatureFlags.isEnabled(FeatureKeys.pushToken);
        String getToken = null;
        PushToken pushToken = null;

        if (enabled) {
            try {
                FirebaseMessaging messaging;
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                }

                // Blocks the calling thread for up to 30 seconds while waiting on the token task;
                // a timeout or failed task ends up in the catch, is logged and leaves the token
                // null.
                Object result = Tasks.await(
                        messaging.getToken(),
                        30L,
                        TimeUnit.SECONDS
                );
                getToken = (String) result;
            } catch (Exception e) {
                LoggerFactory.get("main").logError("Error receiving FCM token", e);
            }
        }

        if (getToken != null) {
            pushToken = new PushToken(getToken, PushTokenType.FCM);
        }

        return pushToken;
    }

    @Override
    public void schedule() {
        // The target must be the Application. The timing object and the TaskInfo are filled field
        // by field, the timing is placed inside the TaskInfo, and both the application and the
        // task info go into a DeferredCall of kind 0 that is handed to AppUtils.execute with 6.
        Application app = (Application) this.target;

        org.chromium.components.background_task_scheduler.b timing = new org.chromium.components.background_task_scheduler.b();
        timing.a = 0L;
        timing.b = 0L;
        timing.c = true;
        timing.d = true;
        timing.e = false;
        InitHooks.afterInit();

        TaskInfo taskInfo = new TaskInfo();
        taskInfo.a = 200016;
        taskInfo.b = new PersistableBundle();
        taskInfo.c = 1;
        taskInfo.d = false;
        taskInfo.e = true;
        taskInfo.f = false;
        taskInfo.g = timing;
        InitHooks.afterInit();

        DeferredCall call = new DeferredCall((byte) 0);
        call.receiver = app;
        call.argument = taskInfo;
        InitHooks.afterInit();

        AppUtils.execute(call, 6);
    }

    public PopupConfig createSnackbar(String host, String title, String message, String actionText, Runnable onAction, Runnable onDismiss) {
        // Builds a popup config from the target UiHolder with outside touch and dimming enabled at
        // 0.5, then binds a PaymentSdkController that holds the four texts, both callbacks and a
        // reference back to this same config.
        UiHolder uiHolder = (UiHolder) this.target;
        PopupConfig config = uiHolder.newConfig();

        config.width = -2;
        config.height = -2;
        config.outsideTouchable = true;
        config.dimEnabled = true;
        config.dimAmount = 0.5F;
        config.layoutRes = 2131624576;

        PaymentSdkController sdkController = new PaymentSdkController((byte) 19);
        sdkController.host = host;
        sdkController.title = title;
        sdkController.message = message;
        sdkController.actionText = actionText;
        sdkController.onAction = onAction;
        sdkController.popup = config;
        sdkController.onDismiss = onDismiss;
        InitHooks.afterInit();


        config.binder = sdkController;
        return config;
    }

    @Override
    public Object create() {
        // Each call builds a new Strings model with empty item and entry lists and its own
        // registry, task holder and state. Only the content and layout configs come from the
        // target ConfigPair, so separate instances share just those two objects.
        Object defaults = Strings.DEFAULT;

        ConfigPair contextHolder = (ConfigPair) this.target;

        ContentConfig contentConfig = (ContentConfig) contextHolder.contentConfig;
        LayoutConfig layoutConfig = (LayoutConfig) contextHolder.layoutConfig;

        Strings instance = new Strings();

        Items emptyWeightInfo = new Items();
        ArrayList sourceName = new ArrayList();
        emptyWeightInfo.entries = sourceName;
        emptyWeightInfo.extras = new ArrayList();
        InitHooks.afterInit();

        instance.items = emptyWeightInfo;
        instance.entries = new ArrayList();
        instance.registry = new Registry();
        instance.tasks = new MixedTaskHolder((byte) 10);
        instance.state = new StateHolder();

        instance.contentConfig = contentConfig;
        instance.layoutConfig = layoutConfig;
        InitHooks.afterInit();

        return instance;
    }

    @Override
    public void incrementCounter() {
        ((AtomicLong) this.target).getAndAdd(1L);
    }

    @Override
    public void setListener(ChangeListener listener) {
        ListenerHost impl = (ListenerHost) this.target;
        impl.listeners.set(listener);
    }

    public WrappedDataSource createTimedEvent() {
        // Records SystemClock.elapsedRealtime at creation as the handle's offset; that clock
        // counts from boot and wall-clock changes do not affect it.
        TimedSource innerTarget = (TimedSource) this.target;
        WrappedDataSource timedHandle = new WrappedDataSource((byte) 9);
        timedHandle.delegate = innerTarget;
        timedHandle.offset = SystemClock.elapsedRealtime();
        InitHooks.afterInit();
        return timedHandle;
    }

    @Override
    public void run() {
        ((TaskLambda) this.target).invoke();
    }

    // The low six bits hold an id; ids from 16 on are stored one lower and shifted back here
    public long readVarint64() {
        DefaultsHolder defaults = ValueDefaults.holder;
        Parcel parcel = (Parcel) this.target;
        long value = parcel.readLong();

        // Example: low bits of 20 are at least 16, so the upper bits are kept and the low six
        // become 21; low bits of 5 return the value unchanged.
        long bits = value & 0x3FL;
        if (bits < 16L) return value;

        long increment = bits + 1;
        long result = value & -64L;
        return result | increment;
    }

    // A leading byte selects the unit, followed by the float value
    public long readSizeValue() {
        Parcel parcel = (Parcel) this.target;

        // Type 1 maps to 1L << 32 and type 2 to 2L << 32; any other byte leaves the unit at 0.
        byte type = parcel.readByte();
        long unit_ = 0L;
        if (type == 1) {
            unit_ = 4294967296L;
        } else if (type == 2) {
            unit_ = 8589934592L;
        }

        long first = 0L;
        // When isSame matches the unit with 0, unspecified is returned before the float is read,
        // so a float is consumed only after a recognized type byte.
        boolean check = UnitType.isSame(unit_, first);
        if (check) {
            return SizeValues.unspecified;
        }

        float floatVal = parcel.readFloat();
        return SizeCodec.pack(floatVal, unit_);
    }

    @Override
    public void onInfoBarClosed(InfoBar infoBar) {
        // The target must be the MenuHolder. It clears the info bar and posts SNACKBAR_SHOWN, then
        // removes any pending listener and observer from their providers' collections and nulls
        // each one, so a second close has nothing left to remove.
        MenuHolder menuHolder = (MenuHolder) this.target;

        menuHolder.infoBar = null;
        menuHolder.events.post(ScreenMode.SNACKBAR_SHOWN);

        SnackbarListener listener;
        if (menuHolder.pendingListener != null) {
            ListenerList listeners = ((MenuState) menuHolder.stateProvider.get()).listeners;
            listener = menuHolder.pendingListener;
            listeners.items.remove(listener);
            menuHolder.pendingListener = null;
        }

        if (menuHolder.pendingObserver != null) {
            Object item = menuHolder.observerProvider.get();
            ObserverRegistry registry = (ObserverRegistry) item;
            SnackbarObserver observer = menuHolder.pendingObserver;
            registry.observers.remove(observer);
            menuHolder.pendingObserver = null;
        }

        menuHolder.pendingBar = null;
    }


    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets, InitialPadding initialPadding) {
        // The target must be the BottomAppBar. Each side's change flag is computed before the
        // stored value is overwritten, so it reports whether the new inset differs from the last
        // one. Only such a change leads to cancelling d and c and calling n and m. The insets are
        // returned unchanged.
        BottomAppBar bottomAppBar = (BottomAppBar) target;

        if (bottomAppBar.m) {
            bottomAppBar.s = insets.bottomInset();
        }

        boolean paddingDirty = false;
        if (bottomAppBar.n) {
            paddingDirty = bottomAppBar.u != insets.leftInset();
            bottomAppBar.u = insets.leftInset();
        }

        boolean horizontalPaddingDirty = false;
        if (bottomAppBar.o) {
            horizontalPaddingDirty = bottomAppBar.t != insets.rightInset();
            bottomAppBar.t = insets.rightInset();
        }

        if (paddingDirty || horizontalPaddingDirty) {
            if (bottomAppBar.d != null) bottomAppBar.d.cancel();
            if (bottomAppBar.c != null) bottomAppBar.c.cancel();

            bottomAppBar.n();
            bottomAppBar.m();
        }

        return insets;
    }

    public boolean isFirstItemSpecial() {
        // Scans the lines in key order and decides on the first non-empty one: true when its first
        // element is RecognizedText. Empty lines are skipped, and an empty array or all-empty
        // lines give false.
        SparseArray sparse = (SparseArray) target;

        int size = sparse.size();
        for (int i = 0; i < size; i++) {
            sparse.keyAt(i);
            List line = (List) sparse.valueAt(i);
            RecognizedElement first = (RecognizedElement) CollectionsKt.firstOrNull(line);

            if (first != null) {
                return first instanceof RecognizedText;
            }

        }
        return false;
    }

    public OutputWriter createOutputWriter() {
        return new OutputWriter((ByteArrayOutputStream) target);
    }

    public FramedWriter createFramedWriter() {
        return new FramedWriter((ByteArrayOutputStream) target);
    }

    public void writeRawByte(int b) throws IOException {
        ((ByteArrayOutputStream) target).write(b);
    }

    public void writeRawBytes(byte[] bytes, int off, int len) throws IOException {
        ((ByteArrayOutputStream) target).write(bytes, off, len);
    }

    // Below 128 a single byte; otherwise a 0x80|count prefix followed by the big-endian bytes
    public void writeVarint32(int n) throws IOException {
        if (n < 128) {
            writeRawByte(n);
            return;
        }
        // Bytes fill the 5-byte buffer from the end backwards, and the count prefix goes just
        // before the first byte used. Example: 300 stores 0x2C at index 4 and 0x01 at index 3,
        // then end becomes 2 and the prefix is 0x82, so 3 bytes are written from index 2.
        int end = 5;
        byte[] buffer = new byte[5];
        while (true) {
            int pos = end - 1;
            buffer[pos] = (byte) n;
            n >>>= 8;
            if (n == 0) {
                end -= 2;
                buffer[end] = (byte) (5 - pos | 0x80);
                writeRawBytes(buffer, end, 6 - pos);
                return;
            }
            end = pos;
        }
    }

    public void writeMessageArray(EncodableElement[] messages) throws IOException {
        for (EncodableElement message : messages) {
            message.toPrimitive().encodeTo(this, true);
        }
    }

    public void writeBytesField(boolean runLengthEncoded, int fieldType, byte[] data) throws IOException {
        // A tag byte is written only when runLengthEncoded is true, then the length in the
        // writeVarint32 form, then the raw bytes.
        writeTagIfNeeded(fieldType, runLengthEncoded);
        writeVarint32(data.length);
        writeRawBytes(data, 0, data.length);
    }

    public void writeMessageField(boolean runLengthEncoded, int fieldType, EncodableElement[] messages) throws IOException {
        // Frames the messages between a 128 byte and two zero bytes with no length written, so the
        // zero pair marks the end.
        writeTagIfNeeded(fieldType, runLengthEncoded);
        writeRawByte(128);
        writeMessageArray(messages);
        writeRawByte(0);
        writeRawByte(0);
    }

    // Values of 31 and above use the 0x1f marker followed by base-128 continuation bytes
    public void writeTagWithLength(int tag, int length) throws IOException {
        // Short lengths are ORed straight into the tag, so the tag's low five bits need to be
        // zero. Example: tag 0x20 with length 200 writes 0x3F, 0x81, 0x48, which is the marker,
        // then the 7-bit groups high first with the top bit set on all but the last.
        if (length < 31) {
            writeRawByte(tag | length);
        } else {
            byte[] buffer = new byte[6];
            int pos = 5;

            buffer[pos] = (byte) (length & 127);
            while (length > 127) {
                length >>>= 7;
                buffer[--pos] = (byte) (length & 127 | 128);
            }

            buffer[--pos] = (byte) (tag | 31);
            writeRawBytes(buffer, pos, 6 - pos);
        }
    }

    public void writeTagIfNeeded(int tag, boolean requiresTag) throws IOException {
        if (requiresTag) {
            writeRawByte(tag);
        }
    }

    public void writeMessage(EncodedPrimitive message) throws IOException {
        message.encodeTo(this, true);
    }

    public void writeRawMessages(EncodedPrimitive[] messages) throws IOException {
        for (EncodedPrimitive message : messages) {
            message.encodeTo(this, true);
        }
    }

    public RecognizedElement mergeRegions() {
        // Flattens every line, in key order, into one list.
        List allItems = new ArrayList();
        SparseArray regions = (SparseArray) target;
        for (int idx = 0, count = regions.size(); idx < count; ++idx) {
            regions.keyAt(idx);
            CollectionUtils.addAll((Iterable) (List) regions.valueAt(idx), allItems);
        }

        List specialBlocks = new ArrayList();
        for (Object element : allItems) {
            if (element instanceof RecognizedText) {
                specialBlocks.add(element);
            }
        }

        // If there is any text block, the merged text is built only from those blocks with a space
        // separator, while the bounds come from every element, text or not. If there is none, the
        // first element is returned, or null when there are no elements at all.
        if (!specialBlocks.isEmpty()) {
            String mergedText = CollectionsKt.Z(specialBlocks, " ", null, null, new MappingFunction((byte) 18), 30);

            List mergedBounds = new ArrayList();
            for (Object element : allItems) {
                CollectionUtils.addAll((Iterable) ((RecognizedElement) element).getBounds(), mergedBounds);
            }

            return new RecognizedText(mergedText, mergedBounds);
        }

        return (RecognizedElement) CollectionsKt.firstOrNull(allItems);
    }

    public Pair getEdgePoints() {
        SparseArray regions = (SparseArray) target;

        // The first and last keys are read with keyAt(0) and keyAt(size - 1), so the array needs
        // at least one line; with exactly one line, both points come from that same line.
        int startKey = regions.keyAt(0);
        List startLine = (List) regions.get(startKey);
        PointF startPoint;
        // The start point is the left-bottom corner of the first box of the first element on the
        // first line, and the end point is the right-bottom corner of the last box of the last
        // element on the last line. Any missing line, element, bounds or box falls back to (0, 0),
        // and each point is paired with its line key.
        if (startLine != null) {
            RecognizedElement first = (RecognizedElement) CollectionsKt.firstOrNull(startLine);
            List bounds;
            BoundingBox firstPoint;
            if (first != null && (bounds = first.getBounds()) != null && (firstPoint = (BoundingBox) CollectionsKt.firstOrNull(bounds)) != null)
                startPoint = new PointF(firstPoint.left, firstPoint.bottom);
            else
                startPoint = new PointF(0.0F, 0.0F);
        } else
            startPoint = new PointF(0.0F, 0.0F);

        int endKey = regions.keyAt(regions.size() - 1);
        List endLine = (List) regions.get(endKey);
        PointF endPoint;
        if (endLine != null) {
            RecognizedElement last = (RecognizedElement) CollectionsKt.lastOrNull(endLine);
            List bounds;
            BoundingBox lastPoint;
            if (last != null && (bounds = last.getBounds()) != null && (lastPoint = (BoundingBox) CollectionsKt.lastOrNull(bounds)) != null)
                endPoint = new PointF(lastPoint.right, lastPoint.bottom);
            else
                endPoint = new PointF(0.0F, 0.0F);
        } else
            endPoint = new PointF(0.0F, 0.0F);

        ClipPoint clipStart = new ClipPoint(startKey, startPoint);
        ClipPoint clipEnd = new ClipPoint(endKey, endPoint);
        return new Pair(clipStart, clipEnd);
    }

    @Override
    public void onDismiss() {
        DismissHandler handler = (DismissHandler) target;
        handler.close(false, true);
    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onResult(Object result) {
        // The result is unboxed, so it must be a non-null Boolean. On true, the task's cancelled
        // flag is cleared before prepare and resubmission to its executor, so the task restarts
        // from a non-cancelled state; false does nothing.
        boolean check = (Boolean) result;
        if (check) {
            RetryHost dialog = (RetryHost) target;
            RetryTask task = dialog.task;
            TaskToken token = dialog.token;

            task.cancelled.set(false);
            task.prepare(token, false);
            task.executorHolder.executor.execute(task);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Success and failure each wrap the result in a SuccessState or FailureState and emit it
        // through the target flow, which must also be a StateEmitter.
        PaymentSuccess data = (PaymentSuccess) result;
        PaymentFlow flow = (PaymentFlow) target;
        SuccessState ok = new SuccessState(data);
        ((StateEmitter) flow).emit(ok);
    }

    @Override
    public void onFailure(Object result) {
        PaymentKitError error = (PaymentKitError) result;
        PaymentFlow flow = (PaymentFlow) target;
        FailureState err = new FailureState(error);
        ((StateEmitter) flow).emit(err);
    }
}
