/*
 * Packs twenty-nine small jobs into one Runnable. kind picks a branch of run, and target holds the
 * object that branch casts and works on, so each instance does one fixed job when posted or
 * executed. Most branches only forward to a method of target. Others do work inline, such as
 * publishing a value under a semaphore, preloading fonts, flattening parameters into a string
 * array, saving usage counts as JSON, scheduling a timer or firing lifecycle events. target must
 * be assigned after construction and before run, and must match the type the chosen branch
 * expects.
 */
package unnamed;

import J.N;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.collection.ArraySet;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.yandex.browser.omnibar.bars.address.view.OmniboxScrollingLayout;
import com.yandex.suggest.composite.SuggestsSourceListener;
import com.yandex.suggest.composite.SuggestsSourceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import kotlin.jvm.functions.Function0;

import org.chromium.base.ThreadUtils;
import org.chromium.base.task.PostTask;
import org.json.JSONObject;

/** Runs one of several small tasks on {@link #target}, selected by {@link #kind}. */
public final class DispatchTask3 implements Runnable {

    /**
     * Chooses the branch of run. Values 0 to 28 each have their own case, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final byte kind;
    /**
     * Object the chosen branch acts on. A null or wrongly typed value fails inside run with
     * NullPointerException or ClassCastException, which then propagates to the caller.
     */
    public Object target;

