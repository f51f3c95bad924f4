/*
 * Gathers thirty actions behind one Function0. The constructor fixes actionId, and invoke casts
 * receiver to the type that the chosen branch expects. Each branch either performs a side effect
 * and returns Unit or returns the object it builds. Branches share no state with each other; apart
 * from receiver, they touch only process-wide singletons such as RouteManager.global, the passport
 * communication field and the default uncaught-exception handler. Any actionId that matches no
 * branch, including a negative byte, falls into the final playback-state branch.
 */
package unnamed

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutManager
import android.media.MediaRouter
import android.media.MediaRouter2
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import androidx.activity.ComponentActivity
import com.appsflyer.AppsFlyerLib
import com.yandex.alice.model.VinsDirective
import com.yandex.applink.payment.ApplinkPaymentLaunchActivity
import com.yandex.auth.authenticator.library.entry_point.YandexKeyApplication
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.music.sdk.playback.conductor.PlaybackActions
import com.yandex.music.sdk.playback.conductor.RepeatMode
import com.yandex.music.sdk.radio.RadioPlaybackActions
import com.yandex.quark.assistant.android.activity.AssistantCloudGatewayActivity
import com.yandex.searchapp.authenticator.activity.AuthenticatorActivity
import com.yandex.smartcam.tracking.view.TrackingResultsView
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import ru.yandex.alice.protos.endpoint.capabilities.quark.assistant.TAliceAppsCapability
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability

// Runs one of several small actions, selected by actionId, against receiver.
class DispatchingFunction8(@JvmField val actionId: Byte) : Function0<Any?> {
    /**
     * Set by the two-argument constructor or assigned afterwards. It must hold the type that the
     * selected branch casts to, because every branch casts it, and a null or mismatched value
     * makes invoke throw.
     */
    @JvmField
    var receiver: Any? = null

    constructor(actionId: Byte, receiver: Any?) : this(actionId) {
        this.receiver = receiver
    }

