/*
 * Routes many unrelated listener interfaces through one class: each callback casts target to the
 * holder type it expects and forwards to it or edits it, so an instance works only for the
 * callback matching the object stored in target. The type byte chooses between branches only in
 * isPresent and onApplyWindowInsets; the other callbacks ignore it. The work ranges from UI wiring
 * such as click listeners, padding and margins to a database transaction, a camera stream
 * registration and native calls.
 */
package unnamed;

import J.N;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yandex.browser.tablist.view.ThumbnailImageView;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

import ru.yandex.mt.translate.dialog.mode.views.WelcomeLayout;

public final class MultiCallbackAdapter2 implements PositionListener, ActionListener, ValueListener, StateListener, EventListener2, ResultListener, CloseListener, LayoutListener, ScrollListener, StreamListener, WindowInsetsListener, ErrorSink2, BooleanCallback3, FlowListener, DismissListener2, VisibilityListener, FragmentCallback {

    public final byte type;
    public Object target;

    public MultiCallbackAdapter2(byte type) {
        this.type = type;
    }

    /**
     * Sets type 27 and stores the holder directly; the byte constructor leaves target to be
     * assigned afterwards.
     */
    public MultiCallbackAdapter2(ModelHolder holder) {
        this.type = 27;
        this.target = holder;
    }

    @Override
    public Scale normalize(Scale scale) {
        RectF rect = (RectF) this.target;
        // A FixedScale passes through unchanged; any other scale is measured against the rectangle
        // and divided by its shorter side, e.g. a measure of 50 on a 200 by 100 rectangle gives
        // FixedScale(0.5).
        if (scale instanceof FixedScale) {
            return (FixedScale) scale;
        }
        return new FixedScale(scale.measure(rect) / Math.min(rect.width(), rect.height()));
    }

    @Override
    public void onFragment(Fragment fragment, FragmentState state) {
        ((WelcomeEventSource) this.target).onFragment(fragment, state);
    }

    /**
     * Registers the callback under a fixed key, links it to a new stream listener and a completion
     * task, and returns a label built from the key and the callback's hash.
     */
    @Override
    public Object addStreamUpdateListener(FutureCallback callback) {
        CaptureBinding binding = (CaptureBinding) this.target;
        // The callback's hash, boxed, is the registry value stored under the key.
        Integer hash = callback.hashCode();
        ((CaptureRegistry) binding.owner.registry).map.put("androidx.camera.video.VideoCapture.streamUpdate", hash);

        // The listener and the task share this flag, which starts false.
        AtomicBoolean flag = new AtomicBoolean(false);
        StreamListenerImpl listener = new StreamListenerImpl();
        listener.flag = flag;
        listener.callback = callback;
        listener.binding = binding;
        listener.enabled = true;

        Logger6.touch();

        StreamTask task = new StreamTask((byte) 5);
        task.flag = flag;
        task.binding = binding;
        task.listener = listener;

        Logger6.touch();

        // The task is added to the callback together with the executor from Executors2.main(), and
        // only then is the listener registered with the owner.
        callback.addListener(task, Executors2.main());

        binding.owner.register(listener);

        // %x prints the hash as lowercase hex, so a hash of 6699 yields the suffix [0x1a2b] and a
        // hash of -1 yields [0xffffffff].
        String result = String.format(
            "%s[0x%x]",
            "androidx.camera.video.VideoCapture.streamUpdate",
            Integer.valueOf(callback.hashCode())
        );
        return result;
    }

    /**
     * Forwards the exception as a DIV_PARSE error with a null second argument; the holder's sink
     * must be an ErrorLog or the cast fails.
     */
    @Override
    public void reportError(Exception error) {
        ErrorHolder holder = (ErrorHolder) this.target;
        ErrorSink sink = holder.sink;
        ErrorKind kind = ErrorKind.DIV_PARSE;
        ErrorLog log = (ErrorLog) sink;
        log.notifyError(kind, null, error);
    }

    /**
     * Moves the screen to the host's session context: every item from the provider is released,
     * the screen's context set and its tracker released, and the lazily read value passed to
     * native calls before and after the snapshot is attached.
     */
    @Override
    public void accept(Object event) {
        ScreenHolder holder = (ScreenHolder) this.target;
        ScreenState screen = (ScreenState) event;

        ScreenContext context = holder.host.sessionContext;
        IntentHelper.assertNotNull(context, "Illegal state");

        ScopedCache cache = screen.cache;
        Lazy lazy = screen.nativePointer;

        ItemsProvider provider = (ItemsProvider) context.items.provider;
        Iterator<ScreenItem> it = ((Iterable<ScreenItem>) provider.get())
            .iterator();

        while (it.hasNext()) {
            ScreenItem item = it.next();
            item.release();
        }

        screen.context = context;
        screen.tracker.release();

        Number delay = (Number) lazy.getValue();
        N.VJZ(7, delay.longValue(), true);

        WebViewHolder webView = (WebViewHolder) cache.provider.get();
        // The pending delay is forwarded only when the web view is ready and the delay is nonzero;
        // zero skips the native call.
        if (webView.isReady()) {
            long pending = webView.delay;
            if (pending != 0) {
                N.VJO(120, pending, webView.count);
            }
        }

        ScreenSnapshot snapshot = screen.snapshot;
        WebViewSession session = cache.primaryCache;
        session.attach(snapshot);

        // When the cache is not initialized the method ends after attaching, skipping the last
        // native call.
        if (!cache.initialized) {
            return;
        }

        Number delay2 = (Number) lazy.getValue();
        N.VJ(43, delay2.longValue());
    }

