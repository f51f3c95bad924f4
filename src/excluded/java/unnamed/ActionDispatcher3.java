/*
 * Acts as a single Function1 whose behaviour is chosen by the byte passed to its constructor. On
 * each invoke call, the switch casts the argument to the type that branch expects and returns
 * either Unit or a newly built object. Many branches are factory lambdas: they take a
 * ServiceScope, fetch dependencies by class reference, and build a listeners-count API, its holder
 * and poller, a data repository, and a client core, connector and facade. Other branches fill
 * header and event-log builders, format or unwrap throwables, find the hosting activity, or build
 * resource loaders. Some branches create further instances of this class, for example kind 8
 * inside kind 5 and kind 22 inside kind 21.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.LruCache;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.gson.GsonBuilder;
import com.yandex.android.common.logger.Log;
import com.yandex.music.shared.radio.station.listener.count.data.ListenersCountApi;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import org.json.JSONObject;

import ru.yandex.video.m3.data.loadcontrol.LoadControlBufferState;
import ru.yandex.video.m3.data.loadcontrol.LoadControlParameters;
import ru.yandex.video.m3.model.config.mediasource.LivePlaybackConfig;
import ru.yandex.video.m3.player.tracking.LoadError;
import ru.yandex.video.m3.ui.ListYandexPlayerView;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Selects the branch on every call; any value other than 0 to 28, including a negative byte,
     * falls to the default branch that builds resource loaders.
     */
    public final byte classId;

    public ActionDispatcher3(byte b) {
        this.classId = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // Each branch casts obj without checking it first, so passing the wrong type for a
            // given classId ends in a ClassCastException, which is rethrown as is.
            switch (this.classId) {
                case 0:
                    ActionTarget actionTarget = (ActionTarget) obj;
                    // Kinds 0 and 1 differ only in which action they trigger on the same target
                    // type.
                    actionTarget.performPrimary();
                    return Unit.INSTANCE;
                case 1:
                    ActionTarget actionTarget2 = (ActionTarget) obj;
                    actionTarget2.performSecondary();
                    return Unit.INSTANCE;
                case 2:
                    List list = (List) obj;
                    return Unit.INSTANCE;
                case 3:
                    StatusInfo statusInfo = (StatusInfo) obj;
                    // The readiness flag is set before the flag snapshot is built, so it is
                    // already true even if building the JSON below throws.
                    statusInfo.isReady = true;
                    JSONObject jSONObject = new JSONObject();
                    // Only flags that read true are written, and a missing flag counts as false,
                    // so with every flag off the message is "{}". The first key comes from the
                    // image flag set and the rest from the player flag set.
                    if (AppUtils2.getBooleanWithDefault(ImageFeatureFlags.FLAGS, "blurHashOnOtherThread", false)) {
                        jSONObject.put("blurHashOnOtherThread", true);
                    }
                    BooleanFlag booleanFlag = PlayerFeatureFlags.FLAGS;
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "useSurfaceControlComponent", false)) {
                        jSONObject.put("useSurfaceControlComponent", true);
                    }
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "disablePlayerAliveLogs", false)) {
                        jSONObject.put("disablePlayerAliveLogs", true);
                    }
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "useApplicationThreadOnlyPlayer", false)) {
                        jSONObject.put("useApplicationThreadOnlyPlayer", true);
                    }
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "enableExecutionOptimizationsV1", false)) {
                        jSONObject.put("enableExecutionOptimizationsV1", true);
                    }
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "enableExecutionOptimizationsV2", false)) {
                        jSONObject.put("enableExecutionOptimizationsV2", true);
                    }
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "enableExecutionOptimizationsV3", false)) {
                        jSONObject.put("enableExecutionOptimizationsV3", true);
                    }
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "enableExecutionOptimizationsV4", false)) {
                        jSONObject.put("enableExecutionOptimizationsV4", true);
                    }
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "enableExecutionOptimizationsV5", false)) {
                        jSONObject.put("enableExecutionOptimizationsV5", true);
                    }
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "enableExecutionOptimizationsV6", false)) {
                        jSONObject.put("enableExecutionOptimizationsV6", true);
                    }
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "usePlayerBackgroundThreadInit", false)) {
                        jSONObject.put("usePlayerBackgroundThreadInit", true);
                    }
                    if (AppUtils2.getBooleanWithDefault(booleanFlag, "useNewPlayerAliveLogs", false)) {
                        jSONObject.put("useNewPlayerAliveLogs", true);
                    }
                    // The message is the compact JSON text, for example
                    // {"useSurfaceControlComponent":true} when only that flag is on.
                    statusInfo.message = jSONObject.toString();
                    statusInfo.hasError = Log.a();
                    return Unit.INSTANCE;
                case 4:
                    PlayerViewFlags playerViewFlags = (PlayerViewFlags) obj;
                    int i = ListYandexPlayerView.p;
                    // Both fields end up as Boolean.FALSE through a chained assignment.
                    playerViewFlags.secondary = playerViewFlags.primary = Boolean.FALSE;
                    return Unit.INSTANCE;
                case 5:
                    ServiceScope factory = (ServiceScope) obj;
                    // The factory must already be registered in the scope, because get is called
                    // directly rather than lazily.
                    NetworkApiFactory networkApiFactory = (NetworkApiFactory) factory.get(ClassRefs.of(NetworkApiFactory.class));
                    ComposeConfig composeConfig = new ComposeConfig(null, null, 57);
                    // The kind-8 instance is handed over as the Gson configuration step; kind 8
                    // below passes the builder on to the radio model adapter setup.
                    ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3((byte) 8);
                    DefaultFloatingModeCheck defaultFloatingModeCheck = new DefaultFloatingModeCheck((byte) 3);
                    // Builds the request setup and then creates an implementation of the
                    // ListenersCountApi interface from it; the cast only restates the requested
                    // type.
                    return (ListenersCountApi) NetworkApiFactory.createRequest(networkApiFactory, composeConfig, actionDispatcher3, defaultFloatingModeCheck, null, 49).build().create(ListenersCountApi.class);
                case 6:
                    ServiceScope factory2 = (ServiceScope) obj;
                    // Kind 6 depends on the API built by kind 5 being available in the same scope.
                    ListenersCountApi listenersCountApi = (ListenersCountApi) factory2.get(ClassRefs.of(ListenersCountApi.class));
                    ListenersCountHolder listenersCountHolder = new ListenersCountHolder();
                    listenersCountHolder.api = listenersCountApi;
                    Logger6.mark();
                    return listenersCountHolder;
                case 7:
                    ServiceScope factory3 = (ServiceScope) obj;
                    // The holder is obtained lazily, so the poller can be built before the holder
                    // exists, and the holder is only created when the poller first uses it.
                    LazyValue lazy = factory3.getLazy(ClassRefs.of(ListenersCountHolder.class));
                    PresenterSettings presenterSettings = (PresenterSettings) factory3.get(ClassRefs.of(PresenterSettings.class));
                    OwnerRef ownerRef = (OwnerRef) factory3.get(ClassRefs.of(OwnerRef.class));
                    ListenersCountPoller poller = new ListenersCountPoller();
                    poller.owner = ownerRef;
                    poller.holder = lazy;
                    long initialValue = ListenersCountPoller.INITIAL_VALUE;
                    // The counter is reset to the class's initial value for every poller built
                    // here.
                    poller.counter = new AtomicLong(initialValue);
                    // The poller gets its own scope from a fresh Job and the default dispatcher,
                    // so its polling work is not tied to a Job passed in from outside.
                    CoroutineScope5 scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(JobKt.Job(null), AppDispatchers.DEFAULT));
                    EmptyMap emptyMap = EmptyMap.INSTANCE;
                    // State starts as a wrapped empty map until the first poll result arrives.
                    ErrorNotifier stateHolder = ApplicationUtils.wrapNullable(emptyMap);
                    poller.state = stateHolder;
                    // Settings changes are routed through an action bound to this poller, and the
                    // result is reduced to a flow that keeps one pending item.
                    DroppingFlow createDropFlow = AppUtils2.createDropFlow(FlowOps.applyCollector(presenterSettings.changes, new CoroutineAction(null, poller, (byte) 18)), 1);
                    // A one-slot buffer that drops its oldest item is merged with the settings
                    // flow, and the merged stream is delayed by the poller's DELAY.
                    BlockOrMergeFlow createDelayedFlow = DebugHelpers.createDelayedFlow(FlowOps.merge(AnnotationUtils.createBuffer(1, 0, OverflowPolicy.DROP_OLDEST, 2), createDropFlow), ListenersCountPoller.DELAY);
                    FlowCollectorAction collectorAction = new FlowCollectorAction((byte) 16);
                    // The collector action needs both the delayed flow and the poller before it is
                    // wrapped into derived state.
                    collectorAction.flow = createDelayedFlow;
                    collectorAction.poller = poller;
                    Logger6.mark();
                    // Binds the shared state holder to the derived state, so the launched flow
                    // updates the same state object stored on the poller.
                    CombinedFlow combinedFlow = AliceUtils.createBinding(stateHolder, UtilHelpers.createDerivedState(collectorAction, new TransformStep(2, null, (byte) 0)), new CompletionStep(3, null, (byte) 0));
                    long period = ListenersCountPoller.PERIOD;
                    DurationValues.COMPANION.getClass();
                    long baseValue = DurationValues.BASE;
                    // The period and base are converted the same way, so the schedule below
                    // receives both in one unit.
                    long convertedPeriod = DurationValues.convert(period);
                    long convertedBase = DurationValues.convert(baseValue);
                    // Launching happens last, after every field the flow reads has been set on the
                    // poller; the flow runs inside the poller's own scope on a repeating schedule.
                    CoroutineHelpers.launch(combinedFlow, scope, new RepeatSchedule(convertedPeriod, convertedBase), emptyMap);
                    Logger6.mark();
                    return poller;
                case 8:
                    GsonBuilder createGson = (GsonBuilder) obj;
                    // Modifies the builder in place and returns Unit, matching how kind 5 uses it
                    // as a configuration callback.
                    com.yandex.music.shared.radio.model.parsers.adapter.a.a(createGson);
                    return Unit.INSTANCE;
                case 9:
                    PlaybackConfigSource config = (PlaybackConfigSource) obj;
                    // Kinds 9 to 12 only adapt a source object to a library model through that
                    // model's static converter.
                    return LivePlaybackConfig.a(config);
                case 10:
                    return LoadControlBufferState.a((BufferStateSource) obj);
                case 11:
                    return LoadControlParameters.a((ParametersSource) obj);
                case 12:
                    return LoadError.a((LogEvent2) obj);
                case 13:
                    // Walks the context wrappers up to the hosting activity.
                    for (Context context = (Context) ((LocalsReader) obj).read(AndroidCompositionLocals_androidKt.b); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                        if (context instanceof Activity) {
                            return (Activity) context;
                        }
                    }
                    // Reached when the wrapper chain ends at a context that is not a
                    // ContextWrapper, or at null, without passing through an Activity.
                    return null;
                case 14:
                    HeaderBuilder headerBuilder = (HeaderBuilder) obj;
                    // Kinds 14 and 15 differ only in case: one appends 't' and the other 'T' to
                    // the same builder.
                    BuilderUtils.appendChar(headerBuilder, 't');
                    return Unit.INSTANCE;
                case 15:
                    HeaderBuilder headerBuilder2 = (HeaderBuilder) obj;
                    BuilderUtils.appendChar(headerBuilder2, 'T');
                    return Unit.INSTANCE;
                case 16:
                    ServiceScope factory4 = (ServiceScope) obj;
                    DataSource dataSource = (DataSource) factory4.get(ClassRefs.of(DataSource.class));
                    DataRepository dataRepository = new DataRepository();
                    dataRepository.source = dataSource;
                    // The delegate keeps a reference back to the repository, so the lazy content
                    // can read the repository's source when it is first computed.
                    PreviewDelegate previewDelegate = new PreviewDelegate((byte) 4);
                    previewDelegate.repository = dataRepository;
                    Logger6.mark();
                    // The content is not computed here; the delegate runs on the first access of
                    // lazyContent, and the result is cached by the lazy after that.
                    dataRepository.lazyContent = kotlin.LazyKt.lazy(previewDelegate);
                    Logger6.mark();
                    return dataRepository;
                case 17:
                    ServiceScope factory5 = (ServiceScope) obj;
                    // The listener is resolved lazily, while every other dependency below is
                    // fetched right away and must already be available.
                    LazyValue lazy2 = factory5.getLazy(ClassRefs.of(ClientListener.class));
                    ClientStorage clientStorage = (ClientStorage) factory5.get(ClassRefs.of(ClientStorage.class));
                    ClientTransport clientTransport = (ClientTransport) factory5.get(ClassRefs.of(ClientTransport.class));
                    // Takes the repository produced by kind 16 through the scope.
                    DataRepository dataRepository2 = (DataRepository) factory5.get(ClassRefs.of(DataRepository.class));
                    OwnerRef ownerRef2 = (OwnerRef) factory5.get(ClassRefs.of(OwnerRef.class));
                    StatsReporterFactory statsReporterFactory = (StatsReporterFactory) factory5.get(ClassRefs.of(StatsReporterFactory.class));
                    LogLevelProvider logLevelProvider = (LogLevelProvider) factory5.get(ClassRefs.of(LogLevelProvider.class));
                    // The core is filled through its fields rather than a constructor, so all
                    // seven fields are assigned before it is returned.
                    ClientCore clientCore = new ClientCore();
                    clientCore.storage = clientStorage;
                    clientCore.transport = clientTransport;
                    clientCore.repository = dataRepository2;
                    clientCore.owner = ownerRef2;
                    clientCore.statsReporterFactory = statsReporterFactory;
                    clientCore.logLevelProvider = logLevelProvider;
                    clientCore.listener = lazy2;
                    Logger6.mark();
                    return clientCore;
                case 18:
                    ServiceScope factory6 = (ServiceScope) obj;
                    // Uses the shared static detector rather than one taken from the scope.
                    DpiDetector dpiDetector = DpiDetector.uiHandler;
                    OwnerRef ownerRef3 = (OwnerRef) factory6.get(ClassRefs.of(OwnerRef.class));
                    ClientCore clientCore2 = (ClientCore) factory6.get(ClassRefs.of(ClientCore.class));
                    StatsReporterFactory statsReporterFactory2 = (StatsReporterFactory) factory6.get(ClassRefs.of(StatsReporterFactory.class));
                    LogLevelProvider logLevelProvider2 = (LogLevelProvider) factory6.get(ClassRefs.of(LogLevelProvider.class));
                    DispatcherContext parent = AppDispatchers.BACKGROUND;
                    ClientConnector clientConnector = new ClientConnector();
                    // The nested assignment stores the active flag, created as false, before that
                    // same flag is passed to createScope together with the background dispatcher
                    // as parent.
                    clientConnector.scope = ButtonGroup.createScope(clientConnector.activeFlag = UiHelpers3.createState(false), parent);
                    // Starts as not started, so a later check on this flag can tell a first start
                    // from a repeated one.
                    clientConnector.started = new AtomicBoolean(false);
                    clientConnector.detector = dpiDetector;
                    clientConnector.owner = ownerRef3;
                    clientConnector.core = clientCore2;
                    clientConnector.statsReporterFactory = statsReporterFactory2;
                    clientConnector.logLevelProvider = logLevelProvider2;
                    // Two lazies are attached, each with an initializer kind that points back at
                    // this connector; neither runs until its lazy is first read.
                    ConnectorInitializer firstInitializer = new ConnectorInitializer((byte) 0);
                    firstInitializer.connector = clientConnector;
                    Logger6.mark();
                    clientConnector.firstInit = kotlin.LazyKt.lazy(firstInitializer);
                    ConnectorInitializer secondInitializer = new ConnectorInitializer((byte) 1);
                    secondInitializer.connector = clientConnector;
                    Logger6.mark();
                    clientConnector.secondInit = kotlin.LazyKt.lazy(secondInitializer);
                    Logger6.mark();
                    return clientConnector;
                case 19:
                    ServiceScope factory7 = (ServiceScope) obj;
                    // Kind 19 needs the core and connector built by kinds 17 and 18 to be
                    // available in the scope.
                    ClientCore clientCore3 = (ClientCore) factory7.get(ClassRefs.of(ClientCore.class));
                    ClientConnector clientConnector2 = (ClientConnector) factory7.get(ClassRefs.of(ClientConnector.class));
                    LogLevelProvider logLevelProvider3 = (LogLevelProvider) factory7.get(ClassRefs.of(LogLevelProvider.class));
                    StatsReporterFactory statsReporterFactory3 = (StatsReporterFactory) factory7.get(ClassRefs.of(StatsReporterFactory.class));
                    ClientFacade clientFacade = new ClientFacade();
                    // Only the core and the connector are stored on the facade.
                    clientFacade.core = clientCore3;
                    clientFacade.connector = clientConnector2;
                    Logger6.mark();
                    return clientFacade;
                case 20:
                    EventLogBuilder eventLog = (EventLogBuilder) obj;
                    return Unit.INSTANCE;
                case 21:
                    EventLogBuilder eventLog2 = (EventLogBuilder) obj;
                    // Writes ':' and then a field, then attaches the kind-22 step as an optional
                    // part, so the output looks like ":field" or ":field.value".
                    BuilderUtils.appendChar(eventLog2, ':');
                    EventLogBuilder.appendField(eventLog2);
                    BuilderUtils.optional(eventLog2, new ActionDispatcher3((byte) 22));
                    return Unit.INSTANCE;
                case 22:
                    EventLogBuilder eventLog3 = (EventLogBuilder) obj;
                    // Used as the optional tail from kind 21: a '.' followed by the value.
                    BuilderUtils.appendChar(eventLog3, '.');
                    eventLog3.appendValue();
                    return Unit.INSTANCE;
                case 23:
                    // Returns null for a throwable that has no cause.
                    return ((Throwable) obj).getCause();
                case 24:
                    Throwable e = (Throwable) obj;
                    String str = " - ";
                    // A parse error gets its error code in front of the description, giving " -
                    // CODE: description"; any other throwable gives just " - description".
                    if (e instanceof DivParseException) {
                        ErrorCode errorCode = ((DivParseException) e).errorCode;
                        String message = ThrowableUtils.describe(e);
                        return str + errorCode + ": " + message;
                    }
                    return str.concat(ThrowableUtils.describe(e));
                case 25:
                    ((LoginCallback) obj).onAmInterfaceShown();
                    return Unit.INSTANCE;
                case 26:
                    BindableStatement bindableStatement = (BindableStatement) obj;
                    return Unit.INSTANCE;
                case 27:
                    String value = (String) obj;
                    return null;
                case 28:
                    String value2 = (String) obj;
                    return null;
                default:
                    TypedValueConverter converter27 = TypedValueConverter.converter27;
                    TypedValueConverter converter28 = TypedValueConverter.converter28;
                    Context baseContext = (Context) obj;
                    // Builds two loaders, one for assets and one for resource ids, then wraps them
                    // in a combined loader.
                    ResourceLoader[] loaders = new ResourceLoader[2];
                    CoroutineDefaults coroutineDefaults = CoroutineDefaults.DEFAULT;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    ResourceLoader assetLoader = new ResourceLoader((byte) 0);
                    Context applicationContext = baseContext.getApplicationContext();
                    Configuration configuration = baseContext.getResources().getConfiguration();
                    // Each loader gets its own configuration context, made from a copy of the
                    // current Configuration on top of the application context.
                    assetLoader.base = applicationContext.createConfigurationContext(new Configuration(configuration));
                    assetLoader.extra = new SchemeInfo("asset", "asset file name", converter27);
                    loaders[0] = assetLoader;
                    Logger6.mark();
                    ResourceLoader resourceLoader = new ResourceLoader((byte) 1);
                    Context applicationContext2 = baseContext.getApplicationContext();
                    Configuration configuration2 = baseContext.getResources().getConfiguration();
                    resourceLoader.base = applicationContext2.createConfigurationContext(new Configuration(configuration2));
                    // The resource loader takes the same setup as the asset loader, with the "res"
                    // scheme and its own converter.
                    resourceLoader.extra = new SchemeInfo("res", "resource id", converter28);
                    loaders[1] = resourceLoader;
                    Logger6.mark();
                    List listAsList = Arrays.asList(loaders);
                    ResourceLoader combinedLoader = new ResourceLoader((byte) 2);
                    // The combined loader is given the two loaders in asset-then-resource order.
                    combinedLoader.base = CollectionsKt.G0((Iterable) listAsList);
                    // The cache holds at most 100 entries, because LruCache counts each entry as
                    // size 1 by default.
                    combinedLoader.extra = new LruCache<>(100);
                    Logger6.mark();
                    return combinedLoader;
            }
        } catch (Throwable throwable) {
            // Every exception, checked or unchecked, leaves invoke unchanged and without a
            // wrapper.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
