package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * Builds one of several object graphs, chosen by kind. What the four providers must supply depends
 * on kind, so each case casts their results to different types.
 */
public final class ComponentProvider implements ObjectProvider {
    public DependencyProvider providerB;
    public DependencyProvider providerC;
    public DependencyProvider providerD;
    public DependencyProvider providerE;
    /**
     * Set once in the constructor. Values 0 to 21 select a case, and any other value falls through
     * to the default, which builds the likes TrackHolder.
     */
    public final byte kind;

    public ComponentProvider(byte kind) {
        this.kind = kind;
    }

    /**
     * Every call builds a new object graph; nothing is cached here. Inputs are taken in the order
     * B, C, D, E. Where a provider is wrapped or stored instead of resolved, get() is not called
     * on it here.
     */
    @Override public final Object get() {
        byte k = kind;
        switch (k) {
            case 0: {
                // providerB and providerC go through LazyProviders.wrap and are not resolved with
                // get() at this point.
                Repository r1 = LazyProviders.wrap(providerB);
                Repository r2 = LazyProviders.wrap(providerC);
                Session s = (Session) providerD.get();
                StateStore st = (StateStore) providerE.get();
                AppStore store = new AppStore();
                store.firstRepository = r1; store.secondRepository = r2; store.stateStore = st;
                Logging.log();
                return store;
            }
            case 1: {
                Presenter p = (Presenter) providerB.get();
                Activity activity = (Activity) providerC.get();
                Navigator nav = (Navigator) providerD.get();
                ViewAttachListener lis = (ViewAttachListener) providerE.get();
                HostFragment hf = new HostFragment();
                hf.presenter = p; hf.activity = activity; hf.navigator = nav; hf.attachListener = lis;
                ActivityContract a = new ActivityContract((byte) 0);
                ResultDispatcher d = new ResultDispatcher((byte) 8);
                d.host = hf;
                Logging.log();
                // The launcher is registered while the fragment is still newly constructed.
                // AndroidX only accepts registerForActivityResult before the fragment is created,
                // so moving this into a later lifecycle callback would throw. d.host is set first
                // so the result callback has its target.
                hf.resultLauncher = (ResultLauncher) hf.registerForActivityResult(a, d);
                Logging.log();
                return hf;
            }
            case 2: {
                Config cfg = (Config) providerB.get();
                ConfigLogic cl = (ConfigLogic) providerC.get();
                Logic l = (Logic) providerD.get();
                Factory f = (Factory) providerE.get();
                ConfigAdapter ad = new ConfigAdapter(l, f);
                ad.config = cfg;
                Logging.log();
                return ad;
            }
            case 3: {
                UrlHolder u = (UrlHolder) providerB.get();
                CallbackHolder z = (CallbackHolder) providerC.get();
                AuthRepository a1 = (AuthRepository) providerD.get();
                AuthRepository a2 = (AuthRepository) providerE.get();
                SettingsHolder sh = new SettingsHolder();
                sh.urlHolder = u; sh.callbackHolder = z; sh.primaryRepository = a1; sh.secondaryRepository = a2;
                DispatchFunction zhb = new DispatchFunction((byte) 11);
                zhb.target = sh;
                Logging.log();
                // The callback is installed only after every field of sh is set, so a call through
                // it sees a complete holder. It replaces whatever callback the shared
                // CallbackHolder held before.
                z.callback = zhb;
                Logging.log();
                return sh;
            }
            case 4: {
                StoreHandler ph = (StoreHandler) providerB.get();
                Reporter eh = (Reporter) providerC.get();
                Store pay = (Store) providerD.get();
                Store auth = (Store) providerE.get();
                // The providerD store is keyed as PAYMENT and the providerE store as AUTH.
                // Swapping the two providers would route each payment type to the wrong store.
                Map m = RepositoryUtils.mapOf(
                        new Pair(PaymentType.PAYMENT, pay),
                        new Pair(PaymentType.AUTH, auth));
                return new CompoundStore("PaymentCompoundStore", ph, eh, m);
            }
            case 5: {
                SourceHolder sh = (SourceHolder) providerB.get();
                SQLiteOpenHelper db = (SQLiteOpenHelper) providerC.get();
                ProviderHolder ph = (ProviderHolder) providerD.get();
                StateHolder st = (StateHolder) providerE.get();
                DbHelperHolder h = new DbHelperHolder();
                h.source = sh; h.helper = db; h.stateHolder = st;
                Logging.log();
                return h;
            }
            case 6: {
                FlowConfig cfg = (FlowConfig) providerB.get();
                FlexAdapter flex = (FlexAdapter) providerC.get();
                DefaultModule tasks = (DefaultModule) providerD.get();
                Object sav = providerE.get();
                FlexPresenter result;
                // The presenter is built only when providerE yields null. Otherwise a warning is
                // logged and this case returns null, so callers must accept null.
                if (sav == null) {
                    result = new FlexPresenter((byte) 0);
                    result.adapter = flex;
                    Logging.log();
                } else {
                    Warnings.warn();
                    result = null;
                }
                return result;
            }
            case 7: {
                Dependencies dep = (Dependencies) providerB.get();
                JobSource ld = (JobSource) providerC.get();
                JobConfig lfd = (JobConfig) providerD.get();
                JobListener ldp = (JobListener) providerE.get();
                JobBuilder jb = new JobBuilder();
                jb.dependencies = dep; jb.source = ld; jb.listener = ldp;
                JobFactoryImpl ff = new JobFactoryImpl();
                ff.builder = jb;
                Logging.log();
                // ff and jb point at each other. ff.builder is set before jb.factory, and both job
                // lists start empty.
                jb.factory = ff;
                jb.pending = new ArrayList();
                jb.running = new ArrayList();
                Logging.log();
                return jb;
            }
            case 8: {
                Context q = (Activity) providerB.get();
                AboutNavigator lin = (AboutNavigator) providerC.get();
                AboutController chf = (AboutController) providerD.get();
                ActionWrapper obs = (ActionWrapper) providerE.get();
                Object lv = ObservableItem.COMPANION;
                // The title is read from the Activity's resources, so providerB must yield an
                // Activity.
                String s1 = q.getString(2132093776);
                ActionFactory af = new ActionFactory((byte) 23);
                af.target = chf;
                Logging.log();
                Function0 h = obs.wrap(af);
                ClickCallback cc = new ClickCallback((byte) 29);
                cc.target = lin;
                Logging.log();
                ObservableItem oi1 = new ObservableItem(s1, "about", h, cc);
                BooleanFlagHolder bfh = new BooleanFlagHolder((byte) 1);
                bfh.item = oi1;
                Logging.log();
                // The controller's binder wraps the same item instance that is returned, so
                // controller and caller share one item.
                chf.itemBinder = bfh;
                return oi1;
            }
            case 9: {
                Lifecycle lc = (Lifecycle) providerB.get();
                ScreenHost temp = (ScreenHost) providerC.get();
                ViewGroup arg = (ViewGroup) providerD.get();
                FeedbackDependencies handlers = (FeedbackDependencies) providerE.get();
                ComponentState cs = new ComponentState();
                cs.host = temp; cs.container = arg;
                CallbackAdapter[] cas = new CallbackAdapter[2];
                CoroutineContext context = LifecycleScopes.of(lc).coroutineContext;
                EmptyEffects empty = EmptyEffects.INSTANCE;
                MainDispatcher ml = AppDispatchers.main.immediate();
                FeedbackStore dep2 = new FeedbackStore();
                // The store's scope is built from the lifecycle scope's coroutine context plus the
                // element from JobKt.Job(null).
                StoreScope cs5 = dep2.scope = CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(null)));
                dep2.defaults = FeedbackDefaults.VALUE;
                FeedbackRepository repo = dep2.repository = handlers.repository;
                dep2.router = handlers.router;
                dep2.closeHandler = handlers.closeHandler;
                FeedbackLogger logger = handlers.logger;
                ControllerWrapper cw = new ControllerWrapper((byte) 12);
                cw.logger = logger;
                cw.repository = repo;
                Logging.log();
                FeedbackSender sender = handlers.sender;
                SendEffect mt = new SendEffect((byte) 4);
                SenderAdapter el = new SenderAdapter(sender);
                ListenerHolder lh = new ListenerHolder(0);
                lh.adapter = el;
                Logging.log();
                mt.listener = lh;
                Logging.log();
                EmptyState e = EmptyState.INSTANCE;
                StateWrapper initial = new StateWrapper(e);
                ReducerHolder rh = new ReducerHolder(null, null, initial);
                // These name and descriptor strings describe FeedbackStore.reduce. Nothing here
                // checks them, so renaming that method or changing its parameter or return types
                // means updating them.
                ImageFetcher ifx1 = new ImageFetcher(2, dep2, FeedbackStore.class, "reduce",
                        "reduce(Lcom/yandex/smartcamera/multiplatform/feedback/arch/FeedbackState;Lcom/yandex/smartcamera/multiplatform/feedback/arch/FeedbackAction;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
                        0, (byte) 10);
                CallbackAdapter ca1 = new CallbackAdapter((byte) 25, ifx1);
                SelectorBuilder sb0 = new SelectorBuilder((byte) 22);
                SelectorBuilder sb1 = new SelectorBuilder((byte) 23);
                Lens l1 = new Lens(sb0, sb1);
                SelectorBuilder sb2 = new SelectorBuilder((byte) 18);
                SelectorBuilder sb3 = new SelectorBuilder((byte) 19);
                Combined c1 = new Combined(sb2, sb3);
                ActionMapper bsw = new ActionMapper((byte) 5);
                CallbackAdapter ca2 = new CallbackAdapter((byte) 25, bsw);
                SimStorageFunction ssf = new SimStorageFunction((byte) 20);
                LambdaSwitch ls1 = new LambdaSwitch((byte) 3);
                ls1.lens = l1;
                ls1.combined = c1;
                ls1.mapper = ca2;
                ls1.reducer = ca1;
                ls1.fallback = ssf;
                Logging.log();
                // ls1 is nested inside ls2, where it serves as ls2's reducer through ca3, so the
                // outer switch wraps the inner one.
                CallbackAdapter ca3 = new CallbackAdapter((byte) 25, ls1);
                SelectorBuilder sb4 = new SelectorBuilder((byte) 20);
                SelectorBuilder sb5 = new SelectorBuilder((byte) 21);
                Lens l2 = new Lens(sb4, sb5);
                SelectorBuilder sb6 = new SelectorBuilder((byte) 16);
                SelectorBuilder sb7 = new SelectorBuilder((byte) 17);
                Combined c2 = new Combined(sb6, sb7);
                ControllerAction asf = new ControllerAction((byte) 21);
                asf.controller = cw;
                Logging.log();
                CallbackAdapter casa = new CallbackAdapter((byte) 25, asf);
                DefaultHandler dfa = new DefaultHandler((byte) 6);
                LambdaSwitch ls2 = new LambdaSwitch((byte) 4);
                ls2.lens = l2;
                ls2.combined = c2;
                ls2.mapper = casa;
                ls2.reducer = ca3;
                ls2.fallback = dfa;
                Logging.log();
                CallbackAdapter ca4 = new CallbackAdapter((byte) 25, ls2);
                // Parts are stored in array order: the action reducer over ls2 at index 0, and the
                // step carrying the send effect at index 1.
                CallbackAdapter[] cbs = new CallbackAdapter[2];
                ActionReducer ar = new ActionReducer((byte) 8);
                ar.reducer = ca4;
                Logging.log();
                cbs[0] = new CallbackAdapter((byte) 25, ar);
                ReducerStep rs = new ReducerStep((byte) 7);
                rs.effect = mt;
                Logging.log();
                cbs[1] = new CallbackAdapter((byte) 25, rs);
                CompositeReducer sah = new CompositeReducer((byte) 24);
                sah.parts = cbs;
                Logging.log();
                // At the outer level, index 0 holds the reduction chain and index 1 holds the
                // logAction reference below.
                cas[0] = new CallbackAdapter((byte) 25, sah);
                // As with reduce, these strings must match FeedbackStore.logAction's name and JVM
                // signature.
                ImageFetcher ifx2 = new ImageFetcher(2, dep2, FeedbackStore.class, "logAction",
                        "logAction(Lcom/yandex/smartcamera/multiplatform/feedback/arch/FeedbackState;Lcom/yandex/smartcamera/multiplatform/feedback/arch/FeedbackAction;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
                        0, (byte) 11);
                cas[1] = new CallbackAdapter((byte) 25, ifx2);
                CompositeReducer sah2 = new CompositeReducer((byte) 24);
                sah2.parts = cas;
                Logging.log();
                CallbackAdapter ca5 = new CallbackAdapter((byte) 25, sah2);
                ListCallback lcb = new ListCallback((byte) 13);
                lcb.reducer = ca5;
                Logging.log();
                // The pipeline starts from the empty-state holder and runs with the composed
                // reducer, the store scope and the immediate main dispatcher.
                Pipeline p = dep2.pipeline = new Pipeline(rh, lcb, cs5, ml);
                KeyboardHeightState khs = new KeyboardHeightState((byte) 26);
                // khs observes the pipeline's state, so it can only be built after the pipeline
                // exists.
                khs.source = p.state;
                Logging.log();
                dep2.observer = khs;
                Logging.log();
                // The controller is set before the launch so the launched block, which receives
                // cs, finds it in place.
                cs.controller = dep2;
                Launchers.launch(LifecycleScopes.of(lc), null, null, new ComponentLauncher(cs, null, (byte) 1), 3);
                Logging.log();
                return cs;
            }
            case 10: {
                ComponentHolder impl = (ComponentHolder) providerB.get();
                // providerC itself is handed to ComponentImpl, not a value resolved from it.
                DependencyProvider ns = providerC;
                LogSink logger = (LogSink) providerD.get();
                Equalizer eq = (Equalizer) providerE.get();
                ComponentImpl c = new ComponentImpl();
                c.holder = impl; c.equalizer = eq; c.lazyProvider = ns; c.sink = logger;
                Logging.log();
                return c;
            }
            case 11: {
                Context q = (Activity) providerB.get();
                HistoryNavigator lin = (HistoryNavigator) providerC.get();
                HistoryController chf = (HistoryController) providerD.get();
                ActionWrapper obs = (ActionWrapper) providerE.get();
                Object lv = ObservableItem.COMPANION;
                String s1 = q.getString(2132093869);
                ActionFactory af = new ActionFactory((byte) 27);
                af.target = chf;
                Logging.log();
                Function0 h = obs.wrap(af);
                SelectionCallback sc = new SelectionCallback((byte) 0);
                sc.target = lin;
                Logging.log();
                ObservableItem oi = new ObservableItem(s1, "history", h, sc);
                BooleanFlagHolder bfh = new BooleanFlagHolder((byte) 2);
                bfh.item = oi;
                Logging.log();
                chf.itemBinder = bfh;
                return oi;
            }
            case 12: {
                ReducerBinding binding = (ReducerBinding) providerB.get();
                ListenerRegistry sch = (ListenerRegistry) providerC.get();
                EffectHandler eh = (EffectHandler) providerD.get();
                ScopeProvider scope = (ScopeProvider) providerE.get();
                StoreImpl si = new StoreImpl((byte) 0);
                si.registry = sch;
                si.effectHandler = eh;
                si.scopeProvider = scope;
                // Cases 12 and 13 differ only in the variant bytes passed to StoreImpl (0 or 1)
                // and LazyLoader (6 or 7).
                LazyLoader ll = new LazyLoader((byte) 6);
                ll.binding = binding;
                Logging.log();
                // The binding is reached through this lazy value, not read while building the
                // store.
                si.lazyValue = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ll);
                Logging.log();
                return si;
            }
            case 13: {
                ReducerBinding binding = (ReducerBinding) providerB.get();
                ListenerRegistry sch = (ListenerRegistry) providerC.get();
                EffectHandler eh = (EffectHandler) providerD.get();
                ScopeProvider scope = (ScopeProvider) providerE.get();
                StoreImpl si = new StoreImpl((byte) 1);
                si.registry = sch;
                si.effectHandler = eh;
                si.scopeProvider = scope;
                LazyLoader ll = new LazyLoader((byte) 7);
                ll.binding = binding;
                Logging.log();
                si.lazyValue = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ll);
                Logging.log();
                return si;
            }
            case 14: {
                FragmentActivity q = (FragmentActivity) providerB.get();
                AccountState vm = (AccountState) providerC.get();
                ScreenHost schema = (ScreenHost) providerD.get();
                DependencyProvider alice = providerE;
                // An emitter is built only when the status is a SuccessResult. Any other status,
                // including null, gives Optional.empty().
                Result r = vm.status;
                SuccessResult spi = null;
                Object found = null;
                if (r instanceof SuccessResult) {
                    spi = (SuccessResult) r;
                    found = spi;
                }
                Optional l;
                if (found == null) {
                    l = Optional.empty();
                } else {
                    String s = spi.profile.id;
                    boolean flag = spi.cached;
                    ProviderCallback mp = new ProviderCallback((byte) 1);
                    // providerE is passed on unresolved and stored in the callback.
                    mp.provider = alice;
                    Logging.log();
                    SearchPanelEmitter spe = new SearchPanelEmitter();
                    spe.activity = q;
                    spe.host = schema;
                    spe.accountId = s;
                    spe.cached = flag;
                    spe.expanded = false;
                    spe.action = mp;
                    Logging.log();
                    l = Optional.of(spe);
                }
                return l;
            }
            case 15: {
                ReducerBinding binding = (ReducerBinding) providerB.get();
                Dependencies rep = (Dependencies) providerC.get();
                AccountState app = (AccountState) providerD.get();
                ScreenHost analytics = (ScreenHost) providerE.get();
                // getValue() is called here, so the button is obtained while the controller is
                // being built.
                AppCompatImageButton settings = (AppCompatImageButton) binding.buttonLazy.getValue();
                PanelBridge pb = new PanelBridge();
                pb.dependencies = rep;
                Logging.log();
                MenuController ai = new MenuController();
                ai.button = settings;
                ai.bridge = pb;
                ItemSetAction[] actions = new ItemSetAction[3];
                ItemHandler h1 = new ItemHandler((byte) 3);
                h1.host = analytics;
                Logging.log();
                // Items are listed in a fixed order: ACTION_ONE, ACTION_TWO, ACTION_THREE, each
                // with its own handler variant.
                actions[0] = new ItemSetAction(2131625881, ItemAction.ACTION_ONE, h1);
                ItemHandler h2 = new ItemHandler((byte) 2);
                h2.host = analytics;
                Logging.log();
                actions[1] = new ItemSetAction(2131625883, ItemAction.ACTION_TWO, h2);
                ItemHandler h3 = new ItemHandler((byte) 4);
                h3.host = analytics;
                Logging.log();
                actions[2] = new ItemSetAction(2131625880, ItemAction.ACTION_THREE, h3);
                ItemSet in = new ItemSet(actions);
                ItemFactory ixf = new ItemFactory((byte) 6);
                MenuTracker tracker = ai.tracker = new MenuTracker(in, ixf);
                // The Linked collections keep insertion order for shown, clicked and per-item
                // state.
                ai.shownItems = new LinkedHashSet();
                ai.itemStates = new LinkedHashMap();
                ai.clickedItems = new LinkedHashSet();
                ClickWatcher cw = new ClickWatcher(settings, tracker, analytics);
                ClickWatcherHelper cwh = new ClickWatcherHelper((byte) 2);
                cwh.controller = ai;
                Logging.log();
                cw.helper = cwh;
                ai.watcher = cw;
                // The search query starts empty.
                ai.query = "";
                // 8 is View.GONE: the button starts hidden and takes no layout space.
                settings.setVisibility(8);
                ClickAction ch = new ClickAction((byte) 28);
                ch.controller = ai;
                Logging.log();
                // The click listener is attached after the controller is fully populated, so a
                // click always reaches a complete controller.
                settings.setOnClickListener(ClickListeners.wrap(ch));
                Logging.log();
                return ai;
            }
            case 16: {
                TimeSource ri = (TimeSource) providerB.get();
                Object ad = LazyProviders.wrap(providerC);
                ClockConfig l1 = (ClockConfig) providerD.get();
                Reporter l2 = (Reporter) providerE.get();
                TimerHolder th = new TimerHolder();
                th.config = l1;
                th.reporter = l2;
                TimerEvent[] events = TimerEvent.values();
                th.events = new ArrayList();
                th.stopped = new AtomicBoolean(false);
                long t1 = System.currentTimeMillis();
                th.startElapsed = SystemClock.elapsedRealtime();
                // Wall time is read on both sides of the elapsedRealtime read and then averaged,
                // pairing wall-clock and elapsed time at about the same instant. For example,
                // reads of 1000 and 1004 give a startTime of 1002.
                th.startTime = (System.currentTimeMillis() + t1) / 2;
                Logging.log();
                return th;
            }
            case 17: {
                ViewHolderBase hw = (PagerViewHolder) providerB.get();
                PageListener lc = (PageListener) providerC.get();
                PageAdapter schema = (PageAdapter) providerD.get();
                PageTracker alice = (PageTracker) providerE.get();
                PagerHolder ph = new PagerHolder();
                ph.listener = lc;
                ph.tracker = alice;
                PagerSource ps = (PagerSource) hw.view();
                ph.pager = ps;
                PageChangeListener pc = new PageChangeListener();
                pc.holder = ph;
                pc.pager = ps;
                ps.getCurrentItem();
                Logging.log();
                // The page callback is registered before the adapter is bound, so any page change
                // that bind causes reaches pc.
                ps.addCallback(pc);
                ps.bind(schema);
                Logging.log();
                return ph;
            }
            case 18: {
                AuthHolder h = (AuthHolder) providerB.get();
                Reporter e = (Reporter) providerC.get();
                AccountInfo chf = (AccountInfo) providerD.get();
                ThemeSource ts = (ThemeSource) providerE.get();
                ThemeController tc = new ThemeController();
                tc.authHolder = h;
                tc.reporter = e;
                Logging.log();
                return tc;
            }
            case 19: {
                XmlTagParser parser = (XmlTagParser) providerB.get();
                HomeworkRepository stot = (HomeworkRepository) providerC.get();
                EffectSet schema = (EffectSet) providerD.get();
                ResourceSource alice = (ResourceSource) providerE.get();
                EventSource es = new EventSource();
                es.parser = parser;
                es.repository = stot;
                es.effects = schema;
                es.resources = alice;
                ImageFetcher ifx = new ImageFetcher(2, es, EventSource.class, "reduce",
                        "reduce(Lcom/yandex/smartcamera/search2/freeze/homework/HomeworkFeature$State;Lcom/yandex/smartcamera/search2/freeze/homework/HomeworkFeature$Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
                        0, (byte) 26);
                // The reducer reference must match EventSource.reduce's name and JVM signature as
                // spelled in the string above.
                es.reducer = new CallbackAdapter((byte) 25, ifx);
                Logging.log();
                return es;
            }
            case 20: {
                PlaybackSource ph = (PlaybackSource) providerB.get();
                SessionProvider sessionProvider = (SessionProvider) providerC.get();
                DefaultModule ir = (DefaultModule) providerD.get();
                Object l = null;
                // The component is built only when providerE yields null. Otherwise a warning is
                // logged and null is returned.
                if (providerE.get() == null) {
                    PlaybackComponent pc = new PlaybackComponent();
                    l = pc;
                    pc.source = ph;
                    pc.sessionProvider = sessionProvider;
                    Logging.log();
                } else {
                    Warnings.warn();
                }
                return l;
            }
            case 21: {
                AccountInfo a1 = (AccountInfo) providerB.get();
                RatingSources rep = (RatingSources) providerC.get();
                TrackHandler chf = (TrackHandler) providerD.get();
                CrashReportFactory alice = (CrashReportFactory) providerE.get();
                TrackSource cr = rep.dislikes;
                // The dislikes source goes with variant 0 and DISLIKES, while the default case
                // pairs likes with variant 1 and LIKES. Source, variant and direction must change
                // together.
                TrackHolder th = new TrackHolder(a1, cr, chf, alice, (byte) 0);
                th.direction = TrackDirection.DISLIKES;
                Logging.log();
                return th;
            }
            default: {
                AccountInfo a1 = (AccountInfo) providerB.get();
                RatingSources rep = (RatingSources) providerC.get();
                TrackHandler chf = (TrackHandler) providerD.get();
                CrashReportFactory alice = (CrashReportFactory) providerE.get();
                TrackSource cr = rep.likes;
                TrackHolder th = new TrackHolder(a1, cr, chf, alice, (byte) 1);
                th.direction = TrackDirection.LIKES;
                Logging.log();
                return th;
            }
        }
    }
}
