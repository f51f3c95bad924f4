/*
 * Packs seventeen unrelated coroutine bodies into one SuspendLambda, and its Byte label picks
 * which body create and invokeSuspend use. A caller builds an instance through one of four
 * constructors, which store the captured values in receiver, first, second, third and sometimes
 * fourth. create copies those slots into a fresh instance bound to the given completion, casting
 * each slot back to the type its label needs. For some labels, create also stores the invoke
 * argument in fourth. invoke then runs create and invokeSuspend(Unit) back to back, so each body
 * runs from start to end in one pass without suspending. The bodies cover player tracking reports,
 * preference writes, action dispatch, building a crossfading player facade, sharing an image
 * through an intent, binding UUID blobs into a SQL statement, and launching jobs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.yandex.auth.authenticator.library.passport.AuthPictureFlowKey
import com.yandex.auth.browser.external.ExternalPassportApiFacade
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.internal.push.PushPayload
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.EnumSet
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import ru.yandex.video.m3.data.StartFromCacheInfo
import ru.yandex.video.m3.player.impl.tracking.event.DecoderFallbackData
import ru.yandex.video.m3.player.impl.tracking.event.Event
import ru.yandex.video.m3.player.impl.tracking.event.EventType
import ru.yandex.video.m3.player.tracking.LoadCanceled

// Suspend lambda shared by several call sites; [label] selects the body that runs.
class SuspendLambdaTask3 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body. Values 0 to 15 match a when branch directly, and any other value runs the
     * else branch, which create pins to 16 on the copy it returns.
     */
    public val label: Byte
    /**
     * The five slots (receiver, first, second, third, fourth) hold captured values whose meaning
     * and type depend on label; create and invokeSuspend cast them back per branch. fourth is the
     * only mutable slot. It is set either by a constructor or, for labels 1, 3 to 6, 14 and the
     * else branch, by create from the value passed to invoke.
     */
    public val receiver: Any?
    public val first: Any?
    public val second: Any?
    public val third: Any?
    public var fourth: Any? = null

    /**
     * Used by create for the tracking labels 3 to 6. The event source becomes receiver and
     * session, payload and context fill first to third, while fourth stays null until create sets
     * it. The arity 2 passed to super matches Function2.
     */
    constructor(
        source: PlayerEventSource,
        completion: CoroutineContinuation?,
        session: EventTrackingSession,
        payload: Any?,
        context: Any?,
        label: Byte,
    ) : super(2, completion) {
        this.label = label
        receiver = source
        first = session
        second = payload
        third = context
    }

    /**
     * General five-slot form used by create for labels 1 and 14 and the else branch. fourth is
     * left null here and filled afterwards from the invoke argument.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: CoroutineContinuation?,
        label: Byte,
    ) : super(2, completion) {
        this.label = label
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Form that also takes fourth up front. create uses it for labels 0, 2, 7 to 12 and 15, which
     * read fourth as a captured value rather than the invoke argument.
     */
    constructor(
        receiver: Any?,
        fourth: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: CoroutineContinuation?,
        label: Byte,
    ) : super(2, completion) {
        this.label = label
        this.receiver = receiver
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixed to label 13 for the share screen. The slots are not in parameter order: state goes to
     * second, onClose to receiver, context to fourth, view to first and viewModel to third. Branch
     * 13 of create and of invokeSuspend read them back in this same order.
     */
    constructor(
        state: MutableValue,
        onClose: Function0<*>,
        context: Context,
        view: View,
        viewModel: ShareViewModel,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        label = 13
        second = state
        receiver = onClose
        fourth = context
        first = view
        third = viewModel
    }

    /**
     * Builds the instance that actually runs, with the given completion and the captured values
     * cast to their label's types. A slot holding a mismatched type throws ClassCastException
     * here, before any body runs. value is kept only by labels 1, 3 to 6, 14 and the else branch,
     * which store it in fourth; all other labels ignore it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (label.toInt()) {
            0 -> return SuspendLambdaTask3(
                receiver as ValueHolder, fourth, first as StateSource, second as MutableValue,
                third as MutableValue, completion, 0
            )
            1 -> {
                val task = SuspendLambdaTask3(
                    receiver as StartupController, first as StartupSettings, second as StartupConfig,
                    third as StartupListener, completion, 1
                )
                // Label 1 later reads fourth as the scope it launches into, so the argument must
                // be stored before invokeSuspend runs.
                task.fourth = value
                return task
            }
            2 -> return SuspendLambdaTask3(
                receiver as RequestSink, fourth as RequestMeta, first as RequestTarget,
                second as RequestOptions, third as RequestOverride, completion, 2
            )
            3 -> {
                val task = SuspendLambdaTask3(
                    receiver as PlayerEventSource, completion, first as EventTrackingSession,
                    second as TrackingContext, third as LoadCanceled, 3
                )
                // Tracking labels keep the invoke argument in fourth, although their bodies in
                // invokeSuspend do not read it.
                task.fourth = value
                return task
            }
            4 -> {
                val task = SuspendLambdaTask3(
                    receiver as PlayerEventSource, completion, first as EventTrackingSession,
                    second as TrackingPayload, third as TrackingContext, 4
                )
                task.fourth = value
                return task
            }
            5 -> {
                val task = SuspendLambdaTask3(
                    receiver as PlayerEventSource, completion, first as EventTrackingSession,
                    second as StartFromCacheInfo, third as TrackingContext, 5
                )
                task.fourth = value
                return task
            }
            6 -> {
                val task = SuspendLambdaTask3(
                    receiver as PlayerEventSource, completion, first as EventTrackingSession,
                    second as DecoderFallbackData, third as TrackingContext, 6
                )
                task.fourth = value
                return task
            }
            7 -> return SuspendLambdaTask3(
                receiver as PreferenceKeys, fourth as String, first as String, second as String?,
                third as PreferenceStore, completion, 7
            )
            8 -> return SuspendLambdaTask3(
                receiver as PreferenceKeys, fourth as String, first as String, second as Collection<*>?,
                third as PreferenceStore, completion, 8
            )
            9 -> return SuspendLambdaTask3(
                receiver as AdapterHolder, fourth as ViewGroup, first as FragmentActivity,
                second as ScreenActions, third as ActionHost, completion, 9
            )
            10 -> return SuspendLambdaTask3(
                receiver as ConsentController, fourth as ConsentOptions, first as Context,
                second as ScreenActions, third as ActionHost, completion, 10
            )
            11 -> return SuspendLambdaTask3(
                receiver as AuthTrackSender, fourth as com.yandex.passport.api.f3, first as String,
                second as String, third as AuthPictureFlowKey, completion, 11
            )
            12 -> return SuspendLambdaTask3(
                receiver as PlayerFactory, fourth as PlayerOwner, first as PlayerEnvironment,
                second as MediaConfig, third as PlayerCallbacks, completion, 12
            )
            // Uses the share-screen constructor, which sets label 13 itself, so no label argument
            // is passed and the slots go back in that constructor's order.
            13 -> return SuspendLambdaTask3(
                second as MutableValue, receiver as Function0<*>, fourth as Context, first as View,
                third as ShareViewModel, completion
            )
            14 -> {
                val task = SuspendLambdaTask3(
                    receiver as String, first as EntityDao, second as UUID, third as Collection<*>,
                    completion, 14
                )
                // For label 14, the invoke argument is the database that invokeSuspend compiles
                // the statement on.
                task.fourth = value
                return task
            }
            15 -> return SuspendLambdaTask3(
                receiver as ScreenController, fourth as String, first as String,
                second as SelectionState, third as SelectionSource, completion, 15
            )
            else -> {
                // Any label outside 0 to 15 ends up here, and the copy is given label 16, so it
                // runs the else branch of invokeSuspend.
                val task = SuspendLambdaTask3(
                    receiver as com.yandex.passport.internal.push.p, first as ModernAccount,
                    second as PushPayload, third as String, completion, 16
                )
                // The else body reads this argument as the scope that both of its jobs are
                // launched into.
                task.fourth = value
                return task
            }
        }
    }

    /**
     * Starts the body without suspending: create makes the running copy and invokeSuspend(Unit)
     * runs it at once, returning the body's own result. Label 14 requires the argument to be a
     * SqlDatabase, and every other label requires a CoroutineScopeRef. The cast is applied even
     * for labels whose create ignores the value, so a wrong argument fails here.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (label.toInt()) {
            14 -> (create(scope as SqlDatabase, completion as CoroutineContinuation) as SuspendLambdaTask3)
                .invokeSuspend(Unit)
            else -> (create(scope as CoroutineScopeRef, completion as CoroutineContinuation) as SuspendLambdaTask3)
                .invokeSuspend(Unit)
        }
    }

    /**
     * Each branch calls throwOnFailure on result, then does its work and returns Unit or a value:
     * two launch results for labels 1 and 16 (only the second is returned in label 1), a remove
     * outcome, or the built facade. Labels 9, 10, 14 and the else branch read a slot before the
     * throwOnFailure check, so a bad cast there is raised first.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label.toInt()) {
            // Copies the holder's current value into the state in second, then publishes a
            // StateUpdate of the payload in fourth and the source in first into third. The write
            // to second always happens before the write to third.
            0 -> {
                ResultUtils.throwOnFailure(result)
                (second as MutableValue).setValue((receiver as ValueHolder).value as StateValue)
                val target = third as MutableValue
                val payload = fourth
                val source = first as StateSource
                val update = StateUpdate()
                update.payload = payload
                update.source = source
                // Fence after filling the new object's fields and before handing it over. The same
                // pattern recurs below wherever a freshly built object is stored or passed on.
                SafePublication.fence()
                target.setValue(update)
                return Unit
            }
            // Launches two jobs into the scope taken from fourth. The first gets controller,
            // settings and config; the second gets controller and listener. The second launch
            // result is what this branch returns.
            1 -> {
                ResultUtils.throwOnFailure(result)
                val scope = fourth as CoroutineScopeRef
                val controller = receiver as StartupController
                val settings = first as StartupSettings
                val config = second as StartupConfig
                CoroutineLaunch.launch(scope, null, null, StartupTask(controller, settings, config, null, 11), 3)
                val listener = third as StartupListener
                return CoroutineLaunch.launch(scope, null, null, StartupObserveTask(controller, listener, null, 22), 3)
            }
            // Merges the override in third into the options from second, then submits one Request
            // carrying meta, target and the merged options to the sink.
            2 -> {
                ResultUtils.throwOnFailure(result)
                val sink = receiver as RequestSink
                val meta = fourth as RequestMeta
                val target = first as RequestTarget
                // create only checks RequestOptions, so a second slot holding another
                // implementation fails here with ClassCastException.
                val options = second as RequestOptionsImpl
                val mergedOptions = RequestOptionsImpl.withOverride(30, third as RequestOverride, options, null)
                val request = Request()
                request.meta = meta
                request.target = target
                request.options = mergedOptions
                SafePublication.fence()
                sink.submit(request)
                return Unit
            }
            // Reports one player tracking event to the session. Labels 3 to 6 differ only in the
            // builder: load canceled here, a generic payload in 4, start from cache in 5 and
            // decoder fallback in 6.
            3 -> {
                ResultUtils.throwOnFailure(result)
                val source = receiver as PlayerEventSource
                // Exceptions from building or reporting are caught below. The wrapped failure is
                // not returned, so the branch returns Unit either way.
                try {
                    val session = first as EventTrackingSession
                    val event = Event.CREATE_PLAYER
                    val type = EventType.EVENT
                    val context = second as TrackingContext
                    val canceled = third as LoadCanceled
                    val builder = TrackingEventBuilder(session, source, context, canceled, 1)
                    session.report(false, builder)
                } catch (e: Throwable) {
                    ResultUtils.createFailure(e)
                }
                return Unit
            }
            // Same flow as label 3, except that the builder takes the payload before the context.
            4 -> {
                ResultUtils.throwOnFailure(result)
                val source = receiver as PlayerEventSource
                try {
                    val session = first as EventTrackingSession
                    val event = Event.CREATE_PLAYER
                    val type = EventType.EVENT
                    val payload = second as TrackingPayload
                    val context = third as TrackingContext
                    val builder = TrackingEventBuilder(session, source, payload, context, 2)
                    session.report(false, builder)
                } catch (e: Throwable) {
                    ResultUtils.createFailure(e)
                }
                return Unit
            }
            // Same flow as label 3, with start-from-cache info as the payload.
            5 -> {
                ResultUtils.throwOnFailure(result)
                val source = receiver as PlayerEventSource
                try {
                    val session = first as EventTrackingSession
                    val event = Event.CREATE_PLAYER
                    val type = EventType.EVENT
                    val cacheInfo = second as StartFromCacheInfo
                    val context = third as TrackingContext
                    // Start-from-cache events use their own builder class instead of
                    // TrackingEventBuilder.
                    val builder = StartFromCacheEventBuilder(session, source, cacheInfo, context)
                    session.report(false, builder)
                } catch (e: Throwable) {
                    ResultUtils.createFailure(e)
                }
                return Unit
            }
            // Same flow as label 3, with decoder fallback data as the payload.
            6 -> {
                ResultUtils.throwOnFailure(result)
                val source = receiver as PlayerEventSource
                try {
                    val session = first as EventTrackingSession
                    val event = Event.CREATE_PLAYER
                    val type = EventType.EVENT
                    val fallback = second as DecoderFallbackData
                    val context = third as TrackingContext
                    val builder = TrackingEventBuilder(session, source, fallback, context, 4)
                    session.report(false, builder)
                } catch (e: Throwable) {
                    ResultUtils.createFailure(e)
                }
                return Unit
            }
            // Writes or clears a string preference under a key composed from fourth and first, in
            // that order. A non-null value is stored and the branch returns Unit. A null value
            // removes the key, and the result of remove becomes the lambda's result.
            7 -> {
                ResultUtils.throwOnFailure(result)
                val key = PreferenceKeys.compose(fourth as String, first as String)
                val preferenceKey = PreferenceKey(key)
                val value = second as String?
                val store = third as PreferenceStore
                val outcome: Any?
                if (value != null) {
                    store.put(preferenceKey, value)
                    outcome = Unit
                } else {
                    outcome = store.remove(preferenceKey)
                }
                return outcome
            }
            // Same as label 7, but for a collection.
            8 -> {
                ResultUtils.throwOnFailure(result)
                val key = PreferenceKeys.compose(fourth as String, first as String)
                val preferenceKey = PreferenceKey(key)
                val values = second as Collection<*>?
                val store = third as PreferenceStore
                val outcome: Any?
                if (values != null) {
                    // A non-null collection is stored as its JSON array text, so a list of "a" and
                    // "b" becomes ["a","b"]. An empty collection is stored as [] rather than
                    // removed, and only null removes the key.
                    store.put(preferenceKey, JSONArray(values).toString())
                    outcome = Unit
                } else {
                    outcome = store.remove(preferenceKey)
                }
                return outcome
            }
            // Starts the adapter bridge. A CancellationException is rethrown so coroutine
            // cancellation still propagates. Any other exception is reported as a yb_adapter_error
            // analytics event, and execution continues.
            9 -> {
                val bridge = (receiver as AdapterHolder).adapter as AdapterBridge
                ResultUtils.throwOnFailure(result)
                try {
                    AdapterStarter.start(bridge)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val message = e.message
                    // The event message falls back to the exception's toString when getMessage is
                    // null, so the reported message is never null.
                    val text = message ?: e.toString()
                    val map = MapFactory.create(
                        Pair("description", "\u041e\u0448\u0438\u0431\u043a\u0430"),
                        Pair("message", text)
                    )
                    val errorEvent = AnalyticsEvent("yb_adapter_error", map, 3)
                    (bridge as EventReporter).report(errorEvent)
                }
                // The complete action, if present, is dispatched whether or not the start failed.
                // create checks only ScreenActions, so this cast requires the SingleActionSet
                // subtype.
                val completeAction = (second as SingleActionSet).completeAction
                if (completeAction != null) {
                    (third as ActionHost).dispatcher.dispatch(completeAction)
                }
                return Unit
            }
            // Dispatches one choice action on the host's dispatcher; a missing action is skipped
            // without error.
            10 -> {
                val dispatcher = (third as ActionHost).dispatcher
                ResultUtils.throwOnFailure(result)
                // No choice is passed in here, so the negative action is always dispatched.
                val choice: Boolean? = null
                val accepted = choice == true
                val actions = second as ScreenActions
                if (accepted) {
                    val positiveAction = (actions as ChoiceActionSet).positiveAction
                    if (positiveAction != null) {
                        dispatcher.dispatch(positiveAction)
                    }
                } else {
                    // Because accepted is false here, this branch runs. When the action set has no
                    // negative action, nothing is dispatched.
                    val negativeAction = (actions as ChoiceActionSet).negativeAction
                    if (negativeAction != null) {
                        dispatcher.dispatch(negativeAction)
                    }
                }
                return Unit
            }
            // Fetches the facade from the sender's provider on each run and sends the track
            // request with fourth, the two strings, and the key taken from the flow key in third.
            11 -> {
                ResultUtils.throwOnFailure(result)
                ((receiver as AuthTrackSender).dependencies.facadeProvider.get() as ExternalPassportApiFacade)
                    .sendAuthToTrack(
                        fourth as com.yandex.passport.api.f3, first as String,
                        second as String, (third as AuthPictureFlowKey).key
                    )
                return Unit
            }
            // Assembles and returns a CrossfadePlayerFacade. It first builds the
            // CrossfadingExoPlayer from container lookups. It then builds the render, volume,
            // queue, source, position and watcher parts, wires them as listeners on the player or
            // the facade, and finally attaches a release handler. Each registry result is cast to
            // its expected type, so a mismatch stops the build with ClassCastException after some
            // listeners are already added.
            12 -> {
                ResultUtils.throwOnFailure(result)
                val factory = receiver as PlayerFactory
                val hostRegistry = factory.container
                val hostType = TypeRefs.of(PlayerHost::class.java)
                val host = (hostRegistry.registry as InstanceRegistry).get(hostType) as PlayerHost
                val factoryProvider = ProviderLambda(23)
                factoryProvider.target = factory
                SafePublication.fence()
                val callbacks = third as PlayerCallbacks
                val callbacksProvider = ProviderLambda(24)
                callbacksProvider.target = callbacks
                SafePublication.fence()
                val boundCallback = BoundCallback(4)
                boundCallback.owner = host
                boundCallback.provider = factoryProvider
                boundCallback.factory = factory
                SafePublication.fence()
                val surfaceRegistry = factory.container
                val surfaceType = TypeRefs.of(SurfaceManager::class.java)
                val surfaceManager = (surfaceRegistry.registry as InstanceRegistry).get(surfaceType) as SurfaceManager
                val listeners = PlayerListeners()
                // The context comes from the factory's supplier and is wrapped before the player
                // keeps it.
                val wrappedContext = Wrappers.wrap((factory.contextHolder.source as ContextSupplier).invoke())
                val owner = fourth as PlayerOwner
                val ownerListener = ListenerLambda(14)
                ownerListener.target = owner
                SafePublication.fence()
                val sourceFactory = factory.sourceFactory
                val playerContainer = factory.container
                val mainDispatcher = DispatcherProvider.main()
                val player = CrossfadingExoPlayer()
                player.listeners = listeners
                player.context = wrappedContext
                player.callback = ownerListener
                player.sourceFactory = sourceFactory
                player.container = playerContainer
                player.surfaceManager = surfaceManager
                val primaryInit = PlayerLambda(0)
                primaryInit.player = player
                SafePublication.fence()
                // The primary and secondary slots are lazy values computed from PlayerLambda
                // instances that keep a reference to this player, so neither is built until first
                // read.
                val primaryLazy = LazyValues.of(primaryInit)
                player.primaryPlayer = primaryLazy
                val secondaryInit = PlayerLambda(1)
                secondaryInit.player = player
                SafePublication.fence()
                val secondaryLazy = LazyValues.of(secondaryInit)
                player.secondaryPlayer = secondaryLazy
                player.analytics = playerContainer.lazyGet(TypeRefs.of(AnalyticsCollector::class.java))
                val playlist = ComponentHolder(4)
                playlist.owner = boundCallback
                playlist.provider = callbacksProvider
                playlist.entries = ArrayList<Any?>()
                playlist.state = ArrayList<Any?>()
                val playlistInit = HolderLambda(1)
                playlistInit.holder = playlist
                SafePublication.fence()
                playlist.resource = LazyValues.of(playlistInit)
                SafePublication.fence()
                player.playlist = playlist
                val playerScope = CoroutineScope(mainDispatcher)
                player.scope = playerScope
                // The crossfading flag starts false. Its state is bound to the main dispatcher for
                // the player, and it is observed by PlayerLambda 2 below.
                val crossfading = Flags.create(false)
                player.crossfading = crossfading
                player.crossfadingState = FlagStates.bind(crossfading, mainDispatcher)
                player.eventScope = CoroutineScope(mainDispatcher)
                player.currentItem = States.of(null)
                // Both volumes start at 1.0 and are collected in the player's own scope by
                // separate VolumeLambda observers.
                val initialVolume = 1.0f
                val primaryVolume = States.of(initialVolume)
                player.primaryVolume = primaryVolume
                val secondaryVolume = States.of(initialVolume)
                player.secondaryVolume = secondaryVolume
                player.released = AtomicBoolean(false)
                player.prepared = AtomicBoolean(false)
                AppLog.log(3, "CrossfadingExoPlayerImpl", null, "init crossfade exo player")
                val crossfadeObserver = PlayerLambda(2)
                crossfadeObserver.player = player
                SafePublication.fence()
                // The observers are attached only after every player field above is set, so they
                // see a fully filled player.
                crossfading.observe(crossfadeObserver)
                val secondaryVolumeObserver = VolumeLambda(0)
                secondaryVolumeObserver.player = player
                SafePublication.fence()
                StateObservers.collect(secondaryVolume, playerScope, secondaryVolumeObserver)
                val primaryVolumeObserver = VolumeLambda(1)
                primaryVolumeObserver.player = player
                SafePublication.fence()
                StateObservers.collect(primaryVolume, playerScope, primaryVolumeObserver)
                SafePublication.fence()
                val playerCallbacks = third as PlayerCallbacks
                val playerListener = FactoryPlayerListener()
                playerListener.callbacks = playerCallbacks
                playerListener.player = player
                SafePublication.fence()
                player.addListener(playerListener)
                // Reading both lazy values forces their creation here. The primary slot becomes
                // the facade's initial current slot, and the secondary one is added as a player
                // listener further down.
                val primarySlot = primaryLazy.getValue() as PlayerSlot
                val slotListener = secondaryLazy.getValue() as SlotListener
                val container = factory.container
                val renderProvider = PlayerLambda(3)
                renderProvider.player = player
                SafePublication.fence()
                val renderCallback = WrapLambda(27)
                renderCallback.source = renderProvider
                SafePublication.fence()
                // The render controller reaches the player through the provider lambda rather than
                // directly and gets its own main-dispatcher scope.
                val renderHandle = RenderHandle()
                renderHandle.callback = renderCallback
                SafePublication.fence()
                val renderScope = CoroutineScope(DispatcherProvider.main())
                val renderController = RenderController()
                renderController.playerProvider = renderProvider
                renderController.handle = renderHandle
                renderController.scope = renderScope
                SafePublication.fence()
                val audioRegistry = factory.container
                val audioType = TypeRefs.of(AudioSettings::class.java)
                val audioSettings = (audioRegistry.registry as InstanceRegistry).get(audioType) as AudioSettings
                val volumeDispatcher = DispatcherProvider.main()
                // The volume controller and its listener reference each other, and the listener is
                // registered on the player as an analytics listener.
                val volumeController = VolumeController()
                volumeController.player = player
                volumeController.audioSettings = audioSettings
                volumeController.scope = CoroutineScope(volumeDispatcher)
                val volumeListener = VolumeListener()
                volumeListener.controller = volumeController
                SafePublication.fence()
                volumeController.listener = volumeListener
                player.addAnalyticsListener(volumeListener)
                SafePublication.fence()
                val mediaConfig = second as MediaConfig
                val facade = CrossfadePlayerFacade()
                facade.player = player
                facade.listeners = listeners
                facade.primarySlot = primarySlot
                facade.container = container
                facade.renderController = renderController
                facade.volumeController = volumeController
                facade.slotListener = slotListener
                facade.mediaConfig = mediaConfig
                val analyticsLazy = container.lazyGet(TypeRefs.of(AnalyticsCollector::class.java))
                facade.analytics = analyticsLazy
                val queueStoreLazy = container.lazyGet(TypeRefs.of(QueueStore::class.java))
                facade.playbackStats = container.lazyGet(TypeRefs.of(PlaybackStats::class.java))
                val queuePolicyLazy = container.lazyGet(TypeRefs.of(QueuePolicy::class.java))
                val trackSelectorLazy = container.lazyGet(TypeRefs.of(TrackSelectorProvider::class.java))
                facade.trackSelector = trackSelectorLazy
                facade.watchdog = container.lazyGet(TypeRefs.of(WatchdogConfig::class.java))
                facade.surfaceManager = container.lazyGet(TypeRefs.of(SurfaceManager::class.java))
                // The flags start as an empty EnumSet held in an AtomicReference, so the whole set
                // can later be swapped atomically.
                val initialFlags = emptyArray<PlayerFlag>()
                val flags = EnumSet.noneOf(PlayerFlag::class.java)
                CollectionUtils.addAll(flags, initialFlags)
                facade.flags = AtomicReference(flags)
                facade.currentSlot = primarySlot
                val queueStore = queueStoreLazy.getValue() as QueueStore
                val queuePolicy = queuePolicyLazy.getValue() as QueuePolicy
                val facadeTask = FacadeTask(facade, null, 13)
                // The queue holder combines the player, queue store, policy and a FacadeTask
                // handler, with a fresh ReentrantLock in state and an empty list in resource.
                val queue = ComponentHolder(15)
                queue.owner = player
                queue.provider = queueStore
                queue.extra = queuePolicy
                queue.handler = facadeTask
                queue.state = ReentrantLock()
                queue.resource = ArrayList<Any?>()
                SafePublication.fence()
                facade.queue = queue
                val trackSelectorType = TypeRefs.of(TrackSelectorProvider::class.java)
                val trackSelector = (container.registry as InstanceRegistry).get(trackSelectorType) as TrackSelectorProvider
                val loaderType = TypeRefs.of(ResourceLoader::class.java)
                val loader = (container.registry as InstanceRegistry).get(loaderType) as ResourceLoader
                val analytics = analyticsLazy.getValue() as AnalyticsCollector
                val sourceController = SourceController()
                sourceController.player = player
                sourceController.trackSelector = trackSelector
                sourceController.queue = queue
                sourceController.loader = loader
                sourceController.events = SharedFlows.create(0, 0, null, 7)
                val sourceListener = SourceControllerListener()
                sourceListener.controller = sourceController
                SafePublication.fence()
                val sourceAnalyticsListener = SourceAnalyticsListener()
                sourceAnalyticsListener.controller = sourceController
                SafePublication.fence()
                DispatcherProvider.ensureReady()
                // The source controller is hooked up twice, as an analytics listener and as a
                // player listener, each through its own wrapper that points back at the
                // controller.
                player.addAnalyticsListener(sourceAnalyticsListener)
                player.addListener(sourceListener)
                SafePublication.fence()
                facade.sourceController = sourceController
                val trackerDispatcher = DispatcherProvider.main()
                val positionTracker = PositionTracker()
                positionTracker.player = player
                positionTracker.scope = CoroutineScope(trackerDispatcher)
                SafePublication.fence()
                facade.positionTracker = positionTracker
                facade.seekState = SeekState()
                val connectivityType = TypeRefs.of(ConnectivityState::class.java)
                val connectivity = (container.registry as InstanceRegistry).get(connectivityType) as ConnectivityState
                val watcherTrackSelector = trackSelectorLazy.getValue() as TrackSelectorProvider
                val watcherAnalytics = analyticsLazy.getValue() as AnalyticsCollector
                val facadeCallback = FacadeLambda(27)
                facadeCallback.facade = facade
                val positions = primarySlot.positionFlow
                val volumeState = primarySlot.volumeState
                SafePublication.fence()
                val watcher = PlaybackWatcher()
                watcher.connectivity = connectivity
                watcher.trackSelector = watcherTrackSelector
                watcher.analytics = watcherAnalytics
                watcher.onChange = facadeCallback
                // The watcher scope combines Jobs.supervisor() with the main dispatcher and is
                // stored on the watcher before the combine below is launched in it.
                val watcherScope = CoroutineScope(kotlin.coroutines.e.a(Jobs.supervisor(), DispatcherProvider.main()))
                watcher.scope = watcherScope
                SafePublication.fence()
                facade.watcher = watcher
                facade.errorState = ErrorState()
                // Combines the primary slot's position flow with its volume state and runs
                // WatcherTask on each combination inside the watcher scope. Collection starts
                // here, before the facade is returned.
                FlowLaunch.launchIn(
                    FlowCombine.combine(positions, volumeState, WatcherTask(watcher, null, 10)),
                    watcherScope
                )
                // The secondary slot's listener is added only after the watcher is wired.
                player.addListener(slotListener)
                val releaseHandler = FacadeReleaseHandler(0)
                releaseHandler.facade = facade
                SafePublication.fence()
                facade.releaseHandler = releaseHandler
                SafePublication.fence()
                // The caller receives the facade; the player itself stays reachable through
                // facade.player.
                return facade
            }
            // Handles the pending action from the share-screen state in second. Close calls
            // onClose, share-app sends a chooser intent, and haptic performs feedback on the view.
            // After any of these, the view model receives ActionHandled. With no pending action,
            // the branch just returns Unit.
            13 -> {
                ResultUtils.throwOnFailure(result)
                var uri: Uri? = null
                var outcome: Any? = null
                val action = ((second as MutableValue).getValue() as ShareScreenState).pendingAction
                if (action != null) {
                    val onClose = receiver as Function0<*>
                    val context = fourth as Context
                    val view = first as View
                    val viewModel = third as ShareViewModel
                    if (action == CloseAction) {
                        onClose.invoke()
                    } else if (action == ShareAppAction) {
                        val shareText = context.getString(2132089092)
                        val bitmap = BitmapFactory.decodeResource(context.resources, 2131237918)
                        try {
                            // The image is written to images/shared_image.png under the
                            // application cache directory, replacing any earlier copy, and then
                            // exposed as a content URI through ShareFileProvider.
                            val cacheDir = context.applicationContext.cacheDir
                            val imagesDir = File(cacheDir, "images")
                            if (!imagesDir.exists()) {
                                imagesDir.mkdirs()
                            }
                            val imageFile = File(imagesDir, "shared_image.png")
                            val stream = FileOutputStream(imageFile)
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            stream.flush()
                            stream.close()
                            // The keyboard component must already exist. If it does not, the
                            // exception is caught below and the share proceeds with text only.
                            val component = synchronized(KeyboardComponent.LOCK) {
                                KeyboardComponent.instance
                            }
                            if (component == null) {
                                throw IllegalArgumentException("Required value was null.")
                            }
                            uri = ShareFileProvider.getUriForFile(
                                context, "com.yandex.searchapp.keyboard.sharefileprovider", imageFile
                            )
                            outcome = uri
                        } catch (e: Exception) {
                            // Without the image only the text is shared.
                        }
                        val intent = Intent("android.intent.action.SEND")
                        intent.putExtra("android.intent.extra.TEXT", shareText)
                        // outcome holds the URI only when every step in the try succeeded, so it
                        // decides between an image share and a plain-text share.
                        if (outcome != null) {
                            intent.putExtra("android.intent.extra.STREAM", uri)
                            intent.setType("image/*")
                            // Grants read access to the shared file URI.
                            intent.addFlags(1)
                        } else {
                            intent.setType("text/plain")
                        }
                        ActivityStarter.start(context, Intent.createChooser(intent, "Share"))
                    } else {
                        // Any action other than close, share-app and haptic calls noBranchMatched
                        // and returns before onEvent, so the view model is not told the action was
                        // handled.
                        if (action != HapticAction) {
                            WhenErrors.noBranchMatched()
                            return outcome
                        }
                        view.performHapticFeedback(17)
                    }
                    viewModel.onEvent(ActionHandled)
                }
                outcome = Unit
                return outcome
            }
            // Runs the SQL in receiver on the database from fourth. The UUID in second is bound to
            // parameter 1 and each UUID from the collection to parameters 2, 3 and so on; for
            // example, an id plus two items binds parameters 1 to 3. The statement is closed in
            // finally even if binding or execution throws.
            14 -> {
                val dao = first as EntityDao
                val database = fourth as SqlDatabase
                ResultUtils.throwOnFailure(result)
                val statement = database.compileStatement(receiver as String)
                try {
                    dao.uuidConverter()
                    val id = second as UUID
                    val idBytes = UuidConverter.toBytes(id)
                    // A null byte result from the converter binds SQL NULL instead of a blob.
                    if (idBytes == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindBlob(1, idBytes)
                    }
                    val iterator = (third as Collection<*>).iterator()
                    // The index starts at 2 because statement parameters are 1-based and parameter
                    // 1 already holds the id. Collection order must match the placeholder order in
                    // the SQL.
                    var i = 2
                    while (iterator.hasNext()) {
                        val uuid = iterator.next() as UUID
                        dao.uuidConverter()
                        val uuidBytes = UuidConverter.toBytes(uuid)
                        if (uuidBytes == null) {
                            statement.bindNull(i)
                        } else {
                            statement.bindBlob(i, uuidBytes)
                        }
                        i++
                    }
                    statement.execute()
                } finally {
                    statement.close()
                }
                return Unit
            }
            // Passes the four captured values straight to the controller. Here fourth holds the id
            // from the constructor, not the invoke argument.
            15 -> {
                ResultUtils.throwOnFailure(result)
                val controller = receiver as ScreenController
                val id = fourth as String
                val title = first as String
                val selection = second as SelectionState
                val source = third as SelectionSource
                controller.applySelection(id, title, selection, source)
                return Unit
            }
            else -> {
                val scope = fourth as CoroutineScopeRef
                ResultUtils.throwOnFailure(result)
                val service = receiver as com.yandex.passport.internal.push.p
                val account = first as ModernAccount
                val payload = second as PushPayload
                val text = third as String
                val job = CoroutineLaunch.launch(
                    scope, null, null,
                    com.yandex.passport.internal.push.k(service, payload, account, null), 3
                )
                CoroutineLaunch.launch(scope, null, null, PushTask(service, account, text, job, payload, null, 17), 3)
                return Unit
            }
        }
    }
}
