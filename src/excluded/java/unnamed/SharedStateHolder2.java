/*
 * One holder whose untyped `value` each method casts to the type that method needs: a byte stream,
 * a deferred player, a floating action button, a clipboard view, a sheet controller and others.
 * That is why it implements many unrelated callback interfaces. Only the methods matching what was
 * stored in `value` work on a given instance; the rest throw ClassCastException. The constructors
 * and the two factories decide what is stored. createOutputBuffer stores a stream that writeBytes,
 * writeEncoded and writeInt append to. createBoundHolder stores an Inflater and subscribes an
 * entry to a binding source.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.yandex.browser.shortcuts.activity.AddShortcutInternalActivity;
import com.yandex.music.sdk.authorizer.AccessLevel;
import com.yandex.music.sdk.authorizer.GlobalAccessEventListener$Reason;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ResultKt;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;
import ru.yandex.video.m3.data.DecoderData;
import ru.yandex.video.m3.player.impl.defer.PendingCommandQueue$CommandKey;
import kotlin.LazyKt;

public final class SharedStateHolder2 implements Updatable, SizeSpec, OnCompleteCallback, FailureHandler, ClipboardListener,
        DismissListener, ValueSupplier, EventSink, Callback2, LoadControlListener, RetryStrategy, ResultSink {
    /**
     * Set once by a constructor or factory, or replaced by accept. Every reader casts it without
     * checking.
     */
    public Object value;

    public SharedStateHolder2(Object value) {
        this.value = value;
    }

    /**
     * 25 stores a StateContainer, 29 stores a lazy value, and any other byte stores an empty
     * SparseArray.
     */
    public SharedStateHolder2(byte type) {
        switch (type) {
            case 25:
                value = new StateContainer((byte) 3);
                return;
            case 29:
                {
                    LazyInitializer initializer = new LazyInitializer((byte) 26);
                    // LazyThreadSafetyMode.NONE takes no lock, so the lazy must only be read from
                    // one thread.
                    value = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
                    return;
                }
            default:
                value = new SparseArray<>();
                return;
        }
    }

    public static SharedStateHolder2 createOutputBuffer() {
        SharedStateHolder2 holder = new SharedStateHolder2();
        holder.value = new ByteArrayOutputStream();
        Logger6.trace();
        return holder;
    }

    /**
     * The entry gets references to both the holder and the source before subscribing, so callbacks
     * delivered during subscribe already see the Inflater in `value`.
     */
    public static SharedStateHolder2 createBoundHolder(BindingSource source) {
        SharedStateHolder2 holder = new SharedStateHolder2();
        holder.value = Inflater.create();
        Logger6.trace();
        ExperimentEntry entry = new ExperimentEntry((byte) 14);
        entry.owner = holder;
        entry.source = source;
        Logger6.trace();
        source.subscribe(entry);
        return holder;
    }

    @Override
    public BaseRecord onFailure(ConfigSource3 response, int code) {
        // A response that cannot be parsed yields no record. Otherwise the error record carries
        // the code the caller passed in.
        OptionalValue info = ResponseParser.parse(response, new ActionDispatcher20((byte) 26));
        if (info.isEmpty()) {
            return null;
        }
        return MiscUtils.buildError((ResponseInfo) info.get(), code);
    }

    @Override
    public void attachListener(SessionListener listener) {
        // The listener is attached later on the main thread, not by the time this method returns.
        DeferredAction3 action = new DeferredAction3((byte) 13);
        action.first = this;
        action.second = listener;
        Logger6.trace();
        MainThread.post(action);
    }

    @Override
    public RetryDecision retryPolicy(BaseRecord record) {
        // Failures handled by this policy are never retried.
        return FailureFactory.of(RetryMode.noRetry);
    }

    @Override
    public BaseRecord onSuccess(ConfigSource3 response) {
        // `value` must be a NameFilter here. A parsed response whose name is not in the allowed
        // set becomes an error with code 200 even though the request succeeded. Allowed names and
        // unparseable responses return null.
        OptionalValue info = ResponseParser.parse(response, new ActionDispatcher20((byte) 26));
        if (!info.isEmpty()) {
            ResponseInfo responseInfo = (ResponseInfo) info.get();
            NameFilter filter = (NameFilter) this.value;
            String name = responseInfo.name;
            if (!filter.names.contains(name)) {
                return MiscUtils.buildError(responseInfo, 200);
            }
        }
        return null;
    }

    public TypedHolder2 createSnapshot() {
        return new TypedHolder2((byte) 15, SnapshotFactory.copyOf((Inflater) value));
    }

    @Override
    public void accept(Object msg) {
        // Only DecoderInfo is accepted; get() later builds DecoderData from it.
        value = (DecoderInfo) msg;
    }

    public void writeEncoded(EncodedItem item) {
        // `value` must be the stream from createOutputBuffer. Write failures are logged and
        // swallowed, so callers cannot tell that a write was lost.
        try {
            ((ByteArrayOutputStream) value).write(item.getEncoded());
            return;
        } catch (Exception e) {
            Logger3.logError(e.getMessage(), e);
            return;
        }
    }

    @Override
    public void onComplete() {
        // Completion work is posted to the main thread rather than run on the caller's thread.
        DeferredTask task = new DeferredTask((byte) 18);
        task.owner = this;
        Logger6.trace();
        MainThread.post(task);
    }

    @Override
    public void onLoadControl(LoadControl control) {
        // Once the player has a delegate, the control goes straight to it. Before that, the
        // control is queued through replaceCommand under the LOAD_CONTROL key.
        VideoPlayer2 delegate = ((DeferredPlayer2) value).delegate;
        if (delegate != null) {
            delegate.loadControlListener().onLoadControl(control);
            return;
        }
        CommandQueue queue = ((DeferredPlayer2) value).commandQueue;
        PendingCommandQueue$CommandKey key = PendingCommandQueue$CommandKey.LOAD_CONTROL;
        ByteDispatchFunction1 function = new ByteDispatchFunction1((byte) 4);
        function.argument = control;
        Logger6.trace();
        queue.replaceCommand(key, function);
    }

    public void writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) value).write(bytes);
            return;
        } catch (Exception e) {
            Logger3.logError(e.getMessage(), e);
            return;
        }
    }

    @Override
    public void onDismiss() {
        // Builds a promotion fragment tagged "alice_v2_promotion", asks the auth flow owner for a
        // replace operation, and commits it through the controller's fragment router.
        AliceActivityController controller = ((AliceSessionController) this.value).controller;
        ExperimentsCoordinator coordinator = controller.sessionState;
        coordinator.getClass();
        String fragmentTag = "alice_v2_promotion";
        PromotionFragment fragment = new PromotionFragment();
        StringPair arguments = new StringPair();
        arguments.first = fragmentTag;
        arguments.second = null;
        Logger6.trace();
        androidx.fragment.app.a operation = ((AuthFlowController) coordinator.owner).replaceFragment(fragment, fragmentTag, arguments, true);
        controller.fragmentRouter.commit(operation);
    }

    public boolean sendPing(String pingUrl) {
        DataSource3 source = ((h8dHolder) this.value).openDataSource();
        // Keeps the scheme and host of the given URL but drops its query and replaces the path
        // with "ping", so any path or parameters of the input do not reach the ping request.
        Uri uri = Uri.parse(pingUrl).buildUpon().clearQuery().path("ping").build();
        Objects.requireNonNull(uri, "The uri must be set.");
        StreamSource2 request = new StreamSource2(uri, 0L, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 2);
        CompositeLogger logger = ComponentRegistry5.defaultParser;
        String msg = "ping url is " + request.uri;
        boolean failed = false;
        logger.log(msg);
        Object result;
        try {
            result = source.open(request) >= 0L ? true : failed;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        Boolean success = (Boolean) (result instanceof FailureMarker ? fallback : result);
        source.close();
        return success;
    }

    @Override
    public Object get() {
        DecoderInfo info = (DecoderInfo) this.value;
        return new DecoderData(info.getDecoderName(), info.getDecoderType());
    }

    @Override
    public int getHeight() {
        // Width and height both report the collapsed size, and both paddings report the collapsed
        // padding, so the measured shape is a square.
        return ((ExtendedFloatingActionButton) value).getCollapsedSize();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) value).getCollapsedPadding();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) value).getCollapsedPadding();
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) value).getCollapsedSize();
    }

    public boolean handleRequest(SheetRequest request) {
        SheetController controller = (SheetController) this.value;
        SheetHost host = controller.host;
        // In state 4 the request is dispatched at once. In state 3 it is dispatched at once only
        // when skipCollapsed is set; otherwise it is parked and the sheet is moved to state 4. Any
        // other state leaves the request unhandled and returns false.
        int state = host.getBehavior().state;
        if (state != 3) {
            if (state != 4) {
                return false;
            }
            controller.dispatch(request);
            return true;
        }
        if (host.getBehavior().skipCollapsed) {
            controller.dispatch(request);
            return true;
        }
        BottomSheetCallback callback = controller.callback;
        // Only the first parked request is kept. A later one that arrives while another is parked
        // is dropped, yet still reports true.
        if (callback.currentState == SheetReason.NOT_DEFINED) {
            callback.currentState = request;
        }
        host.getBehavior().setState(4);
        return true;
    }

    public DocumentQuery getViewModel() {
        return (DocumentQuery) value;
    }

    public Typeface getTypeface() {
        return (Typeface) value;
    }

    @Override
    public void addResultListener(ResultCallback23 callback) {
        ((PaymentSdkComponent) ((com.yandex.payment.divkit.bind.e) value).c).resultListeners.add(callback);
    }

    public void notifyAccessChanged(AccessLevel level, GlobalAccessEventListener$Reason reason) {
        // The CopyOnWriteArrayList is iterated over a snapshot, so listeners added or removed
        // during the loop do not affect this pass. Each manager gets its own task on its own
        // handler.
        for (AccessListenerEntry entry : (CopyOnWriteArrayList<AccessListenerEntry>) ((DivViewHelper) this.value).delegate) {
            UserAuthManager manager = entry.manager;
            ActionDispatcher11 dispatcher = manager.handler;
            AccessChangeTask event = new AccessChangeTask((byte) 27);
            event.owner = manager;
            event.first = level;
            event.second = reason;
            Logger6.trace();
            dispatcher.dispatch(event);
        }
    }

    @Override
    public void onError() {}

    @Override
    public Inflater getInflater() {
        throw null;
    }

    public void showShortcutError(String reason) {
        // The error is reported to the "main" logger before the activity finishes, so the event is
        // sent even though the screen closes.
        EventParams params = new EventParams();
        params.put("reason", reason);
        LoggerFactory.get("main").report("add_shortcut_activity_popup_error", params);
        ((AddShortcutInternalActivity) value).finish();
    }

    @Override
    public void onManualSelected() {
        AuthFlowHelper helper = (AuthFlowHelper) this.value;
        Connection connection = (Connection) helper.target;
        // Locale.ROOT keeps the lowercase value "dialog" the same on every device locale, for
        // example under Turkish casing rules.
        String method = "DIALOG".toLowerCase(Locale.ROOT);
        ArrayMap map = new ArrayMap(0);
        map.put("sid", ((SessionInfo) connection.session).id);
        map.put("src", method);
        ((AnalyticsEmitter) connection.analytics).report("asr_start", map);
        TypedHolder2 listener = new TypedHolder2((byte) 7);
        listener.target = helper;
        Logger6.trace();
        // The listener is stored on the helper only after the analytics event has been reported.
        helper.extra = listener;
    }

    @Override
    public void onVideoChanged(VideoItem video) {}

    public void scrollToSection(int sectionType) {
        ClipboardTableView view = (ClipboardTableView) this.value;
        Iterator<Object> iterator = view.adapter.getCurrentList().iterator();
        int index = 0;
        StaggeredGridLayoutManager manager;
        Integer position;
        // Finds the first item of the requested section; unknown section types yield no position.
        while (true) {
            boolean hasNext = iterator.hasNext();
            manager = null;
            search: {
                if (hasNext) {
                    ClipboardItem item = (ClipboardItem) iterator.next();
                    boolean matches;
                    if (sectionType != 0) {
                        if (sectionType != 1) {
                            break search;
                        }
                        matches = item instanceof FavouriteItem;
                    } else {
                        matches = item instanceof RecentItem;
                    }
                    if (!matches) {
                        index++;
                        continue;
                    }
                } else {
                    // Reaching the end without a match sets the index to -1, which the check below
                    // turns into no position. For the list [Favourite, Recent, Recent] and section
                    // 0, the result is position 1.
                    index = -1;
                }
                position = index;
                if (index >= 0) {
                    break;
                }
            }
            position = null;
            break;
        }
        if (position != null) {
            int targetPosition = position;
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            int margin = ClipboardTextReader.MARGIN;
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the offset is 4 dp in pixels; at density
            // 2.0 that is 8 px.
            int offset = (int) TypedValue.applyDimension(1, 4.0F, metrics);
            ClipboardPresenter presenter = view.presenter;
            if (presenter != null) {
                ItemCategory category = sectionType == 0 ? ItemCategory.RECENT : ItemCategory.FAVOURITES;
                ((ChatController) presenter).selectCategory(category, false);
            }
            // The expanded flag is set even when the layout manager is not staggered and no scroll
            // happens.
            view.expanded = true;
            RecyclerView.LayoutManager layoutManager = view.recycler.getLayoutManager();
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                manager = (StaggeredGridLayoutManager) layoutManager;
            }
            if (manager != null) {
                manager.scrollToPositionWithOffset(targetPosition, offset);
            }
        }
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.value;
        // Square layout parameters sized to the collapsed button, matching getWidth and getHeight.
        return new ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize());
    }

    public void setAccessibilityDescription(ViewHolder2 holder, boolean selected) {
        Resources resources = holder.itemView.getContext().getResources();
        View view = holder.itemView;
        // The view id picks the title. The first title formats in the model name resolved for the
        // pro key, and any other id uses a fixed string.
        String title = view.getId() == 2131432458
                ? resources.getString(2132082977, ((ModelNameResolver) this.value).resolve(AliceUtils.proModelNameProKey))
                : resources.getString(2132082976);
        TextView label = (TextView) view.findViewById(2131427677);
        String empty = "";
        String subtitle;
        if (label != null) {
            // Visibility 0 is View.VISIBLE. A visible label adds its text plus ".", a hidden label
            // adds nothing, and a missing label gives null, which is later treated as empty.
            if (label.getVisibility() == 0) {
                subtitle = label.getText() + ".";
            } else {
                subtitle = "";
            }
        } else {
            subtitle = null;
        }
        // Joined as title, ". ", subtitle, " ", then the selected or unselected state string; a
        // title "Model" with the label "Fast" reads "Model. Fast. " followed by the state string.
        view.setContentDescription(StringFormat.concat(title, ". ", subtitle != null ? subtitle : empty, " ",
                resources.getString(selected ? 2132083068 : 2132083067)));
    }

    @Override
    public BaseRecord wrapError(BaseRecord record) {
        // Terminal records pass through unchanged, and every other record gets the diehard detail
        // added.
        if (record instanceof TerminalRecord) {
            return record;
        }
        return record.withDetail(Detail.diehard);
    }

    @Override
    public void onReset() {}

    @Override
    public void onLoadControlReleased(LoadControl control) {
        // The release is only forwarded to an existing delegate that has a listener. Nothing is
        // queued before a delegate exists, unlike in onLoadControl.
        VideoPlayer2 delegate = ((DeferredPlayer2) value).delegate;
        if (delegate != null) {
            LoadControlListener listener = delegate.loadControlListener();
            if (listener != null) {
                listener.onLoadControlReleased(control);
            }
        }
    }

    /** Appends the value as four big-endian bytes. */
    public void writeInt(int data) {
        ByteArrayOutputStream stream = (ByteArrayOutputStream) this.value;
        // ByteArrayOutputStream.write(int) keeps only the low eight bits of its argument, so
        // 0x01020304 is written as the bytes 01 02 03 04.
        stream.write((byte) (data >>> 24));
        stream.write((byte) (data >>> 16));
        stream.write((byte) (data >>> 8));
        stream.write((byte) data);
    }

    /**
     * Leaves `value` null; the factories above fill it in before returning the holder.
     */
    public SharedStateHolder2() {}
}
