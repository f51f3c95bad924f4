/*
 * Packs many unrelated deferred actions into one Function0. A task type byte set at construction
 * chooses the action, and the payload's expected class depends on that type. invoke casts the
 * payload, performs the action and returns either a computed value or Unit; a payload of the wrong
 * class fails with a ClassCastException. Any throwable, including checked ones such as a malformed
 * URL, is rethrown unchanged through sneakyThrow. The one-argument constructor leaves payload
 * null; the field is public and not final, so it can be assigned later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yandex.browser.passcode.kiosk.KioskPasscodeActivity;
import com.yandex.quark.utils.jni.IoCleaner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import ru.yandex.androidkeyboard.floating.mode.DragPanelView;
import ru.yandex.androidkeyboard.floating.mode.KeyboardContainerLayout;
import ru.yandex.androidkeyboard.version.history.database.KeyboardVersionHistoryDatabase_Impl;
import ru.yandex.video.m3.player.impl.tracking.device.DeviceType;

public final class TaskDispatcher6 implements Function0 {

    /**
     * Types 0 to 28 have their own cases; any other value falls to the default branch, which
     * expects a NameHolder payload.
     */
    public final byte taskType;
    public Object payload;

    public TaskDispatcher6(byte taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    public TaskDispatcher6(byte taskType) {
        this.taskType = taskType;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.taskType) {
                case 0:
                    // Type 0 passes the Uri payload to a helper and returns what the helper
                    // returns.
                    return androidx.compose.runtime.a.i((Uri) this.payload);
                case 1:
                    // Type 1 launches the camera on the autofill screen held by the loader, with
                    // every optional argument null or false.
                    AutofillScreen autofillScreen =
                            (AutofillScreen) ((Loader2) this.payload).loadTask;
                    autofillScreen.launchCamera(null, null, null, false);
                    return Unit.INSTANCE;
                case 2:
                    ActionsAdapter session = (ActionsAdapter) this.payload;
                    // Type 2 replies true to the pending target if one exists, then clears it, so
                    // a second run finds no target and sends nothing.
                    Reply listener = (Reply) session.target;
                    if (listener != null) {
                        listener.send(Boolean.TRUE);
                    }
                    session.target = null;
                    return Unit.INSTANCE;
                case 3:
                    ((EventHost) this.payload).emitter.emit(EventType.FINISHED, false);
                    return Unit.INSTANCE;
                case 4:
                    ProgressState state = (ProgressState) this.payload;
                    // Type 4 hides the progress before stopping the object behind the reference.
                    state.flags.visible = false;
                    ((Stoppable) state.ref.get()).stop();
                    return Unit.INSTANCE;
                case 5:
                    // Type 5 derives its result from the scope's coroutine context.
                    return Checks.fromContext(((kotlinx.coroutines.CoroutineScope) this.payload).getCoroutineContext());
                case 6:
                    DataHolder2 holder = (DataHolder2) ((AnimatorConfig) this.payload).data;
                    // Type 6 applies a fresh snapshot of the source to the holder with the flag
                    // true, then flushes the updater so the applied state is pushed out.
                    holder.apply(((StateSource) holder.source).snapshot(), true);
                    ((Updater) holder.updater).flush();
                    return Unit.INSTANCE;
                case 7:
                    View anchor = (View) ((CacheMetadataStore) this.payload).holder;
                    // Type 7 looks up the input method service through the anchor view's context;
                    // input_method is the value of Context.INPUT_METHOD_SERVICE.
                    Object systemService = anchor.getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                case 8:
                    // Type 8 returns the counter's text converted to a String.
                    Object content = ((WordCounter) this.payload).text;
                    String text = content.toString();
                    return text;
                case 9: {
                    UrlPermissionMap permissionMap = (UrlPermissionMap) this.payload;
                    // Type 9 filters the permission entries, maps the records that pass, and
                    // collects them into a map keyed by each record's derived key.
                    FilteringSequence filtered =
                            SequencesKt.filter(
                                    CollectionsKt.H(permissionMap.entries),
                                    new SelectorLambda((byte) 19));
                    SelectorLambda mapper = new SelectorLambda((byte) 20);
                    Logger6.log();
                    TransformingSequence mapped = SequencesKt.map(filtered, mapper);
                    // LinkedHashMap keeps sequence order; when two records give the same key, the
                    // later record replaces the value but the key keeps its first position.
                    Map result = new LinkedHashMap<>();
                    Iterator iterator = mapped.iterator();
                    while (true) {
                        TransformingIterator entryIterator = (TransformingIterator) iterator;
                        if (!entryIterator.hasNext()) {
                            return result;
                        }
                        Object next = entryIterator.next();
                        result.put(UrlPermissionMap.keyOf(((PermissionRecord) next).rawKey), next);
                    }
                }
                case 10:
                    // Type 10 hands failure reporting to the helper; if the helper returns, the
                    // throw null after it raises a NullPointerException, so this branch never
                    // yields a value.
                    IoCleaner.fail((IoCleaner) this.payload);
                    throw null;
                case 11: {
                    // Type 11 creates and wires a web tab, then returns it.
                    WebBridgeHost host = (WebBridgeHost) this.payload;
                    TabFactory tabFactory = host.tabFactory;
                    if (tabFactory == null) {
                        tabFactory = null;
                    }
                    // The tab's view is sized to fill its parent, since -1 is MATCH_PARENT for
                    // both width and height.
                    WebTabState2 tab = (WebTabState2) tabFactory.invoke();
                    tab.getView()
                            .setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    LeftButtonState script = host.leftButtonState;
                    if (script == null) {
                        script = null;
                    }
                    IntentHandler intentHandler = host.getIntentHandler();
                    // This is a reference to the intent handler's handleIntent method; it is given
                    // to the pre-launch script job and to the tab's bridge controller.
                    ReferenceInvoker referenceInvoker =
                            new ReferenceInvoker(
                                    1,
                                    intentHandler,
                                    IntentHandler.class,
                                    "handleIntent",
                                    "handleIntent(Lcom/yandex/iot/web/presentation/WebIntent;)V",
                                    0,
                                    (byte) 20);
                    CoroutineContextHolder scope =
                            TypefaceLoader.getLifecycleScope(host);
                    SessionSource source = host.sessionSource;
                    if (source == null) {
                        source = null;
                    }
                    host.getIntentHandler();
                    LockHolder holder2 = (LockHolder) script.lock;
                    // The lock in the first slot is acquired for this holder and tab before any
                    // script coroutine is launched.
                    holder2.lock.acquire(
                            LockHolder.slots[0], holder2, tab);
                    MetricsHolder metrics = (MetricsHolder) script.metrics;
                    long now = SystemClock.elapsedRealtime();
                    // The event time is now plus base minus offset; for example, base 500, offset
                    // 200 and an elapsed realtime of 10000 give 10300.
                    long elapsed = metrics.base - metrics.offset + now;
                    MetricEvent event = new MetricEvent();
                    event.name = "web_init_pre_launch_js_gen";
                    event.timestamp = elapsed;
                    Logger6.log();
                    metrics.events.add(event);
                    // Two coroutines start in the host's lifecycle scope, one for pre-launch
                    // script work and one for post-launch script work; mask 3 selects the default
                    // context and start mode.
                    kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new DefaultJsPreLaunch2(script, tab, referenceInvoker, null, (byte) 2), 3, null);
                    kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new DefaultJsPostLaunch(script, tab, null, (byte) 12), 3, null);
                    tab.setUserAgentSuffix(" IOT/1.0", null);
                    // The controller bundles the handler reference, script state, scope and
                    // session source, and becomes the tab's bridge.
                    ContentController controller = new ContentController();
                    controller.primary = referenceInvoker;
                    controller.secondary = script;
                    controller.tertiary = scope;
                    controller.extra = source;
                    Logger6.log();
                    tab.bridge = controller;
                    EventSink sink = (EventSink) script.config;
                    tab.pageEvents = sink;
                    ButtonConfig value = (ButtonConfig) script.buttonConfig;
                    DialogState state2 = tab.dialog;
                    // The button configuration is dispatched to the tab's dialog state under the
                    // target name api, and only then is the configured tab returned.
                    CallInfo call = new CallInfo((byte) 23);
                    call.value = value;
                    call.target = "api";
                    Logger6.log();
                    state2.dispatch(call);
                    return tab;
                }
                case 12:
                    ServiceHolder holder3 = (ServiceHolder) this.payload;
                    // Type 12 wraps the holder's binder in a new Messenger on every call.
                    Messenger messenger = new Messenger(holder3.binder);
                    return messenger;
                case 13:
                    TooltipController controller2 = (TooltipController) this.payload;
                    // Type 13 closes the tooltip.
                    controller2.closeTooltip();
                    return Unit.INSTANCE;
                case 14:
                    ConfigHolder current = (ConfigHolder) this.payload;
                    // Type 14 builds a codec from the holder's current configuration.
                    Object moshi = ValueCodec.createMoshi(2, current.config);
                    return moshi;
                case 15:
                    // Type 15 invokes the supplier's factory and returns the view it builds.
                    View view = (View) ((ViewSupplier) this.payload).factory.invoke();
                    return view;
                case 16:
                    MultiTypeHolder current2 = (MultiTypeHolder) this.payload;
                    // Type 16 builds the path of keyboard_aitu2_enabled in the app's files
                    // directory; the File is only constructed and is not created on disk.
                    ResourceScope scope2 = new ResourceScope();
                    try {
                        Context context = (Context) current2.primary;
                        File filesDir = context.getFilesDir();
                        File file = new File(filesDir, "keyboard_aitu2_enabled");
                        return file;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // If building the path throws, the scope is closed with that throwable
                            // before it propagates.
                            ResourceUtils2.closeQuietly(scope2, th);
                        }
                    }
                case 17:
                    KeyboardContainerLayout layout = (KeyboardContainerLayout) this.payload;
                    int mode = KeyboardContainerLayout.DEFAULT_MODE;
                    WeakHashMap views = ViewCompatState.viewMap;
                    // Type 17 finds the drag panel inside the layout by its resource id.
                    View view2 = (View) ViewFinder3.findView(layout, 2131430327);
                    return (DragPanelView) view2;
                case 18:
                    KeyboardVersionHistoryDatabase_Impl database =
                            (KeyboardVersionHistoryDatabase_Impl) this.payload;
                    // Type 18 pairs the database with a new DAO factory in a fresh holder.
                    DatabaseHolder holder4 = new DatabaseHolder();
                    holder4.database = database;
                    DaoFactory factory = new DaoFactory(database, (byte) 4);
                    holder4.dao = factory;
                    Logger6.log();
                    return holder4;
                case 19:
                    WeakReference ref = (WeakReference) this.payload;
                    int base = KeyboardLayoutView.DEFAULT_WIDTH;
                    // Type 19 invalidates the key views only while the referenced layout view
                    // still exists and is attached to a window; otherwise nothing happens.
                    KeyboardLayoutView layoutView = (KeyboardLayoutView) ref.get();
                    if (layoutView != null) {
                        boolean attached = layoutView.isAttachedToWindow();
                        Object target = attached ? layoutView : null;
                        if (target != null) {
                            layoutView.invalidateKeyViews();
                        }
                    }
                    return Unit.INSTANCE;
                case 20:
                    PasscodeDialog dialog = (PasscodeDialog) this.payload;
                    // Type 20 finishes the dialog's activity with result -1 (Activity.RESULT_OK)
                    // only when it is a kiosk passcode activity; any other or missing activity is
                    // left alone.
                    FragmentActivity owner = dialog.getActivity();
                    KioskPasscodeActivity target2 = null;
                    if (owner instanceof KioskPasscodeActivity) {
                        target2 = (KioskPasscodeActivity) owner;
                    }
                    if (target2 != null) {
                        target2.setResult(-1);
                        target2.finish();
                    }
                    return Unit.INSTANCE;
                case 21:
                    int value2 = ((Integer) this.payload).intValue();
                    // Type 21 turns a percentage into a fraction; float division keeps the
                    // fraction, so 75 gives 0.75f.
                    float result = value2 / 100.0f;
                    return result;
                case 22:
                    ViewCreator creator = (ViewCreator) this.payload;
                    // Type 22 creates the view first and then binds it, so binding always sees the
                    // new view.
                    View view3 = creator.create(creator);
                    creator.bind(view3);
                    return view3;
                case 23:
                    ListDiffer differ = (ListDiffer) this.payload;
                    // Type 23 gets the registry from its factory and applies every queued
                    // subscriber addition, then every queued observer removal, each in list order.
                    ElementFactory factory2 = differ.registryFactory;
                    ArrayList removals = differ.removals;
                    TargetRegistry registry =
                            (TargetRegistry) factory2.invoke();
                    ArrayList additions = differ.additions;
                    int addIndex = 0;
                    int addCount = additions.size();
                    while (addIndex < addCount) {
                        Object next = additions.get(addIndex++);
                        Pair pair = (Pair) next;
                        registry.addSubscriber(
                                (Handler) pair.getFirst(),
                                (Subscriber) pair.getSecond());
                    }
                    int removeIndex = 0;
                    int removeCount = removals.size();
                    while (removeIndex < removeCount) {
                        Object next = removals.get(removeIndex++);
                        Pair pair = (Pair) next;
                        registry.removeObserver(
                                (Handler) pair.getFirst(),
                                (ChangeObserver) pair.getSecond());
                    }
                    // Both queues are cleared after they are applied, so the next run does not
                    // replay them.
                    additions.clear();
                    removals.clear();
                    return registry;
                case 24: {
                    // Converts seconds and nanoseconds to milliseconds, saturating on overflow.
                    Interval interval = ((TimeSource) this.payload).current();
                    int nanos = interval.nanos;
                    long secs = interval.seconds;
                    long millis = 1000L;
                    long total;
                    // For non-negative seconds, 1 keeps the preset 1000 and 0 gives 0. Other
                    // values are multiplied by 1000, and overflow is checked by dividing back. For
                    // example, 2 s and 500000000 ns give 2000 + 500 = 2500.
                    if (secs >= 0L) {
                        if (secs != 1L) {
                            if (secs != 0L) {
                                millis = secs * 1000L;
                                if (millis / 1000L != secs) {
                                    total = Long.MAX_VALUE;
                                    return total;
                                }
                            } else {
                                millis = 0L;
                            }
                        }
                        long frac = nanos / 1000000;
                        total = millis + frac;
                        // Addition overflows exactly when both operands share a sign and the sum's
                        // sign differs from them.
                        boolean overflow = (millis ^ total) < 0L && (frac ^ millis) >= 0L;
                        if (overflow) {
                            total = Long.MAX_VALUE;
                        }
                    } else {
                        // Negative seconds are raised by one and a full second is taken from the
                        // nanos part. For example, -2 s and 500000000 ns become -1000 + (500 -
                        // 1000) = -1500.
                        long adjusted = secs + 1L;
                        if (adjusted != 1L) {
                            if (adjusted != 0L) {
                                millis = adjusted * 1000L;
                                if (millis / 1000L != adjusted) {
                                    total = Long.MIN_VALUE;
                                    return total;
                                }
                            } else {
                                millis = 0L;
                            }
                        }
                        long frac = nanos / 1000000 - 1000;
                        total = millis + frac;
                        boolean overflow = (millis ^ total) < 0L && (frac ^ millis) >= 0L;
                        if (overflow) {
                            total = Long.MIN_VALUE;
                        }
                    }
                    return total;
                }
                case 25:
                    View host = ((InputHost) this.payload).view;
                    // Type 25 creates an input connection for the host view; false marks it as not
                    // a full editor.
                    BaseInputConnection connection = new BaseInputConnection(host, false);
                    return connection;
                case 26: {
                    FragmentHost host2 = (FragmentHost) this.payload;
                    // Type 26 builds the toolbar. Each child is created by its factory, added to
                    // the builder, styled and kept as a typed field. The order is icon, close
                    // button, title, subtitle, action, then help.
                    FragmentActivity activity = host2.requireActivity();
                    ToolbarBuilder builder = new ToolbarBuilder(activity);
                    IconFactory factory3 = IconFactory.creator;
                    Activity activity2 = builder.activity;
                    View iconView = (View) factory3.invoke(activity2, 0, 0);
                    builder.addView(iconView);
                    ImageView icon = (ImageView) iconView;
                    icon.setImageResource(2131234819);
                    builder.icon = icon;
                    View closeView = (View) CloseFactory.creator.invoke(activity2, 0, 0);
                    builder.addView(closeView);
                    ImageButton closeButton = (ImageButton) closeView;
                    ViewStyles.closeStyle.applyToCloseButton(closeButton);
                    builder.closeButton = closeButton;
                    View titleHolder = (View) TitleFactory.creator.invoke(activity2, 0, 0);
                    builder.addView(titleHolder);
                    TextView titleView = (TextView) titleHolder;
                    ViewStyles.titleStyle.applyToTitle(titleView);
                    builder.title = titleView;
                    View subtitleHolder = (View) SubtitleFactory.creator.invoke(activity2, 0, 0);
                    builder.addView(subtitleHolder);
                    TextView subtitleView = (TextView) subtitleHolder;
                    ViewStyles.subtitleStyle.applyToSubtitle(subtitleView);
                    // Link movement lets links in the subtitle respond to taps.
                    subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
                    builder.subtitle = subtitleView;
                    View actionHolder = (View) ActionFactory.creator.invoke(activity2, 0, 0);
                    builder.addView(actionHolder);
                    Button actionButton = (Button) actionHolder;
                    ViewStyles.actionStyle.applyToAction(actionButton);
                    builder.action = actionButton;
                    View helpHolder = (View) HelpFactory.creator.invoke(activity2, 0, 0);
                    builder.addView(helpHolder);
                    TextView helpView = (TextView) helpHolder;
                    ViewStyles.helpStyle.applyToHelp(helpView);
                    builder.help = helpView;
                    Logger6.log();
                    return builder;
                }
                case 27:
                    BookParams params = (BookParams) this.payload;
                    // Type 27 creates the book fragment with the book id and finished flag stored
                    // in its arguments bundle.
                    Fragment fragment = new BookFragment();
                    Bundle args = new Bundle();
                    args.putLong("book_id", params.bookId);
                    args.putBoolean("book_is_finished", params.finished);
                    fragment.setArguments(args);
                    return fragment;
                case 28: {
                    SdkEnvironmentHolder current3 = (SdkEnvironmentHolder) this.payload;
                    URL fallback;
                    // Type 28 picks the API base URL by environment ordinal. Ordinals 0 and 1
                    // prefer a configured URL and fall back to a fixed one, and ordinal 0 uses a
                    // mock endpoint when the case id is sandbox. Ordinals 2 to 4 use fixed
                    // addresses.
                    switch (current3.env.ordinal()) {
                        case 0:
                            boolean sandbox =
                                    HandlerUtils.caseId.equals("sandbox");
                            if (sandbox) {
                                fallback =
                                        new URL(
                                                "https://diehard-mock-test.paysys.example:8043/api/");
                            } else {
                                UrlConfig config = (UrlConfig) current3.config;
                                String url = config != null ? config.url : null;
                                fallback = new URL(url != null ? url : "https://diehard.example/api/");
                            }
                            break;
                        case 1:
                            UrlConfig config2 = (UrlConfig) current3.config;
                            String root = config2 != null ? config2.url : null;
                            URL root2 = new URL(root != null ? root : "https://pci-tf.fin.example/api/");
                            fallback = root2;
                            break;
                        case 2:
                            URL root3 =
                                    new URL("https://pci-front-test.crowdtest.example/api/");
                            fallback = root3;
                            break;
                        case 3:
                            URL root4 = new URL("https://pci-tf.fin.example/api/");
                            fallback = root4;
                            break;
                        case 4:
                            URL root5 = new URL("http://127.0.0.1:8080/diehard/api/");
                            fallback = root5;
                            break;
                        default:
                            // An unknown ordinal is reported through the helper; if the helper
                            // returns, the result is null.
                            ErrorReporter3.fail();
                            fallback = null;
                            break;
                    }
                    return fallback;
                }
                default:
                    NameHolder holder5 = (NameHolder) this.payload;
                    // The default branch builds an option from device type OTHER and the holder's
                    // name.
                    BaseOption2 option = BaseOption2.of(DeviceType.OTHER, holder5.name);
                    return option;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a malformed URL) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // this method never returns normally.
        throw (T) thrown;
    }
}
