/*
 * Decides whether a preview of a Div2View should be shown and keeps at most one PreviewView for
 * it. The constructor wires a debug server state, its client handle and a TabActivityDelegate that
 * share the view and flags, then calls refresh. Both refresh and bindContainer need the main
 * thread: off it they queue work on the view's binding queue in LIFECYCLE mode. On it, refresh
 * closes the preview when isActive is false, or else registers a bindings listener and rebinds the
 * remembered container, and bindContainer replaces the current preview for that container.
 */
package unnamed;

import android.view.ViewGroup;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DivPreviewController {

    public final Div2View divView;
    /**
     * One of the three inputs to isActive; the delegate receives a copy of its constructor value,
     * so a later change here does not reach the delegate.
     */
    public boolean previewEnabled;
    public final boolean debugMode;
    public final BindingsHolder bindings;
    public final ViewModelStoreBase dataProvider;
    /**
     * Built in the constructor; its active flag is the third input to isActive.
     */
    public final InputState debugServer;
    /**
     * Remembered by bindContainer on the main thread so refresh can rebind to it; it is still null
     * when the constructor calls refresh, so no preview is created during construction.
     */
    public ViewGroup container;
    public final TabActivityDelegate environment;
    /**
     * The preview currently shown, or null; it is closed before being replaced or dropped.
     */
    public PreviewView currentView;

    public DivPreviewController(Div2View div2View, boolean previewEnabled, boolean debugMode, BindingsHolder bindings, ViewModelStoreBase dataProvider) {
        this.divView = div2View;
        this.debugMode = debugMode;
        this.bindings = bindings;
        this.dataProvider = dataProvider;

        // The scheduled executor is handed to the server state only; the controller keeps no
        // reference of its own.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

        InputState inputState = new InputState();
        inputState.divView = div2View;
        inputState.executor = executor;
        String defaultHost = "10.0.2.2";
        inputState.host = defaultHost;
        inputState.policy = new ConnectionPolicy();
        // The server starts with started false and an empty last-session reference.
        AtomicBoolean flag = new AtomicBoolean(false);
        inputState.started = flag;
        AtomicReference atomicRef = new AtomicReference(null);
        inputState.lastSession = atomicRef;

        // The handle points back to the server state and is then installed as its handler, so the
        // two reference each other.
        ClientHandle clientHandle = new ClientHandle((byte) 23);
        clientHandle.server = inputState;
        Logger6.touch();
        inputState.handler = clientHandle;

        Logger6.touch();
        this.debugServer = inputState;

        this.previewEnabled = previewEnabled;

        // The delegate shares the same view and debug server and gets fresh empty collections; it
        // is passed to every PreviewView this controller creates.
        TabActivityDelegate delegate = new TabActivityDelegate();
        delegate.divView = div2View;
        delegate.previewEnabled = previewEnabled;
        delegate.debugMode = debugMode;
        delegate.debugServer = inputState;
        LinkedHashSet<?> bindingSet = new LinkedHashSet<>();
        delegate.bindingSet = bindingSet;
        ArrayList<?> list1 = new ArrayList<>();
        delegate.itemsA = list1;
        ArrayList<?> list2 = new ArrayList<>();
        delegate.itemsB = list2;

        AppHelper2 helper = new AppHelper2();
        LinkedHashSet<?> set1 = new LinkedHashSet<>();
        helper.first = set1;
        LinkedHashSet<?> set2 = new LinkedHashSet<>();
        helper.second = set2;
        Logger6.touch();
        delegate.helper = helper;

        DispatchingFunction bp = new DispatchingFunction((byte) 4);
        bp.target = delegate;
        Logger6.touch();
        delegate.dispatcher = bp;

        // Initial view state: both flags false, a null value and the empty list in both list
        // slots.
        EmptyList emptyA = EmptyList.INSTANCE;
        EmptyList emptyB = emptyA;
        ViewState state = new ViewState(false, false, null, emptyB, emptyA);
        delegate.state = state;
        Logger6.touch();
        this.environment = delegate;

        // Runs last so every field refresh reads is already set; with no container yet, it can
        // only register the listener or clear the view.
        this.refresh();
    }

    /**
     * True if any one input holds, e.g. preview and debug both false but the server active gives
     * true.
     */
    public final boolean isActive() {
        return this.debugMode || this.previewEnabled || this.debugServer.active;
    }

    /**
     * Stores the container and, while active, swaps in a new PreviewView built from it; the
     * verifier's lockAndRun runs before each thread check.
     */
    public final void bindContainer(ViewGroup containerInput) {
        ExecutionMode mode = ExecutionMode.LIFECYCLE;
        YandexUidCookieSync verifier = YandexUidCookieSync.VARIANT_5;
        verifier.lockAndRun();
        MainThreadHandler threadHandler = MainThreadHandler.INSTANCE;
        boolean isMain = threadHandler.isMainThread();
        if (isMain) {
            this.container = containerInput;
            if (this.isActive()) {
                PreviewView current = this.currentView;
                // The old preview is closed before the field is overwritten, so it is not left
                // open without a reference.
                if (current != null) {
                    current.close();
                }
                PreviewView newView = new PreviewView(containerInput, this.divView, this.environment, this.dataProvider);
                this.currentView = newView;
            }
        } else {
            // Off the main thread the binding queue is fetched first and the thread is checked
            // again after lockAndRun; only if still off the main thread is the work queued,
            // otherwise it proceeds inline.
            Div2View view = this.divView;
            ViewComponentHolder holder = (ViewComponentHolder) view.getViewComponent$div();
            Div2BindingQueue queue = holder.getBindingQueue();
            verifier.lockAndRun();
            MainThreadHandler threadHandler2 = MainThreadHandler.INSTANCE;
            boolean isMain2 = threadHandler2.isMainThread();
            if (!isMain2) {
                // Retry on the UI thread once the lifecycle allows it
                DivRunnable runnable = new DivRunnable(this, containerInput, (byte) 9);
                queue.runOnUi(mode, runnable);
            } else {
                this.container = containerInput;
                if (this.isActive()) {
                    PreviewView current = this.currentView;
                    if (current != null) {
                        current.close();
                    }
                    PreviewView newView = new PreviewView(containerInput, this.divView, this.environment, this.dataProvider);
                    this.currentView = newView;
                }
            }
        }
    }

    /**
     * Reconciles the preview with isActive: when inactive it closes and clears the view, when
     * active it registers a bindings listener and rebinds the container. Like bindContainer, it
     * queues work when called off the main thread.
     */
    public final void refresh() {
        ExecutionMode mode = ExecutionMode.LIFECYCLE;
        YandexUidCookieSync verifier = YandexUidCookieSync.VARIANT_5;
        verifier.lockAndRun();
        MainThreadHandler threadHandler = MainThreadHandler.INSTANCE;
        boolean isMain = threadHandler.isMainThread();
        BindingsHolder bindingsHolder = this.bindings;
        if (isMain) {
            boolean active = this.isActive();
            if (!active) {
                PreviewView current = this.currentView;
                if (current != null) {
                    current.close();
                }
                // Cleared after closing so a later bindContainer starts without a stale preview.
                this.currentView = null;
            } else {
                DispatchFunction1 listener = new DispatchFunction1((byte) 6, this);
                Object currentValue = bindingsHolder.source;
                // The listener is called once with the current source before being added, so it
                // sees the present value without waiting for a change.
                listener.invoke(currentValue);
                // Each active refresh adds a new listener object; nothing here removes earlier
                // ones.
                bindingsHolder.listeners.add(listener);
                ViewGroup container = this.container;
                if (container != null) {
                    // bindContainer checks isActive again and replaces the preview for the
                    // remembered container.
                    this.bindContainer(container);
                }
            }
        } else {
            Div2View view = this.divView;
            ViewComponentHolder holder = (ViewComponentHolder) view.getViewComponent$div();
            Div2BindingQueue queue = holder.getBindingQueue();
            verifier.lockAndRun();
            MainThreadHandler threadHandler2 = MainThreadHandler.INSTANCE;
            boolean isMain2 = threadHandler2.isMainThread();
            if (!isMain2) {
                // Retry on the UI thread once the lifecycle allows it
                RunnableTask task = new RunnableTask((byte) 16, this);
                queue.runOnUi(mode, task);
            } else {
                boolean active = this.isActive();
                if (!active) {
                    PreviewView current = this.currentView;
                    if (current != null) {
                        current.close();
                    }
                    this.currentView = null;
                } else {
                    DispatchFunction1 listener = new DispatchFunction1((byte) 6, this);
                    Object currentValue = bindingsHolder.source;
                    listener.invoke(currentValue);
                    bindingsHolder.listeners.add(listener);
                    ViewGroup container = this.container;
                    if (container != null) {
                        this.bindContainer(container);
                    }
                }
            }
        }
    }
}