    /**
     * The title source is read from the lazy holder on every call rather than cached here.
     */
    public String getTitle() {
        TitleHolder holder = (TitleHolder) this.target;
        TitleSource source = (TitleSource) holder.titleSource.getValue();
        return source.getTitle();
    }

    /**
     * Returns false on both paths; only when the native check accepts the input is a task carrying
     * the holder posted with priority 7.
     */
    @Override
    public boolean handleInput(String input) {
        InputHolder holder = (InputHolder) this.target;
        StateChecker checker = holder.checker;

        if (!N.ZOO(1, input, checker)) {
            return false;
        }

        TaskRunnable9 task = new TaskRunnable9((byte) 29);
        task.payload = holder;
        Logger6.touch();
        AppUtils.postTaskWithPriority(task, 7);
        return false;
    }

    /**
     * Wires four buttons from root: two share the ButtonClickListener kind with indices 2 and 0,
     * one gets a ClickAction and one a toggle; two MarginListeners for root are stored on the
     * holder, then the bottom inset is added to one button's bottom margin.
     */
    @Override
    public void bindButtons(View root) {
        ButtonsHolder holder = (ButtonsHolder) this.target;
        View btn1 = ViewBindingUtils.find(2131429137, root);

        ButtonClickListener listener1 = new ButtonClickListener((byte) 1);
        listener1.holder = holder;
        listener1.index = 2;

        Logger6.touch();

        btn1.setOnClickListener(listener1);

        View btn2 = ViewBindingUtils.find(2131429140, root);
        ButtonClickListener listener2 = new ButtonClickListener((byte) 1);
        listener2.holder = holder;
        listener2.index = 0;

        Logger6.touch();

        btn2.setOnClickListener(listener2);

        View btn3 = ViewBindingUtils.find(2131429138, root);
        ClickAction action = new ClickAction((byte) 11);
        btn3.setOnClickListener(action);

        View btn4 = ViewBindingUtils.find(2131429135, root);
        ToggleClickListener toggle = new ToggleClickListener((byte) 9);
        toggle.holder = holder;

        Logger6.touch();

        btn4.setOnClickListener(toggle);

        MarginListener margin1 = new MarginListener((byte) 0);
        margin1.root = root;

        Logger6.touch();

        holder.leftListener = margin1;

        MarginListener margin2 = new MarginListener((byte) 1);
        margin2.root = root;

        Logger6.touch();

        holder.rightListener = margin2;

        // The margin grows from its current value, so each call adds the inset again: a margin of
        // 16 with an inset of 24 becomes 40, and a second call makes 64.
        View addButton = root.findViewById(2131429138);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) addButton.getLayoutParams();
        int bottomMargin = params.bottomMargin;
        int extra = holder.bottomInsets.computeBottom();
        params.bottomMargin = bottomMargin + extra;
        addButton.setLayoutParams(params);
    }

    /**
     * If the queue has pending work the request is enqueued with 4 and nothing else happens;
     * otherwise its session is closed, the request goes to the sink and the counter is reset.
     */
    @Override
    public void handleRequest(WebRequest request) {
        RequestHandler handler = (RequestHandler) this.target;
        RequestQueue queue = handler.queue;

        if (queue.hasPending()) {
            handler.dispatcher.enqueue(request, 4);
            return;
        }

        request.getSession().close();

        handler.sink.accept(request);
        handler.counter.reset();
    }

    /**
     * With no tab state only refresh runs. Otherwise visible binds the default tab list value,
     * while hidden resets the current value and binds the value resolved from the holder, both
     * tagged TAB_LIST; refresh runs in every case.
     */
    public void updateTabList(boolean visible) {
        TabListHolder holder = (TabListHolder) this.target;
        TabState ts = holder.tabState;
        if (ts != null) {
            ValueHolder5 h = ts.model.tabSelection;
            if (visible) {
                int id = IdValidator.BASE_ID;
                ChangeSource settings = ChangeSource.TAB_LIST;
                h.bind(TabListValues.DEFAULT, settings);
            } else {
                AnauPresetSetting current = h.getValue();
                current.reset();
                ChangeSource settings2 = ChangeSource.TAB_LIST;
                h.bind(ErrorBase.resolve(h), settings2);
            }
        }
        holder.refresh();
    }

    /**
     * Both statements run in one transaction: if either throws, endTransaction is reached without
     * setTransactionSuccessful and SQLite rolls the changes back. Always returns null.
     */
    @Override
    public Object clearMetricsLog() {
        AutofillScreen screen = (AutofillScreen) this.target;
        MetricsStore store = (MetricsStore) screen.taskHandle;
        SQLiteDatabase database = store.getDatabase();
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            // The timestamp is appended as a literal, e.g. a clock value of 12345 gives the
            // statement ending last_metrics_upload_ms=12345.
            StringBuilder sql = new StringBuilder("UPDATE global_log_event_state SET last_metrics_upload_ms=");
            Clock clock = store.clock;
            long time = clock.currentTime();
            sql.append(time);
            String sqlStr = sql.toString();
            database.compileStatement(sqlStr).execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return null;
    }

    /**
     * Kind 5 uses the StringLookupA target and any other kind the StringLookupB target; the name
     * counts as present when lookup returns non-null.
     */
    @Override
    public boolean isPresent(String name) {
        switch (this.type) {
            case 5: {
                StringLookupA lookup = (StringLookupA) this.target;
                return lookup.lookup(name) != null;
            }
            default: {
                StringLookupB lookup2 = (StringLookupB) this.target;
                return lookup2.lookup(name) != null;
            }
        }
    }

    /**
     * The pending runnable is posted only when one is set and the view is shorter than its minimum
     * height, e.g. height 80 with minimum 120.
     */
    @Override
    public void onLayoutChanged(View view, LayoutInfo info) {
        WelcomeLayout layout = (WelcomeLayout) this.target;
        int minHeight = WelcomeLayout.MIN_HEIGHT;
        Runnable runnable = layout.pendingRunnable;
        if (runnable != null) {
            int h = view.getHeight();
            int minH = view.getMinimumHeight();
            if (h < minH) {
                layout.post(layout.pendingRunnable);
            }
        }
    }

    /**
     * Forwards unchanged to the media controller, and does nothing while it is null.
     */
    @Override
    public void onPositionChanged(int position, float positionOffset, float offsetPixels, int state) {
        WebContentsState webState = (WebContentsState) this.target;
        PositionListener listener = webState.mediaController;
        if (listener != null) {
            listener.onPositionChanged(position, positionOffset, offsetPixels, state);
        }
    }

    /**
     * Stores the boxed value as given, so a null Boolean is stored as null.
     */
    @Override
    public void onResult(Boolean value) {
        AppEventDispatcher holder = (AppEventDispatcher) this.target;
        SettingsBinding binding = (SettingsBinding) holder.sink;
        binding.value = value;
    }

    @Override
    public void setThumbnail(Bitmap bitmap) {
        ThumbnailImageView view = (ThumbnailImageView) this.target;
        int size = ThumbnailImageView.SIZE;
        view.showBitmap(bitmap);
    }

    /**
     * Kind 14 pads a dialog's top view with the left, top and right insets and sets its buttons
     * container's bottom padding to the bottom inset; kind 16 delegates to a handler; other kinds
     * pad the view from a stored snapshot. All return the insets unchanged.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        switch (this.type) {
            case 14: {
                BookmarkEditDialog dialog = (BookmarkEditDialog) this.target;
                InsetValues insetsValues = insets.compat.getInsets(519);
                View topView = dialog.topView;
                if (topView == null) {
                    topView = null;
                }
                topView.setPadding(insetsValues.left, insetsValues.top, insetsValues.right, topView.getPaddingBottom());

                View bottomViewRoot = dialog.bottomView;
                View bottomView = bottomViewRoot != null ? bottomViewRoot : null;
                View buttonsContainer = bottomView.findViewById(2131430353);

                int paddingLeft = buttonsContainer.getPaddingLeft();
                int paddingTop = buttonsContainer.getPaddingTop();
                int paddingRight = buttonsContainer.getPaddingRight();
                int bottom = insetsValues.bottom;
                buttonsContainer.setPadding(paddingLeft, paddingTop, paddingRight, bottom);
                return insets;
            }

            case 16: {
                InsetsHandler handler = (InsetsHandler) this.target;
                handler.apply(view, insets);
                return insets;
            }

            default: {
                PaddingSnapshot holder = (PaddingSnapshot) this.target;
                InsetValues insetsValues = insets.compat.getInsets(527);
                // Padding starts from the snapshot, not the view's current padding, so repeated
                // calls give the same result: a snapshot top of 8 with a top inset of 24 gives 32
                // every time.
                int paddingLeft = holder.left;
                int paddingTop = holder.top;
                int newTop = paddingTop + insetsValues.top;
                int paddingRight = holder.right;
                int paddingBottom = holder.bottom;
                int newBottom = paddingBottom + insetsValues.bottom;
                view.setPadding(paddingLeft, newTop, paddingRight, newBottom);
                return insets;
            }
        }
    }

    /**
     * Invokes the callback with null.
     */
    @Override
    public void onDismiss() {
        DismissCallback callback = (DismissCallback) this.target;
        callback.invoke(null);
    }
}
