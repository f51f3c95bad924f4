/*
 * Builds the scheduler's object graph from an Android Context and returns it as a FlowRunner.
 * INSTANCE is a Kotlin function reference carrying the name and JVM signature of
 * SchedulerRuntime.createActionSchedulerRuntime, so callers use it as a Function1 taking a
 * Context. invoke wires everything in one pass: a dispatcher context, a config object whose lazy
 * and components fields are filled in at different points, the action sources, and a JobBuilder
 * that is also published into ActionSchedulerJobService under that service's lock. It then builds
 * an AppComponents bundle and an ActionScheduler, and a FlowRunner wraps that scheduler together
 * with the config and the dispatcher context.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.yandex.alice.quark.notes.scheduler.ActionSchedulerJobService;
import com.yandex.alice.quark.notes.scheduler.AlarmBroadcastReceiver;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobKt;

public final class ActionSchedulerFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity of 1 and the descriptor string describe the target for Kotlin reflection; invoke
     * builds the runtime inline rather than calling that target.
     */
    public static final ActionSchedulerFactory INSTANCE = new ActionSchedulerFactory(1, SchedulerRuntime.class, "createActionSchedulerRuntime", "createActionSchedulerRuntime(Landroid/content/Context;)Lcom/yandex/alice/quark/notes/scheduler/ActionSchedulerRuntime;", 1);

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Context fails here with ClassCastException. Only its
        // application context is kept below, so the graph does not retain an Activity passed in.
        Context context = (Context) obj;
        Metadata2 metadata2 = SchedulerRuntime.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        DispatcherRegistry dispatcherRegistry = DispatcherRegistry.INSTANCE;
        CoroutineContext2 mainDispatcher = CompiledAttributes.INSTANCE.getMainDispatcher();
        LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2((byte) 1);
        DispatcherContext dispatcherContext = new DispatcherContext();
        dispatcherContext.context = mainDispatcher;
        dispatcherContext.dispatcher = lambdaDispatcher2;
        // Each call creates its own ThreadLocal, so values stored through one scheduler's
        // dispatcher context are per thread and not shared with other instances.
        dispatcherContext.threadLocal = new ThreadLocal();
        Logger6.mark();
        KeyboardListenerConfig keyboardListenerConfig = new KeyboardListenerConfig(0);
        keyboardListenerConfig.context = applicationContext;
        LazyActionRunner lazyActionRunner = new LazyActionRunner((byte) 26);
        lazyActionRunner.target = keyboardListenerConfig;
        Logger6.mark();
        // The runner sits behind a Kotlin lazy, so it does no work until this field is first read,
        // which may happen after components is assigned further down.
        keyboardListenerConfig.lazy = kotlin.LazyKt.lazy(lazyActionRunner);
        int receiverFlag = AlarmBroadcastReceiver.e;
        PackageManager packageManager = applicationContext.getPackageManager();
        String name = AlarmBroadcastReceiver.class.getName();
        // The alarm receiver's enabled setting is applied through the package manager on every
        // call, before any job or alarm objects are built.
        packageManager.setComponentEnabledSetting(new ComponentName(applicationContext, name), 1, 1);
        Logger6.mark();
        ResetAction resetAction = new ResetAction(applicationContext);
        SystemActionsProvider systemActionsProvider = new SystemActionsProvider();
        systemActionsProvider.context = applicationContext;
        Logger6.mark();
        ActionSourceSet actionSourceSet = new ActionSourceSet();
        actionSourceSet.resetAction = resetAction;
        actionSourceSet.systemActions = systemActionsProvider;
        Logger6.mark();
        SocketFactory socketFactory = new SocketFactory((byte) 19);
        Context applicationContext2 = applicationContext.getApplicationContext();
        socketFactory.context = applicationContext2;
        // The job scheduler is looked up by its service name string and cast directly, with no
        // check on the result.
        socketFactory.jobScheduler = (JobScheduler) applicationContext2.getSystemService("jobscheduler");
        Logger6.mark();
        ActionBuilder actionBuilder = new ActionBuilder();
        JobBuilder jobBuilder = new JobBuilder();
        jobBuilder.socketFactory = socketFactory;
        // The shared serializer cache goes into the job builder and is also kept in a local, so
        // AppComponents below reuses the same instance.
        ActionCache cache = (ActionCache) (jobBuilder.cache = WidgetPromoter.SERIALIZER_CACHE);
        TaggedFunction1 taggedFunction1 = new TaggedFunction1((byte) 28);
        jobBuilder.launcher = CoroutineLauncher2.create(AbstractJsonSerializer.DEFAULT_JSON, taggedFunction1);
        Logger6.mark();
        Object obj2 = ActionSchedulerJobService.c;
        // The finished builder is stored in the service's static slot while holding the service's
        // lock object, so readers that take the same lock see it fully built.
        synchronized (obj2) {
            ActionSchedulerJobService.d = jobBuilder;
        }
        ContextSource contextSource = new ContextSource((byte) 7);
        contextSource.context = applicationContext;
        Logger6.mark();
        // contextLazy is shared by wrapperLazy and taggedDelegate2, so the context-derived value
        // is computed at most once for both.
        LazyValue contextLazy = kotlin.LazyKt.lazy(contextSource);
        LazyWrapper lazyWrapper = new LazyWrapper((byte) 12);
        lazyWrapper.target = contextLazy;
        Logger6.mark();
        LazyValue wrapperLazy = kotlin.LazyKt.lazy(lazyWrapper);
        TaggedDelegate2 taggedDelegate2 = new TaggedDelegate2((byte) 15);
        taggedDelegate2.target = contextLazy;
        Logger6.mark();
        TaggedAdapter taggedAdapter = new TaggedAdapter((byte) 0, false);
        taggedAdapter.first = taggedDelegate2;
        taggedAdapter.second = wrapperLazy;
        Logger6.mark();
        ViewModelHolder2 viewModelHolder2 = new ViewModelHolder2((byte) 15);
        viewModelHolder2.version = 1;
        viewModelHolder2.cache = new LinkedHashMap();
        viewModelHolder2.initializer = new LazyInitializer();
        Logger6.mark();
        ServiceHandle serviceHandle = PlatformServices.get(applicationContext);
        ProviderLambda2 providerLambda2 = new ProviderLambda2((byte) 25);
        AppComponents appComponents = new AppComponents();
        appComponents.config = keyboardListenerConfig;
        appComponents.adapter = taggedAdapter;
        appComponents.holder = viewModelHolder2;
        appComponents.provider = providerLambda2;
        // The fresh Job makes this scope independent: cancelling it stops the state collection
        // below without affecting other scopes built from the same context.
        CoroutineScope5 coroutineScope = XCanvas.createScope(actionBuilder.createContext(false).plus(JobKt.Job(null)));
        // The service handle's flow is turned into a state in that scope, with Boolean.FALSE
        // passed as its initial value.
        appComponents.state = XCanvas.stateIn(serviceHandle.getFlow(), coroutineScope, Dispatchers.DEFAULT_START, Boolean.FALSE);
        appComponents.cache = cache;
        appComponents.logger = new DefaultLogger();
        Logger6.mark();
        // The config only receives its components here, after the bundle that holds the config is
        // complete.
        keyboardListenerConfig.components = appComponents;
        List list = ListUtils2.createList(jobBuilder, appComponents);
        ActionList actionList = new ActionList();
        actionList.items = list;
        Logger6.mark();
        ActionScheduler scheduler = new ActionScheduler();
        // actions, primary and secondary all hold the same ActionList, so a change made through
        // any one of them is visible through the other two.
        scheduler.actions = actionList;
        scheduler.context = dispatcherContext;
        scheduler.primary = actionList;
        scheduler.secondary = actionList;
        Logger6.mark();
        ActionSourceHolder actionSourceHolder = new ActionSourceHolder((byte) 0);
        actionSourceHolder.sources = actionSourceSet;
        Logger6.mark();
        scheduler.attachSource(actionSourceHolder);
        FlowRunner flowRunner = new FlowRunner();
        flowRunner.run = scheduler;
        flowRunner.store = keyboardListenerConfig;
        flowRunner.dispatcher = dispatcherContext;
        Logger6.mark();
        // The result is typed as Object by Function1, so callers must cast it to FlowRunner.
        return flowRunner;
    }

    public ActionSchedulerFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
