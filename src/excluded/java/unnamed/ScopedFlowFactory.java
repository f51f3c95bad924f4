/*
 * Picks one of three behaviours by the kind byte given at construction. Kind 0 resolves a service
 * config from the owner and binds it, plus a series of config-value factories, into the given
 * registry. Kind 1 and every other kind take an auth manager, build a pipeline object with its own
 * coroutine scope on the IO dispatcher, create its event and conflated flows, launch an event
 * collector and a startup task in that scope, and return the pipeline. The two pipeline branches
 * follow the same order of steps but use different state, task and adapter classes and read
 * different holders from the owner.
 */
package unnamed;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * Kind 0 registers service factories and returns Unit. Any other kind builds and returns an event
 * pipeline for the given auth manager.
 */
public final class ScopedFlowFactory implements Function1 {

    /**
     * Chooses the branch in invoke: 0 and 1 have their own cases, and any other value falls
     * through to the default pipeline branch.
     */
    public final byte kind;

/**
 * Supplies the requestHelper for kind 0, resourceLoader for kind 1 and settingsHolder for all
 * other kinds.
 */
public final ScopeOwner owner;

    public ScopedFlowFactory(ScopeOwner runtime, byte b) {
        this.kind = b;
        this.owner = runtime;
    }

/**
 * The argument's type depends on kind: a ComponentRegistry for 0, a UserAuthManager otherwise; a
 * mismatched argument fails with ClassCastException at the cast.
 */
@Override
    public final Object invoke(Object recordOrRegistry) {
        switch (this.kind) {
            case 0:
                {
                    ComponentRegistry registry = (ComponentRegistry) recordOrRegistry;
                    ScopeOwner runtime = this.owner;
                    // The config is resolved from the lazy value once, at registration time.
                    ServiceConfig config = (ServiceConfig) ((LazyValue) ((RequestParamsHelper) runtime.requestHelper).target).getValue();
                    IoDispatcher ioDispatcher = DispatcherHolder.io;
                    SwitchTask configTask = new SwitchTask((byte) 22);
                    configTask.firstArg = config;
                    configTask.secondArg = ioDispatcher;
                    Logger8.trace();
                    ActionClassRef classRef = ClassRefs.of(ConfiguredService.class);
                    // The second task wraps the first, so the provider bound to ConfiguredService
                    // holds both the config task and the IO dispatcher.
                    SwitchTask dispatcher = new SwitchTask((byte) 21);
                    dispatcher.firstArg = configTask;
                    dispatcher.secondArg = ioDispatcher;
                    Logger8.trace();
                    // ConfiguredService is bound as scoped, FeatureSettings through
                    // registerFactory and the rest through registerSingle, each with its own
                    // ConfigValueFactory kind from 12 to 18.
                    UiHelpers4.registerScoped(registry, classRef, dispatcher);
                    UiHelpers4.registerSingle(registry, ClassRefs.of(FeatureConfig.class), new ConfigValueFactory((byte) 12));
                    UiHelpers4.registerFactory(registry, ClassRefs.of(FeatureSettings.class), new ConfigValueFactory((byte) 13));
                    UiHelpers4.registerSingle(registry, ClassRefs.of(BaseSignalProvider.class), new ConfigValueFactory((byte) 14));
                    UiHelpers4.registerSingle(registry, ClassRefs.of(ServiceProvider.class), new ConfigValueFactory((byte) 15));
                    UiHelpers4.registerSingle(registry, ClassRefs.of(ServiceRegistry.class), new ConfigValueFactory((byte) 16));
                    UiHelpers4.registerSingle(registry, ClassRefs.of(SetQueuePosition.class), new ConfigValueFactory((byte) 17));
                    UiHelpers4.registerSingle(registry, ClassRefs.of(ServiceController.class), new ConfigValueFactory((byte) 18));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UserAuthManager logoutEvent = (UserAuthManager) recordOrRegistry;
                    AdContentHolder stepInput = this.owner.resourceLoader;
                    LazyValue coreScope = (LazyValue) stepInput.holder;
                    LazyValue broadcaster = (LazyValue) stepInput.context;
                    // Both id sets start empty and belong to this pipeline alone, since a new
                    // holder is made on every call.
                    StateHolder state = new StateHolder();
                    state.activeIds = new HashSet<>();
                    state.pendingIds = new HashSet<>();
                    state.emptyValue = EmptyValues.INSTANCE;
                    Logger8.trace();
                    IoDispatcher fileIoDispatcher = DispatcherHolder.io;
                    AnimatorConfig notificationTrigger = new AnimatorConfig(0);
                    notificationTrigger.authManager = logoutEvent;
                    notificationTrigger.state = state;
                    notificationTrigger.holder = coreScope;
                    notificationTrigger.context = broadcaster;
                    ProviderFunction4 effectHandler = new ProviderFunction4((byte) 17);
                    effectHandler.input = notificationTrigger;
                    Logger8.trace();
                    // The lazy flow is built from a provider that holds the pipeline object, so it
                    // can read the fields set below.
                    notificationTrigger.flow = LazyFactory7.create(effectHandler);
                    // A new parentless Job per call means cancelling this scope stops only this
                    // pipeline's coroutines.
                    CoroutineScope5 scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(JobKt.Job(null), fileIoDispatcher));
                    notificationTrigger.scope = scope;
                    // The same events object is both stored on the pipeline and handed to the
                    // collector task launched below.
                    LockHelper8 pipelineTail = (LockHelper8) (notificationTrigger.events = AnnotationUtils.newFlow(0, 16, null, 5));
                    // The conflated flow drops the oldest value when it is full.
                    notificationTrigger.conflated = AnnotationUtils.newFlow(0, 1, BufferPolicy.DROP_OLDEST, 1);
                    notificationTrigger.effects = AnnotationUtils.newFlow(0, 0, null, 7);
                    notificationTrigger.errors = AnnotationUtils.newFlow(0, 0, null, 7);
                    // The event collector starts before the collector field and the startup task
                    // are set.
                    EventsCollectTask interceptor = new EventsCollectTask(pipelineTail, null, notificationTrigger, (byte) 28);
                    // The mask 3 in launch$default leaves context and start mode at their
                    // defaults, so the task starts at once in the scope's IO context.
                    kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, interceptor, 3, null);
                    CollectorAdapter output = new CollectorAdapter((byte) 2);
                    output.target = notificationTrigger;
                    Logger8.trace();
                    notificationTrigger.collector = output;
                    // The startup task is launched only after the collector adapter has been
                    // assigned.
                    kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new StartupTask(notificationTrigger, null, (byte) 20), 3, null);
                    Logger8.trace();
                    return notificationTrigger;
                }
        }
        // Reached for every kind except 0 and 1.
        UserAuthManager authManager = (UserAuthManager) recordOrRegistry;
        GeneralSettings settings = this.owner.settingsHolder;
        LazyValue holderA = (LazyValue) settings.holder;
        LazyValue holderB = (LazyValue) settings.context;
        // Its two sets start empty and are fresh for every call.
        SyncManager2 systemBus = new SyncManager2((byte) 12);
        systemBus.primary = new HashSet<>();
        systemBus.secondary = new HashSet<>();
        Logger8.trace();
        IoDispatcher defaultDispatcher = DispatcherHolder.io;
        AggregateTask flow = new AggregateTask((byte) 23);
        flow.authManager = authManager;
        flow.syncManager = systemBus;
        flow.holder = holderA;
        flow.context = holderB;
        ProviderFunction4 mapper = new ProviderFunction4((byte) 21);
        mapper.input = flow;
        Logger8.trace();
        flow.flow = LazyFactory7.create(mapper);
        CoroutineScope5 flowScope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(JobKt.Job(null), defaultDispatcher));
        flow.scope = flowScope;
        LockHelper8 events = (LockHelper8) (flow.events = AnnotationUtils.newFlow(0, 16, null, 5));
        flow.conflated = AnnotationUtils.newFlow(0, 1, BufferPolicy.DROP_OLDEST, 1);
        AnnotationUtils.newFlow(0, 0, null, 7);
        AnnotationUtils.newFlow(0, 0, null, 7);
        // Observes the events flow stored on the pipeline, in the pipeline's own scope.
        EventsObserveTask action = new EventsObserveTask(events, null, flow, (byte) 0);
        kotlinx.coroutines.BuildersKt.launch$default(flowScope, null, null, action, 3, null);
        CollectorAdapter reporter = new CollectorAdapter((byte) 3);
        reporter.target = flow;
        Logger8.trace();
        flow.collector = reporter;
        // As in kind 1, startup is launched last, once events, conflated and collector are in
        // place.
        kotlinx.coroutines.BuildersKt.launch$default(flowScope, null, null, new StartupTask(flow, null, (byte) 22), 3, null);
        Logger8.trace();
        return flow;
    }
}