    /**
     * Results differ by branch: side-effect branches give Unit, factory branches give the built
     * object, and some branches can give null, such as branch 20 when its context is missing.
     */
    override fun invoke(): Any? {
        return when (actionId.toInt()) {
            0 -> {
                val holder = receiver as BooleanToggleHolder
                val state = holder.state as SnapshotValue
                // Flips the stored flag in place, so the value must already be a non-null Boolean.
                state.value = !(state.value as Boolean)
                Unit
            }
            1 -> {
                ActionRunner.run(receiver as PendingAction)
                Unit
            }
            2 -> (receiver as ValueSource).compute()
            3 -> {
                val view = (receiver as ValueBox).value as TrackingResultsView
                TrackingResultsBinder(view)
            }
            4 -> {
                val context = (receiver as SpinnerHost).context
                val spinner = SpinnerDrawable(context, 2131166004, 2131166003, 2131166003, 2131166000, 2131100393)
                spinner.setSizes(2131166001, 2131166001, 2131166002)
                val state = spinner.state
                // The state is enabled and updated only when it was off, so an already enabled
                // state gets no extra update call.
                if (!state.enabled) {
                    state.enabled = true
                    state.update()
                }
                spinner
            }
            // The nullable cast lets this branch return null when no service comes back instead of
            // throwing.
            5 -> (receiver as ShortcutHelper).context.getSystemService("shortcut") as ShortcutManager?
            6 -> ((receiver as TranslateShortcutHolder).host as YandexBrowserMainActivity)
                .getSharedPreferences("translate_shortcut", 0)
            7 -> {
                val registry = (receiver as ObservableSource).observers
                // When frozen, the snapshot array is walked as it stands. Otherwise, items are
                // copied under the lock and notified only after the lock is released, so observer
                // callbacks never run while the lock is held.
                if (registry.frozen) {
                    // The snapshot array is iterated without taking the lock.
                    for (observer in registry.snapshot) {
                        // Failures are reported and the loop goes on, as in the locked path
                        // below.
                        runCatching { (observer as ChangeObserver).onChanged() }.exceptionOrNull()?.let {
                            ErrorReporter.shared.report(it, "notifyObservers")
                        }
                    }
                } else {
                    // Copying into a HashSet drops duplicates, so in this path each distinct
                    // observer is notified once, in no fixed order. The snapshot path calls a
                    // repeated entry every time it appears.
                    val observers = synchronized(registry.lock) {
                        (registry.items() as Iterable<*>).toHashSet()
                    }
                    for (observer in observers) {
                        runCatching { (observer as ChangeObserver).onChanged() }.exceptionOrNull()?.let {
                            ErrorReporter.shared.report(it, "notifyObservers")
                        }
                    }
                }
                Unit
            }
            // Sets up the passport pieces, fills a fresh PaymentComponent with an API, the
            // production environment, a scope and a runner, launches its setup block in the
            // activity's lifecycle scope, and returns the component wrapped in a holder.
            8 -> {
                val activity = receiver as ApplinkPaymentLaunchActivity
                val scope = LifecycleScopes.forOwner(activity)
                val component = PaymentComponent(0)
                val applicationContext = activity.applicationContext
                val metrica = com.yandex.passport.internal.report.zd.a(applicationContext)
                val reporter = com.yandex.passport.internal.report.vd(applicationContext, metrica)
                // Replaces the process-wide default uncaught-exception handler each time this
                // branch runs, not only for this activity.
                Thread.setDefaultUncaughtExceptionHandler(com.yandex.passport.internal.i(reporter))
                com.yandex.passport.internal.t.c(applicationContext, metrica)
                // The shared field is created only when it is still null, so repeated calls keep
                // the first instance.
                if (com.yandex.passport.internal.provider.communication.d.b == null) {
                    com.yandex.passport.internal.provider.communication.d.b =
                        com.yandex.passport.internal.provider.communication.d.b()
                }
                component.passportApi = com.yandex.passport.internal.impl.m(applicationContext.applicationContext, metrica)
                component.environment = com.yandex.passport.api.o.PRODUCTION
                val componentScope = ScopeBuilders.build(ContextDefaults.base)
                component.scope = componentScope
                component.runner = ScopedRunner(componentScope)
                // The launched block receives the component itself, not the holder that is built
                // afterwards.
                Launchers.launch(scope, null, null, DispatchingSuspendBlock(component, null, 19.toByte()), 3)
                InitTracker.onConstructed()
                val holder = PaymentComponentHolder()
                holder.component = component
                InitTracker.onConstructed()
                holder
            }
            9 -> (receiver as StringProvider).context.getString(2132086710)
            10 -> {
                (receiver as AppsFlyerAction).invoke(AppsFlyerLib.getInstance())
                Unit
            }
            11 -> {
                (receiver as Refreshable).refresh()
                Unit
            }
            12 -> {
                val forwarder = receiver as EventForwarder
                // Both casts happen before the event is built, so a wrong payload or sink type
                // fails before anything is sent.
                val payload = forwarder.payload as EventPayload
                val sink = forwarder.sink as EventSink
                val event = WrappedEvent(0.toByte())
                event.payload = payload
                InitTracker.onConstructed()
                sink.send(event)
                Unit
            }
            // Builds a capability registration: the handler spec ties the module's processor to
            // the default directive set, and the descriptor pairs the capability type with a state
            // built from an empty string and the registration's host.
            13 -> {
                val module = receiver as AliceAppsModule
                val host = module.hostLazy.value as CapabilityHost
                val processor = module.processor
                val registration = CapabilityRegistration()
                registration.host = host
                registration.capabilityName = "AliceAppsCapability"
                registration.moduleName = "AssistantModule"
                val handlerSpec = DirectiveHandlerSpec(1.toByte())
                handlerSpec.name = "alice_apps_directive_handler"
                handlerSpec.processor = processor
                handlerSpec.filter = DefaultDirectiveSet.instance
                InitTracker.onConstructed()
                // The handler spec is complete before it is attached, and the descriptor is built
                // last because it reads registration.host.
                registration.directiveHandler = handlerSpec
                val state = TAliceAppsCapability.TState("")
                val type = TCapability.ECapabilityType.AliceAppsCapabilityType
                val capability = TAliceAppsCapability(state = state)
                registration.capability = CapabilityDescriptor(type, capability, registration.host)
                InitTracker.onConstructed()
                registration
            }
            14 -> {
                // The activity serves only as a context; the binding keeps its application
                // context, so it does not hold the activity itself.
                val context: Context = receiver as AssistantCloudGatewayActivity
                val gateway = AssistantComponents.gatewayLazy.value as AssistantGateway
                val binding = GatewayBinding()
                binding.gateway = gateway
                binding.context = context.applicationContext
                InitTracker.onConstructed()
                binding
            }
            15 -> (receiver as AssistantPrefsProvider).context.getSharedPreferences("quark_assistant_general_prefs", 0)
            16 -> ScopeFactory.create(
                ((receiver as ScopeOwner).dispatchers as DispatcherProvider).context(true).plus(Jobs.newJob())
            )
            // Builds a deep link carrying two directives and opens it with a VIEW intent. If no
            // factory is available, uri stays null, nothing is launched, and the branch still
            // returns Unit.
            17 -> {
                val action = receiver as ThinkingModeAction
                var uri: Uri? = null
                val factory = action.linkSource.factoryRef.value as DeepLinkFactory?
                if (factory != null) {
                    // Switches the chat to thinking mode and sends an empty text.
                    val directives = buildList {
                        add(VinsDirective.a(DirectiveType.SET_CHAT_REQUEST_MODE, "{\"id\":\"thinking\"}"))
                        // JSONObject.quote escapes the text, so the payload stays valid JSON for
                        // any string placed here.
                        add(VinsDirective.a(DirectiveType.TYPE, "{\"text\":" + JSONObject.quote("") + "}"))
                    }.map { it.d() }
                    val payload = DirectivePayloads.combine(*directives.toTypedArray())
                    uri = DeepLinkFactory.create(factory, LinkKind.primary, null, payload, null, null, false, null, false, null, 2042)
                }
                if (uri != null) {
                    (action.launcherProvider.get() as IntentLauncher)
                        .launch(Intent().setAction("android.intent.action.VIEW").setData(uri))
                }
                Unit
            }
            18 -> {
                val holder = receiver as ResourceHolder
                // The thread check runs before anything else. Release happens only while a
                // resource is held, and the field is cleared afterwards, so a second call does
                // nothing.
                ThreadChecks.checkThread()
                if (holder.resource != null) {
                    holder.release()
                    holder.resource = null
                }
                Unit
            }
            // Only the exact string "on" gives true; any other value, including null, gives false.
            19 -> (receiver as SwitchSetting).rawValue() == "on"
            // Returns the RouteManager bound to the receiver's context, building the process-wide
            // router on first use.
            20 -> {
                val context = (receiver as RouterContextHolder).context
                if (context != null) {
                    RouteManager.verifyThread()
                    var global = RouteManager.global
                    if (global == null) {
                        // First use in the process: set up the shared router state.
                        val applicationContext = context.applicationContext
                        val created = GlobalRouter()
                        created.callback = RouterCallback(created)
                        created.lookup = HashMap()
                        created.managerRefs = ArrayList()
                        created.routeList = ArrayList()
                        created.lookupById = HashMap()
                        created.lookupByKey = HashMap()
                        created.providerList = ArrayList()
                        created.pendingList = ArrayList()
                        created.handlerCallbacks = HandlerCallbacks(14.toByte())
                        val updateListener = RouterUpdateListener()
                        updateListener.owner = created
                        InitTracker.onConstructed()
                        created.updateListener = updateListener
                        val selectionListener = RouterSelectionListener()
                        selectionListener.owner = created
                        InitTracker.onConstructed()
                        created.selectionListener = selectionListener
                        created.appContext = applicationContext
                        (applicationContext.getSystemService("activity") as ActivityManager).isLowRamDevice
                        val sdkInt = Build.VERSION.SDK_INT
                        val receiverDeclared: Boolean
                        // The transfer receiver is probed only on API 30 and later; on older
                        // versions it always counts as not declared.
                        if (sdkInt >= 30) {
                            val intent = Intent(applicationContext, RouteTransferReceiver::class.java)
                            intent.setPackage(applicationContext.packageName)
                            receiverDeclared = applicationContext.packageManager.queryBroadcastReceivers(intent, 0).size > 0
                        } else {
                            receiverDeclared = false
                        }
                        created.receiverDeclared = receiverDeclared
                        val broadcastIntent = Intent(applicationContext, RouterBroadcastReceiver::class.java)
                        broadcastIntent.setPackage(applicationContext.packageName)
                        applicationContext.packageManager.queryBroadcastReceivers(broadcastIntent, 0).size
                        val router2Provider: MediaRouter2Provider?
                        if (sdkInt >= 30 && receiverDeclared) {
                            val providerCallback = ProviderCallbackAdapter(1.toByte())
                            providerCallback.router = created
                            InitTracker.onConstructed()
                            router2Provider = MediaRouter2Provider(applicationContext, null)
                            router2Provider.controllerMap = ArrayMap()
                            router2Provider.routeCallback = Router2RouteCallback(router2Provider)
                            router2Provider.transferCallback = Router2TransferCallback(router2Provider)
                            router2Provider.routeList = ArrayList()
                            router2Provider.routeIdMap = ArrayMap()
                            router2Provider.mediaRouter2 = MediaRouter2.getInstance(applicationContext)
                            router2Provider.providerCallback = providerCallback
                            // The executor wraps a main-looper handler, so work posted through it
                            // runs on the main thread.
                            val mainHandler = Handler(Looper.getMainLooper())
                            val executor = HandlerExecutor(0.toByte())
                            executor.handler = mainHandler
                            InitTracker.onConstructed()
                            router2Provider.executor = executor
                            // API 34 and above get controller callback variant 1; API 30 to 33 get
                            // variant 0.
                            if (sdkInt >= 34) {
                                router2Provider.controllerCallback = Router2ControllerCallback(router2Provider, 1.toByte())
                            } else {
                                router2Provider.controllerCallback = Router2ControllerCallback(router2Provider, 0.toByte())
                            }
                            InitTracker.onConstructed()
                        } else {
                            router2Provider = null
                        }
                        created.mediaRouter2Provider = router2Provider
                        val providerName = SystemRouteProvider::class.java.name
                        val componentName = ComponentName("android", providerName)
                        val metadata = ProviderMetadata(10.toByte(), componentName)
                        val systemProvider = SystemRouteProvider(applicationContext, metadata)
                        systemProvider.routeList = ArrayList()
                        systemProvider.secondaryRouteList = ArrayList()
                        systemProvider.router = created
                        val mediaRouter = applicationContext.getSystemService("media_router") as MediaRouter
                        systemProvider.mediaRouter = mediaRouter
                        val routeCallback = SystemRouteCallback()
                        routeCallback.provider = systemProvider
                        InitTracker.onConstructed()
                        systemProvider.routeCallback = routeCallback
                        val routeListener = SystemRouteListener()
                        routeListener.provider = systemProvider
                        InitTracker.onConstructed()
                        systemProvider.routeListener = routeListener
                        systemProvider.routeCategory = mediaRouter.createRouteCategory(
                            applicationContext.resources.getString(2132089859),
                            false
                        )
                        // Routes are synced only after both callbacks and the route category are
                        // set on the provider.
                        systemProvider.syncRoutes()
                        InitTracker.onConstructed()
                        created.systemRouteProvider = systemProvider
                        val posterTask = DispatchingRunnable(28.toByte())
                        posterTask.router = created
                        InitTracker.onConstructed()
                        val poster = MainThreadPoster()
                        poster.handler = Handler(Looper.getMainLooper())
                        poster.task = posterTask
                        InitTracker.onConstructed()
                        created.poster = poster
                        // The system provider is always added first, then the MediaRouter2
                        // provider when one exists.
                        created.addProvider(systemProvider, true)
                        if (router2Provider != null) {
                            created.addProvider(router2Provider, true)
                        }
                        val watcher = PackageWatcher(0)
                        watcher.entries = ArrayList()
                        val packageReceiver = DispatchingReceiver(28.toByte(), watcher)
                        val scanTask = DispatchingTask(18.toByte())
                        scanTask.watcher = watcher
                        InitTracker.onConstructed()
                        watcher.context = applicationContext
                        watcher.router = created
                        // Handler() binds to the calling thread's looper and throws if that thread
                        // has none. Package broadcasts and the initial scan are delivered on that
                        // thread.
                        val handler = Handler()
                        watcher.packageManager = applicationContext.packageManager
                        InitTracker.onConstructed()
                        // The running flag keeps the package receiver from being registered twice
                        // for the same watcher.
                        if (!watcher.running) {
                            watcher.running = true
                            val filter = IntentFilter()
                            filter.addAction("android.intent.action.PACKAGE_ADDED")
                            filter.addAction("android.intent.action.PACKAGE_REMOVED")
                            filter.addAction("android.intent.action.PACKAGE_CHANGED")
                            filter.addAction("android.intent.action.PACKAGE_REPLACED")
                            filter.addAction("android.intent.action.PACKAGE_RESTARTED")
                            filter.addDataScheme("package")
                            applicationContext.registerReceiver(packageReceiver, filter, null, handler)
                            // The first package scan is posted rather than run inline, so it
                            // happens after this setup has finished.
                            handler.post(scanTask)
                        }
                        InitTracker.onConstructed()
                        // The router is published only after it is fully built and its providers
                        // and watcher are in place.
                        RouteManager.global = created
                        global = created
                    }
                    // Reuse the manager already bound to this context, dropping cleared references.
                    val managerRefs = global.managerRefs
                    var index = managerRefs.size
                    // Walks the list backwards so that removeAt never shifts entries still to be
                    // visited. For example, with three refs where index 1 is cleared, indices 2, 1
                    // and 0 are checked and only index 1 is removed.
                    while (--index >= 0) {
                        val manager = (managerRefs[index] as WeakReference<*>).get() as RouteManager?
                        if (manager == null) {
                            managerRefs.removeAt(index)
                            continue
                        }
                        // Identity comparison: only a manager created for this exact context
                        // object is reused.
                        if (manager.context === context) {
                            return manager
                        }
                    }
                    val newManager = RouteManager()
                    newManager.callbacks = ArrayList()
                    newManager.context = context
                    InitTracker.onConstructed()
                    managerRefs.add(WeakReference(newManager))
                    return newManager
                }
                // Reached only when the receiver's context is null; the branch then yields null if
                // fail returns.
                Failures.fail("context must not be null")
                null
            }
            21 -> InstanceFactory.create((receiver as SourceHolder).source)
            22 -> {
                // Runs the same passport setup as branch 8, including replacing the process-wide
                // default exception handler, but returns the result of the final call instead of a
                // component.
                val context = (receiver as PassportClientFactory).context
                val metrica = com.yandex.passport.internal.report.zd.a(context)
                val reporter = com.yandex.passport.internal.report.vd(context, metrica)
                Thread.setDefaultUncaughtExceptionHandler(com.yandex.passport.internal.i(reporter))
                com.yandex.passport.internal.t.c(context, metrica)
                if (com.yandex.passport.internal.provider.communication.d.b == null) {
                    com.yandex.passport.internal.provider.communication.d.b =
                        com.yandex.passport.internal.provider.communication.d.b()
                }
                val applicationContext = context.applicationContext
                com.yandex.passport.internal.impl.m(applicationContext, metrica)
            }
            23 -> {
                val owner = receiver as ListenerOwner
                // The listener reaches its owner only through a WeakReference, so the wrapper does
                // not keep the owner alive.
                val listener = WeakListener(0.toByte())
                listener.ownerRef = WeakReference(owner)
                InitTracker.onConstructed()
                ListenerWrapper(listener)
            }
            24 -> {
                val activity: ComponentActivity = receiver as AuthenticatorActivity
                LifecycleBinder.bind(activity, activity.lifecycle)
            }
            25 -> {
                // Yields null when the provider returns no source. Otherwise it gives the source's
                // context combined with a new element from its job factory.
                val source = ((receiver as ValueBox).value as InstanceProvider).get() as ContextSource?
                if (source != null) {
                    (source.contextHolder.context as CoroutineContext).plus(source.jobFactory.create())
                } else {
                    null
                }
            }
            26 -> (receiver as InstanceProvider).get() as YandexKeyApplication?
            27 -> {
                (receiver as PlayerHolder).player.release()
                Unit
            }
            28 -> {
                // Resets the radio state: actions go to the default set, content and current go to
                // null, and repeat mode goes to NONE. Each delegate is paired with the property at
                // a fixed index, so the indices must match the properties array.
                val state = receiver as RadioPlaybackState
                val actions = RadioPlaybackActions.d
                val properties = RadioPlaybackState.properties
                state.actionsDelegate.update(properties[2], state, actions)
                state.contentDelegate.update(properties[1], state, null)
                state.currentDelegate.update(properties[0], state, null)
                state.repeatModeDelegate.update(properties[3], state, RepeatMode.NONE)
                Unit
            }
            else -> {
                // Applies the same reset to the plain playback state, pairing properties 0, 1 and
                // 2 with actions, content and repeat mode.
                val state = receiver as PlaybackState
                val actions = PlaybackActions.d
                val properties = PlaybackState.properties
                state.actionsDelegate.update(properties[0], state, actions)
                state.contentDelegate.update(properties[1], state, null)
                state.repeatModeDelegate.update(properties[2], state, RepeatMode.NONE)
                Unit
            }
        }
    }
}