    /**
     * Sets only the kind; target stays null until the caller assigns it.
     */
    public DispatchTask3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0: {
                    SyncedValuePublisher obj = (SyncedValuePublisher) target;
                    Semaphore sem = obj.lock;
                    ValueConsumer consumer = obj.consumer;
                    // With no consumer the whole branch is skipped, so the semaphore is not
                    // touched and nothing is posted.
                    if (consumer != null) {
                        boolean acquired = false;
                        try {
                            // The permit serializes reading source and handing the value to
                            // consumer. acquired guards the finally block so that a permit is
                            // released only when one was taken; releasing after an interrupted
                            // acquire would add an extra permit.
                            sem.acquire();
                            acquired = true;
                            consumer.accept(obj.source.read());
                            if (obj.notifyOnMainThread) {
                                Handler mHandler = obj.mainHandler;
                                // The main-thread handler and its task are built on the first run
                                // that needs them and reused by later runs; both are created while
                                // the permit is held.
                                if (mHandler == null) {
                                    mHandler = new Handler(Looper.getMainLooper());
                                    obj.mainHandler = mHandler;
                                    obj.mainThreadTask = new DispatchRunnable5((byte)2, obj);
                                }
                                // Posting only queues mainThreadTask; it runs later on the main
                                // thread, not inside this call.
                                mHandler.post(obj.mainThreadTask);
                            }
                        } catch (InterruptedException unused) {
                            // Interrupted while waiting for the lock: nothing is published.
                        } finally { if (acquired) sem.release(); }
                    }
                    break;
                }
                case 1: {
                    FeatureServiceHolder feature = (FeatureServiceHolder) target;
                    feature.setEnabled(false);
                    break;
                }
                case 2: {
                    Application ctx = ((BrowserInitializer) target).application;
                    // Loads six fonts by resource id and discards the results, so only the side
                    // effects of loading matter.
                    ResourcesCompat.getFont(ctx, 2131296325);
                    ResourcesCompat.getFont(ctx, 2131296311);
                    ResourcesCompat.getFont(ctx, 2131296313);
                    ResourcesCompat.getFont(ctx, 2131296323);
                    ResourcesCompat.getFont(ctx, 2131296320);
                    ResourcesCompat.getFont(ctx, 2131296317);
                    break;
                }
                case 3: {
                    InitializerHolder holder = (InitializerHolder) target;
                    BrowserInitializer binit = (BrowserInitializer) holder.initializer;
                    Application app = binit.application;
                    // Each flag is read just before its task is built, and its value is passed
                    // with that task, kind 3 first and kind 1 second, to
                    // AppUtils2.createOrDeleteFile.
                    boolean isEnabled = SharedPreferencesHistogramsFlags.FLAG.isEnabled();
                    // Reading the field makes sure ResultCache is initialized.
                    HashMap cache = ResultCache.cache;
                    AppContextTask t1 = new AppContextTask((byte)3);
                    t1.application = app;
                    Logger6.checkpoint();
                    AppUtils2.createOrDeleteFile(t1, isEnabled);
                    boolean isEnabled2 = MarkerFileFlags.FLAG.isEnabled();
                    AppContextTask t2 = new AppContextTask((byte)1);
                    t2.application = app;
                    Logger6.checkpoint();
                    AppUtils2.createOrDeleteFile(t2, isEnabled2);
                    break;
                }
                case 4: {
                    DispatchingFunction2 f = (DispatchingFunction2) target;
                    f.invoke();
                    break;
                }
                case 5: {
                    DeferredWork work = (DeferredWork) target;
                    DeferredWork.perform(work);
                    break;
                }
                case 6: {
                    MetricaInitializer mi = (MetricaInitializer) target;
                    mi.activate();
                    break;
                }
                case 7: {
                    SuggestsSourceListener listener = (SuggestsSourceListener) target;
                    SuggestsSourceResult result = SuggestsSourceResult.a("local_cache");
                    listener.k(result);
                    listener.b();
                    break;
                }
                case 8: {
                    ToolbarViewModel vm = (ToolbarViewModel) target;
                    ItemList6 observers = vm.observers;
                    // Calls every observer with no arguments in the list's iteration order; an
                    // exception from one stops the rest and leaves run.
                    ItemIterator iter = StringFormat.iterate(observers, observers);
                    while (iter.hasNext()) {
                        Function0 observer = (Function0) iter.next();
                        observer.invoke();
                    }
                    break;
                }
                case 9: {
                    ((FlagHolder) target).flag = true;
                    break;
                }
                case 10: {
                    LazyFactory5 lf = (LazyFactory5) target;
                    lf.invoke();
                    break;
                }
                case 11: {
                    BudgetConfig config = (BudgetConfig) target;
                    // getClass only dereferences config, so a null target fails here with
                    // NullPointerException; config is not otherwise used.
                    config.getClass();
                    // The four fixed parameters go into a HashMap, so the pair order in the array
                    // below follows hash order, not insertion order.
                    HashMap params = new HashMap<String, String>();
                    params.put("cpu_budget", "0.01");
                    params.put("max_budget", "5");
                    params.put("max_delay", "0");
                    params.put("initial_budget", "0.2");
                    // Two array slots per entry: 4 entries give a capacity of 8, filled as key,
                    // value, key, value.
                    int capacity = params.size() * 2;
                    ArrayList arrayList = new ArrayList(capacity);
                    Iterator it = params.entrySet().iterator();
                    while (it.hasNext()) {
                        java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
                        arrayList.add((String) entry.getKey());
                        arrayList.add((String) entry.getValue());
                    }
                    // Pairs stay adjacent in the array, so entry i sits at indexes 2i and 2i + 1.
                    N.VO(76, (String[]) arrayList.toArray(new String[0]));
                    break;
                }
                case 12: {
                    PercentEncoder pe = (PercentEncoder) target;
                    pe.execute();
                    break;
                }
                case 13: {
                    StateSwitch stateSwitch = (StateSwitch) target;
                    stateSwitch.setState(true);
                    break;
                }
                case 14: {
                    CacheStoreOwner owner = (CacheStoreOwner) target;
                    CacheStore2 cache = new CacheStore2((byte)0);
                    // The handler always targets the UI looper, whichever thread runs this case.
                    Looper looper = ThreadUtils.getUiThreadLooper();
                    Handler handler2 = new Handler(looper);
                    cache.cache = handler2;
                    cache.state = owner;
                    NetworkConfig config = new NetworkConfig((byte)12, false);
                    org.chromium.net.a net = new org.chromium.net.a(cache, config);
                    cache.context = net;
                    // h is called before d().b() is read, and the int read here is carried to the
                    // UI thread by a PostedValueTask.
                    net.h();
                    int loaded = net.d().b();
                    PostedValueTask task = new PostedValueTask((byte)0);
                    task.store = cache;
                    task.value = loaded;
                    Logger6.checkpoint();
                    handler2.post(task);
                    Logger6.checkpoint();
                    // owner.cacheStore is set after the post. If this runs on the UI thread, the
                    // posted task waits in the same looper and cannot run before this assignment.
                    owner.cacheStore = cache;
                    break;
                }
                case 15: {
                    PendingFeatureAction action = (PendingFeatureAction) target;
                    // Marks the action as no longer pending before undoing its registration.
                    action.pending = false;
                    AliceUtils.clearFlagIfSet((FlagStore) action.flagStore, action.key);
                    FeatureState state = (FeatureState) action.featureState;
                    ActionDispatcher5 dispatcher = (ActionDispatcher5) action.dispatcher;
                    state.unregister(dispatcher);
                    HandlerProvider hp = (HandlerProvider) action.handlerProvider;
                    Handler handler = hp.getHandler();
                    DispatchTask3 task = (DispatchTask3) action.timeoutTask;
                    // Removing timeoutTask from the same handler stops a queued timeout from
                    // firing after cleanup; it has no effect if that task already ran or was never
                    // posted.
                    handler.removeCallbacks(task);
                    break;
                }
                case 16: {
                    ViewGroup viewGroup = (ViewGroup) target;
                    // 4 is View.INVISIBLE: the group is hidden but keeps its place in the layout.
                    viewGroup.setVisibility(4);
                    break;
                }
                case 17: {
                    OmniboxScrollingLayout layout = (OmniboxScrollingLayout) target;
                    OmniboxScrollingLayout.runDeferred(layout);
                    break;
                }
                case 18: {
                    PostedCallback callback = (PostedCallback) target;
                    callback.onPosted();
                    break;
                }
                case 19: {
                    ThemeDispatcher themeDispatcher = (ThemeDispatcher) target;
                    // computeState yields both the new variant and the theme, and variant is
                    // updated before any observer is told.
                    ShopItem item = themeDispatcher.computeState();
                    ThemeVariant newVariant = item.variant;
                    ThemeVariant oldVariant = themeDispatcher.variant;
                    themeDispatcher.variant = newVariant;
                    ThemeHolder theme = item.theme;
                    // The copy below is made only with this flag on; otherwise observers always
                    // get item.theme as it is.
                    if (AliceFlags.aboveBottomBarFlag.isEnabled()) {
                        // Leaving the Alice web UI: observers get a copy marked as dirty.
                        if (oldVariant != null && oldVariant == ThemeVariant.ALICE_WEB_UI && newVariant != oldVariant) {
                            theme.getClass();
                            int t = theme.themeId;
                            ThemeOverride o = theme.override;
                            // The copy carries themeId and override. item.theme keeps its own
                            // dirty value, so only the copy is marked.
                            ThemeHolder copyTheme = new ThemeHolder(t, o);
                            copyTheme.dirty = true;
                            theme = copyTheme;
                        }
                    }
                    ItemList6 observers = themeDispatcher.observers;
                    ItemIterator iter = StringFormat.iterate(observers, observers);
                    while (iter.hasNext()) {
                        ThemeObserver obs = (ThemeObserver) iter.next();
                        // Each observer receives the same theme instance along with its dirty
                        // value.
                        obs.onThemeChanged(theme, theme.dirty);
                    }
                    break;
                }
                case 20: {
                    PaletteUsageStore store = (PaletteUsageStore) target;
                    // Each usage count is stored as a decimal string, so key "a" with 12 becomes
                    // {"a":"12"}; an empty map gives "{}".
                    JSONObject json = new JSONObject();
                    Iterator it = store.usages.entrySet().iterator();
                    while (it.hasNext()) {
                        Object rawEntry = it.next();
                        java.util.Map.Entry entry = (java.util.Map.Entry) rawEntry;
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        String strKey = (String) key;
                        Number num = (Number) value;
                        // longValue truncates a fractional Number, so 3.7 is saved as "3".
                        String strVal = String.valueOf(num.longValue());
                        json.put(strKey, strVal);
                    }
                    String jsonString = json.toString();
                    SharedPreferences.Editor editor = store.prefs.edit();
                    editor.putString("palette_usages", jsonString);
                    // commit writes synchronously on the calling thread; its boolean result is not
                    // checked.
                    editor.commit();
                    break;
                }
                case 21: {
                    DelayedTimer timer = (DelayedTimer) target;
                    // A DeferredTimerTask of kind 19 aimed at the same timer is stored in
                    // pendingTask before it is scheduled.
                    DeferredTimerTask task = new DeferredTimerTask((byte)19);
                    task.target = timer;
                    Logger6.checkpoint();
                    timer.pendingTask = task;
                    // 4 hours
                    long delayMs = 4L * 60 * 60 * 1000;
                    // 4 × 60 × 60 × 1000 gives 14,400,000 ms, and the long literal keeps the
                    // arithmetic in long.
                    timer.timer.schedule(task, delayMs);
                    break;
                }
                case 22: {
                    KeyboardInsetsTracker tracker = (KeyboardInsetsTracker) target;
                    SoftKeyboardController kc = (SoftKeyboardController) tracker.keyboard;
                    // Three outcomes. Keyboard hidden gives (0, 0). Shown with the panel open
                    // gives (safeH, 0). Shown with the panel closed gives (0, offset).
                    boolean shown = kc.isKeyboardShown();
                    InsetsListener listener = tracker.listener;
                    if (shown) {
                        int safeH = kc.getSafeKeyboardHeight();
                        if (tracker.panel.isOpen()) {
                            listener.onInsetsChanged(safeH, 0);
                        } else {
                            int dialogOffset = tracker.offsetSource.getOffset();
                            // Example: safeH 300, a dialog offset of 40 and an extra margin of 16
                            // give -300 + 40 + 16 = -244.
                            int offset = -safeH + dialogOffset + tracker.margins.extra;
                            listener.onInsetsChanged(0, offset);
                        }
                    } else {
                        listener.onInsetsChanged(0, 0);
                    }
                    break;
                }
                case 23: {
                    AccountHolder ah = (AccountHolder) target;
                    ArraySet<AvatarBinder> binders = ah.binders;
                    // Dereferences binders so that a null set fails before iteration starts.
                    binders.getClass();
                    ArraySetIterator iter = new ArraySetIterator(binders);
                    while (iter.hasNext()) {
                        AvatarBinder ab = (AvatarBinder) iter.next();
                        PlusState state = ah.plusState;
                        UserPlusAccountProvider upap = ab.accountProvider;
                        // The provider's state is replaced before updatePlusState, so each binder
                        // refreshes from ah.plusState as it stands at that step.
                        upap.state = state;
                        ab.updatePlusState();
                    }
                    break;
                }
                case 24: {
                    ((ToggleHandler) target).applyMode(3);
                    break;
                }
                case 25: {
                    Runnable r = (Runnable) target;
                    // Reading the field makes sure PostTask is initialized.
                    Object marker = PostTask.a;
                    // Thread.interrupted clears the interrupt flag as it tests it, so the wrapped
                    // task starts with the flag cleared. The error is only logged, and r still
                    // runs.
                    if (Thread.interrupted()) {
                        Log.e("cr_InterruptionChecker", "Tried to run task on interrupted thread. Enable tracing to see more");
                    }
                    r.run();
                    break;
                }
                case 26: {
                    ReadyGate gate = (ReadyGate) target;
                    // ready is set before the pending task runs, so the task sees the gate open.
                    // pendingTask is cleared afterwards, so a later run does not repeat it, and
                    // any task stored during run is dropped.
                    gate.ready = true;
                    Runnable task = gate.pendingTask;
                    if (task != null) {
                        task.run();
                    }
                    gate.pendingTask = null;
                    break;
                }
                case 27: {
                    AppInfo2 appInfo = (AppInfo2) target;
                    LifecycleRegistry registry = appInfo.registry;
                    int pauseCount = appInfo.resumedCount;
                    // ON_PAUSE is sent only when the resumed count is zero.
                    if (pauseCount == 0) {
                        appInfo.pauseSent = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    int stopCount = appInfo.startedCount;
                    // ON_STOP needs a zero started count and a pause sent in this run or an
                    // earlier one, since pauseSent is never cleared here. stopSent is set only
                    // after the event has been handled.
                    if (stopCount == 0 && appInfo.pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        appInfo.stopSent = true;
                    }
                    break;
                }
                case 28: {
                    ((PendingCallback) target).complete();
                    break;
                }
                default: {
                    AppSyncGateway gw = (AppSyncGateway) target;
                    // Hands the gateway, with an empty string as argument, to a RunnableTask3 of
                    // kind 5 that TaskRunner executes.
                    RunnableTask3 task = new RunnableTask3((byte)5);
                    task.target = gw;
                    task.argument = "";
                    Logger6.checkpoint();
                    TaskRunner.execute(task);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves run unchanged. The throw statement
            // only marks the branch as ending, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, including checked ones, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
