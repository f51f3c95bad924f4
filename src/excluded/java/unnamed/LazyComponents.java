/*
 * Builds a set of LiveData-backed components on first request and caches each in its field, so
 * later calls return the same instance. Preferences and app data are seeded from fields set
 * outside this class, and the back key listener observes the preferences. The experiments
 * coordinator registers with the offline content bridge and, when the build flag enables lazy
 * dependencies, merges its data with their flow. The derived state merges all four outputs. Each
 * accessor stores its result only after construction finishes, so a throw leaves the field null
 * and the next call retries.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.chromium.components.offline_items_collection.OfflineContentAggregatorBridge;

public final class LazyComponents {

    // 0 until resolved, then 1 when the feature check passed and 2 otherwise
    public byte mode;
    /**
     * These inputs are read by the accessors but never assigned in this class. Config,
     * initialState, bridge, appHelper and providerHolder must be set before the accessor that
     * first reads them runs, and a null bridge or providerHolder throws there.
     */
    public ProviderHolder providerHolder;
    public ComponentConfig config;
    public InitialState initialState;
    public OfflineContentAggregatorBridge bridge;
    public AppHelper appHelper;
    public LazyDependencies lazyDependencies;
    public DerivedState derivedState;
    public PreferenceWrapper prefs;
    public ExperimentsCoordinator experiments;
    public AppData appData;
    public BackKeyListener2 backKeyListener;
    public FeatureFactory featureFactory;
    public HostComponent hostComponent;

    /**
     * The live data holds initialState as read on the first call; later changes to that field do
     * not reach it.
     */
    public final PreferenceWrapper preferences() {
        PreferenceWrapper p = prefs;
        if (p == null) {
            InitialState state = initialState;
            p = new PreferenceWrapper();
            p.live = new MutableLiveData(state);
            Instrumentation.record();
            this.prefs = p;
        }
        return p;
    }

    /**
     * Captures appHelper at the first call and starts the live data at AppData.EMPTY.
     */
    public final AppData appData() {
        AppData ad = appData;
        if (ad == null) {
            Object empty = AppData.EMPTY;
            AppHelper helper = appHelper;
            ad = new AppData();
            ad.helper = helper;
            ad.live = new MutableLiveData(empty);
            Instrumentation.record();
            this.appData = ad;
        }
        return ad;
    }

    /**
     * Builds the preferences first because the listener is wired to their live data. Its own live
     * data starts at 0, and a handler targeting it is attached to the preferences' live data
     * through an observer adapter.
     */
    public final BackKeyListener2 backKeyListener() {
        BackKeyListener2 bk = backKeyListener;
        if (bk == null) {
            PreferenceWrapper w = preferences();
            bk = new BackKeyListener2();
            Integer zero = 0;
            bk.live = new MutableLiveData(zero);
            LiveData source = (MutableLiveData) w.live;
            ValueHandler handler = new ValueHandler((byte) 12);
            handler.target = bk;
            Instrumentation.record();
            ObserverAdapter observer = new ObserverAdapter((byte) 0);
            observer.delegate = handler;
            Instrumentation.record();
            source.g(observer);
            Instrumentation.record();
            this.backKeyListener = bk;
        }
        return bk;
    }

    /**
     * Resolves the action holder first, which may build the lazy dependencies on the first call
     * with the build flag on.
     */
    public final ExperimentsCoordinator experiments() {
        ExperimentsCoordinator ec = experiments;
        if (ec == null) {
            OfflineContentAggregatorBridge aggregator = bridge;
            ActionHolder3 holder = actionHolder();
            ec = new ExperimentsCoordinator(0);
            ec.bridge = aggregator;
            MutableLiveData data = new MutableLiveData();
            ec.data = data;
            StateHolder11 sh = new StateHolder11();
            sh.coordinator = ec;
            Instrumentation.record();
            ec.listener = sh;
            // With lazy dependencies, output becomes a merger of the coordinator's data and their
            // flow, and each source's observer holds the other source. Otherwise output is the
            // plain data.
            if (holder.isPresent()) {
                FlowLiveData flow = ((LazyDependencies) holder.get()).flow;
                ChannelHost merged = new ChannelHost();
                IntentKeyValidator f1 = new IntentKeyValidator((byte) 0);
                f1.target = merged;
                f1.source = flow;
                Instrumentation.record();
                merged.addSource(data, new LambdaObserver(f1, (byte) 3));
                OptionsFileManager f2 = new OptionsFileManager((byte) 1);
                f2.target = merged;
                f2.source = data;
                Instrumentation.record();
                merged.addSource(flow, new LambdaObserver(f2, (byte) 3));
                data = merged;
            }
            ec.output = data;
            // The listener, and a transition detector pointing at this coordinator, are handed to
            // the bridge only after output is set.
            aggregator.b.a(sh);
            TabTransitionDetector d = new TabTransitionDetector((byte) 7);
            d.coordinator = ec;
            d.payload = null;
            Instrumentation.record();
            aggregator.a(d);
            Instrumentation.record();
            this.experiments = ec;
        }
        return ec;
    }

    /**
     * Calls the four other accessors in this order, so a first call here can build the whole
     * graph, including the mode check.
     */
    public final DerivedState derivedState() {
        DerivedState ds = derivedState;
        if (ds == null) {
            ExperimentsCoordinator coord = experiments();
            AppData ad = appData();
            PreferenceWrapper w = preferences();
            BackKeyListener2 bk = backKeyListener();
            ds = new DerivedState((byte) 10);
            ds.source = coord;
            MutableLiveData output = (MutableLiveData) coord.output;
            MutableLiveData prefsLive = (MutableLiveData) w.live;
            MutableLiveData appLive = (MutableLiveData) ad.live;
            MutableLiveData backLive = (MutableLiveData) bk.live;
            // each of the four sources is observed together with the other three
            ChannelHost merged = new ChannelHost();
            CombineObserver onOutput = new CombineObserver((byte) 1);
            onOutput.target = merged;
            onOutput.first = prefsLive;
            onOutput.second = appLive;
            onOutput.third = backLive;
            Instrumentation.record();
            merged.addSource(output, new LambdaObserver(onOutput, (byte) 3));
            CombineStep onPrefs = new CombineStep((byte) 0);
            onPrefs.target = merged;
            onPrefs.first = output;
            onPrefs.second = appLive;
            onPrefs.third = backLive;
            Instrumentation.record();
            merged.addSource(prefsLive, new LambdaObserver(onPrefs, (byte) 3));
            CombineStep onApp = new CombineStep((byte) 1);
            onApp.target = merged;
            onApp.first = output;
            onApp.second = prefsLive;
            onApp.third = backLive;
            Instrumentation.record();
            merged.addSource(appLive, new LambdaObserver(onApp, (byte) 3));
            CombineStep onBack = new CombineStep((byte) 2);
            onBack.target = merged;
            onBack.first = output;
            onBack.second = prefsLive;
            onBack.third = appLive;
            Instrumentation.record();
            merged.addSource(backLive, new LambdaObserver(onBack, (byte) 3));
            ds.combined = merged;
            Instrumentation.record();
            this.derivedState = ds;
        }
        return ds;
    }

    /**
     * The build flag is read once and cached in mode. With the flag on at the first call, mode
     * becomes 1, lazyDependencies is built once and each call wraps it in a new holder. With the
     * flag off, mode becomes 2 and every later call returns EMPTY, even if the flag changes.
     */
    public final ActionHolder3 actionHolder() {
        byte b = mode;
        if (b == 0) {
            b = (byte) (BuildFlags.isEnabled() ? 1 : 2);
            this.mode = b;
        }
        if (b == 1) {
            LazyDependencies lazy = lazyDependencies;
            if (lazy == null) {
                ComponentConfig cfg = config;
                // getClass() only fails fast on a null providerHolder.
                providerHolder.getClass();
                BaseContext context = BaseContext.INSTANCE;
                TaskScheduler scheduler = SchedulerDefaults.DEFAULT;
                lazy = LazyComponents.buildLazyDependencies(cfg, scheduler);
                lazyDependencies = lazy;
            }
            return new ActionHolder3(lazy);
        }
        return ActionHolder3.EMPTY;
    }

    /**
     * Assembles a lazily created state, the dispatcher API from the config's provider, the bitmap
     * loader from the books component, and a state flow of loads mapped on the loader's
     * dispatcher. That flow is combined with the API in a command and becomes the LiveData stored
     * as lazy.flow, scheduled on the given scheduler.
     */
    private static LazyDependencies buildLazyDependencies(ComponentConfig config, TaskScheduler scheduler) {
        LazyDependencies lazy = new LazyDependencies();
        lazy.config = config;
        lazy.scheduler = scheduler;
        LazyInitializer initializer = new LazyInitializer((byte) 0);
        initializer.owner = lazy;
        Instrumentation.record();
        lazy.state = Lazies.create(SyncMode.NONE, initializer);

        // The provider is queried here, at build time, not when the flow is observed.
        DispatcherApi dispatcherApi = (DispatcherApi) config.provider.get();

        ComponentHolder11.INSTANCE.getClass();
        BitmapLoader bitmapLoader = ((BooksComponent) ComponentRegistry.get()).loader();

        BookSupplier supplier = new BookSupplier((byte) 0);
        supplier.loader = bitmapLoader;
        Instrumentation.record();

        ExceptionTransparentFlow flow = AppUtils3.createStateFlow(new LoadTask(bitmapLoader, supplier, null, (byte) 0));

        WrapStage wrapStage = new WrapStage((byte) 0);
        wrapStage.flow = flow;
        wrapStage.loader = bitmapLoader;
        Instrumentation.record();
        Flow2 mapped = AppContext2.bind(wrapStage, bitmapLoader.runtime.dispatcher());

        Command command = new Command((byte) 16);
        command.flow = mapped;
        command.api = dispatcherApi;
        Instrumentation.record();
        lazy.flow = QuarkUtils.toLiveData(command, scheduler, 2);
        Instrumentation.record();
        return lazy;
    }
}
