/*
 * Runs one of fourteen two-argument lambda bodies, chosen by the caseId given at construction.
 * Each body reads up to three captured fields, which the caller sets after construction and before
 * invoke, and casts them and the two arguments to the types that case expects. Several cases only
 * forward their captures to a render function with a Composer. Others do the work themselves: they
 * push a tracked rectangle into an autoscroll behavior, emit a bordered box node, accumulate a
 * drag, map a scan state to screen content, assemble a full chat session and controller, or hook
 * collapse callbacks into a vector animation. The result is Unit for the view and compose cases, a
 * content object for the scan case, and the controller for the chat case; some branches return
 * null instead.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.material.button.MaterialButton
import com.squareup.wire.ProtoAdapter
import com.yandex.smartcam.tracking.view.TrackingResultsView
import com.yandex.smartcam.view.SmartCameraBottomSheetContainer
import com.yandex.smartcamera.bottomsheet.behavior.AutoscrollBehavior
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.collections.CollectionsKt
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import ru.yandex.alice.protos.endpoint.capabilities.quark.js.TMetricaCapability
import ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TAliceChatCapability
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability

/**
 * Shared body for several two-argument lambdas; [caseId] selects which one runs
 * and the captured fields hold its closure values.
 */
class LambdaDispatcher3(@JvmField val caseId: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * First closure value. Each case casts it to its own type, so the type depends on caseId, and
     * it must be set before invoke.
     */
    @JvmField
    var capturedFirst: Any? = null

    /**
     * Second closure value. Its type also depends on caseId; the drag and scan cases read it as
     * mutable state or as a store.
     */
    @JvmField
    var capturedSecond: Any? = null

    /**
     * Third closure value. Its type depends on caseId, and the border-box case allows it to be
     * null.
     */
    @JvmField
    var capturedThird: Any? = null

    /**
     * p1 and p2 mean different things in each case (composer and change flags, view and animation,
     * host and session id, and so on). Any capture or argument of the wrong type makes the cast
     * fail with ClassCastException before that case does any work.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId.toInt()) {
            // Ignores p1 and takes the new tracking rectangle from p2. It reports the rectangle to
            // the captured callback first, then updates the sheet's autoscroll behavior.
            0 -> {
                val onRect = capturedFirst as Function1<RectF, Any?>
                val holder = capturedSecond as SomeSheetHolder
                val resultsView = capturedThird as TrackingResultsView
                val rectF = p2 as RectF
                onRect.invoke(rectF)
                // Half of the results view's height is the autoscroll offset. For example, a
                // height of 301 gives 150.5f, and the toInt below truncates it to 150.
                val halfHeight = resultsView.height / 2.0f
                val rect = Rect()
                // roundOut produces the smallest integer Rect that encloses the float one, by
                // flooring left and top and ceiling right and bottom. For example, RectF(1.2, 3.7,
                // 10.1, 20.0) becomes Rect(1, 3, 11, 20).
                rectF.roundOut(rect)
                val behavior = holder.behavior as AutoscrollBehavior
                val offset = halfHeight.toInt()
                // With autoscroll off, the pending offset is cleared so that no earlier offset is
                // applied later. With it on, the offset is stored, flagged as changed and applied
                // at once.
                if (!behavior.autoscrollEnabled) {
                    behavior.pendingOffset = null
                } else {
                    behavior.pendingOffset = offset
                    behavior.offsetChanged = true
                    behavior.applyAutoscroll()
                }
                // The target rectangle is stored only after applyAutoscroll has run, so during
                // that call the behavior still holds the rectangle from the previous invocation.
                behavior.targetRect = rect

                Unit
            }
            // Composable body that emits a box node with a border drawn behind it and, when the
            // third capture is non-null, that content inside the box.
            1 -> {
                val colorState = capturedFirst as MutableValueState
                val alphaProvider = capturedSecond as AlphaProvider
                val content = capturedThird as Function2<Any?, Any?, Any?>?
                val composer = p1 as Composer
                val changed = p2 as Int
                val recorder = composer as ComposeRecorder

                // Passes the force bit (bit 0) and whether the low two bits differ from 2. For
                // example, changed = 2 passes (0, false) and changed = 3 passes (1, true). When
                // this returns false, the whole group is skipped.
                if (recorder.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = ModifierTags.tag(EmptyModifier.INSTANCE, "border")
                    val color = (colorState.value as PackedLong).value
                    val borderMode = BorderDefaults.MODE
                    // The draw closure captures the packed color read from state together with the
                    // alpha provider. The modifier built from it is attached with drawBehind.
                    val drawLambda = SomeModifierTag(7)
                    drawLambda.capturedFirst = color
                    drawLambda.capturedSecond = alphaProvider
                    Logger8.trace()
                    val drawModifier = AdErrorReporter.drawBehind(modifier, drawLambda)
                    val layoutPolicy = BoxLayouts.policyFor(Alignments.DEFAULT, true)
                    val keyHash = androidx.compose.runtime.a.d(recorder)
                    val locals = recorder.currentLocals()
                    val materialized = ModifierMaterializer.materialize(recorder, drawModifier)
                    val nodeFactory = NodeSetters.CONSTRUCTOR
                    // Node emission follows the composer's protocol: create a new node while
                    // inserting, otherwise reuse the node already in the slot table. The updates
                    // that follow then write properties onto whichever node is current.
                    recorder.startNode()
                    if (recorder.inserting) {
                        recorder.createNode(nodeFactory)
                    } else {
                        recorder.useNode()
                    }
                    NodeUpdater.update(recorder, layoutPolicy, NodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.update(recorder, locals, NodeSetters.SET_LOCALS)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    // The key hash is written when inserting or when it differs from the
                    // remembered value, so an unchanged hash costs no node update on
                    // recomposition.
                    if (recorder.inserting || recorder.rememberedValue() != keyHash) {
                        CompositeKeyHelper.updateKeyHash(keyHash, recorder, keyHash, keyHashSetter)
                    }
                    NodeUpdater.update(recorder, materialized, NodeSetters.SET_MODIFIER)
                    // The two content shapes use different group keys. Switching between null and
                    // non-null content therefore replaces the group instead of reusing slots laid
                    // out for the other shape. The content lambda is invoked with change flags 0.
                    if (content == null) {
                        recorder.startGroup(-1295979683)
                    } else {
                        recorder.startGroup(235288868)
                        content.invoke(recorder, 0)
                    }
                    // Closes the content group first and then the outer node group, in the reverse
                    // order of opening.
                    recorder.endGroup(false)
                    recorder.endGroup(true)
                } else {
                    recorder.skipToGroupEnd()
                }

                Unit
            }
            // Drag handler: p1 is the pointer change and p2 the drag delta for this event. The
            // first capture keeps the running total across calls; the third holds the position
            // where the drag started.
            2 -> {
                val dragTotal = capturedFirst as AtomicSnapshot
                val selection = capturedSecond as Holder
                val start = capturedThird as AtomicSnapshot
                val change = p1 as Holder2
                val dragAmount = p2 as PackedRect
                // Each event's delta is folded into the stored total before use. The cursor handle
                // is placed from the start position combined with the whole total, not from the
                // last delta alone.
                val total = PackedRect.plus(dragTotal.value, dragAmount.packedValue)
                dragTotal.value = total
                selection.updateHandle(HandleKind.Cursor, PackedRect.plus(start.value, total))

                // The pointer change is consumed and haptic feedback performed only when the
                // selection accepts the new pending state. Otherwise the event is left for other
                // handlers and no feedback fires.
                if (selection.commit(selection.pendingState())) {
                    change.consume()
                    val haptics = selection.haptics
                    if (haptics != null) {
                        (haptics as ViewHapticPerformer).perform(9)
                    }
                }

                Unit
            }
            // Maps a scan state (p2) to screen content built through the factory (p1). Only a
            // success state wires views, a child store and flow collectors; the other states get
            // loading or message content.
            3 -> {
                val scope = capturedFirst as CoroutineScope5
                val parentStore = capturedSecond as StateStore
                val controller = capturedThird as ScanScreenController
                val messageRenderer = controller.messageRenderer
                val screenConfig = controller.screenConfig
                val sheetHost = controller.sheetHost
                val contentFactory = p1 as ContentFactory
                val state = p2 as ScanState
                val content: ScreenContent?

                if (state is SuccessState) {
                    // Everything the success branch launches runs in this child scope, so
                    // cancelling it stops all three collectors below without cancelling the
                    // captured parent scope.
                    val childScope = SharedHelpers.childScope(scope)
                    val storeLambda = StoreLambdas(4)
                    val typeSwitch = TypeSwitchFunction(26)
                    val dependencyFactory = DependencyFactory3(13)
                    val lens = Lens(typeSwitch, dependencyFactory)
                    val start = TransitionKind.START
                    val end = TransitionKind.END
                    // The child store is derived from the parent store and the success state, and
                    // lives in the child scope.
                    val store = StoreFactory.childStore(parentStore, state, storeLambda, lens, Combined(start, end), childScope)
                    val storeState = store.stateFlow

                    val group: ViewGroup = sheetHost.overlayContainer()
                    group.addView(controller.contentView())
                    // Each pair links a button view id inside the overlay group to the action
                    // dispatched to the child store when that button is clicked.
                    val pairs = arrayOf(
                        Pair(2131433695, CloseCameraAction.INSTANCE),
                        Pair(2131433663, OpenCameraAction.INSTANCE),
                        Pair(2131433713, ScanStopAction.INSTANCE),
                        Pair(2131433708, TorchOffAction.INSTANCE),
                        Pair(2131433697, TorchOnAction.INSTANCE)
                    )

                    val iterable = ListUtils.listOf(pairs) as Iterable<Pair<*, *>>
                    val capacity = CollectionSizes.sizeOrDefault(iterable, 10)
                    val buttons = ArrayList<MaterialButton>(capacity)
                    // The buttons are found in the overlay group after the content view has been
                    // added to it. They keep the order of the pairs, and each click handler
                    // captures the child store and its action.
                    for (pair in iterable) {
                        val id = (pair.first as Number).toInt()
                        val action = pair.second as ScanAction
                        val button = group.findViewById<MaterialButton>(id)
                        val clickHandler = ClickActionHandler3(10)
                        clickHandler.capturedFirst = store
                        clickHandler.capturedSecond = action
                        Logger8.trace()
                        button.setOnClickListener(clickHandler)
                        buttons.add(button)
                    }

                    controller.actionButtons = buttons
                    val panel = controller.panelView()
                    val panelInsets = ViewLayoutFunction(0)
                    panelInsets.capturedFirst = controller
                    Logger8.trace()
                    ViewInsetsHelper.doOnInsets(panel, panelInsets)
                    val container: SmartCameraBottomSheetContainer = sheetHost.bottomSheetContainer()
                    val containerInsets = ViewLayoutFunction(1)
                    containerInsets.capturedFirst = controller
                    Logger8.trace()
                    ViewInsetsHelper.doOnInsets(container, containerInsets)
                    val sheetView: View = sheetHost.bottomSheetContainer()
                    // If the sheet is already laid out with no pending layout, the offset is
                    // computed immediately as sheet height minus collapsed offset. For example,
                    // 1200 and 900 give 300. Otherwise a layout-change listener takes care of it
                    // later.
                    if (sheetView.isLaidOut && !sheetView.isLayoutRequested) {
                        controller.sheetOffset = sheetView.height.toFloat() - sheetHost.sheetBehavior().collapsedOffset()
                    } else {
                        val layoutListener = SheetLayoutListener(0)
                        layoutListener.capturedFirst = controller
                        Logger8.trace()
                        sheetView.addOnLayoutChangeListener(layoutListener)
                    }
                    val panelView = controller.panelView()
                    val preDraw = ViewDispatchLambda(5)
                    preDraw.capturedFirst = panelView
                    preDraw.capturedSecond = controller
                    Logger8.trace()
                    // The pre-draw work is registered as one-shot, so it runs on a single upcoming
                    // draw of the panel rather than on every frame.
                    PreDrawHelper.addOneShot(panelView, preDraw)
                    sheetHost.sheetBehavior().addSheetCallback(controller.sheetCallback)
                    val contentView = controller.contentView()
                    // Same laid-out check as for the sheet. The bottom padding becomes panel
                    // height plus peek height, for example 160 + 240 = 400, while left, top and
                    // right padding are kept.
                    if (contentView.isLaidOut && !contentView.isLayoutRequested) {
                        val paddedView = controller.paddedContent.value as View
                        val peekHeight = sheetHost.sheetBehavior().peekHeight()
                        val bottomPadding = controller.panelView().height + peekHeight
                        paddedView.setPadding(paddedView.paddingLeft, paddedView.paddingTop, paddedView.paddingRight, bottomPadding)
                    } else {
                        val layoutListener = SheetLayoutListener(1)
                        layoutListener.capturedFirst = controller
                        Logger8.trace()
                        contentView.addOnLayoutChangeListener(layoutListener)
                    }
                    // Store state is collected in the child scope, and errors go to the first
                    // error handler.
                    FlowErrors.catchErrors(
                        FlowOps.onEach(
                            FlowFactory.asFlow(storeState),
                            StateCollector(controller, store, null, 16)
                        ), ErrorHandler(controller, null, 0)
                    ).launchIn(childScope)
                    val stateMapper = FlowMapper(2)
                    stateMapper.capturedFirst = storeState
                    Logger8.trace()
                    // The mapped state stream feeds the effect collector, and its errors go to a
                    // separate handler (index 1).
                    FlowErrors.catchErrors(
                        FlowOps.onEach(
                            stateMapper,
                            EffectCollector(controller, null, 17)
                        ), ErrorHandler(controller, null, 1)
                    ).launchIn(childScope)
                    // The configuration stream is collected without an error-catching wrapper.
                    FlowOps.onEach(
                        ConfigFlows.observe(
                            screenConfig
                        ), ConfigCollector(controller, null, 9)
                    ).launchIn(childScope)
                    // StartAction is dispatched only after the views, listeners and collectors
                    // above have been set up.
                    store.dispatch(StartAction.INSTANCE)
                    val binder = ContentDispatch(13)
                    binder.capturedFirst = store
                    binder.capturedSecond = childScope
                    Logger8.trace()
                    // The binder captures the child store and child scope, so the content created
                    // here works against the same store and lifetime.
                    content = contentFactory.create(binder)
                } else if (state == LoadingState.INSTANCE) {
                    // Loading content gets the captured parent scope, not a child scope.
                    content = ScanContents.loading(contentFactory, controller.loadingConfig, sheetHost, scope)
                } else if (state == UnavailableState.INSTANCE) {
                    // Message with two text resources and no retry action.
                    content = ScanContents.message(
                        contentFactory,
                        messageRenderer.value as MessageRenderer,
                        MessageSpec(2132094001, 2132094000),
                        screenConfig,
                        sheetHost,
                        scope
                    )
                } else if (state == RetryableState.INSTANCE) {
                    // Unlike the error branch, this message also carries a third text resource
                    // next to the retry. The retry acts on the parent store, not on a child store.
                    val renderer = messageRenderer.value as MessageRenderer
                    val retry = RetryLambda(8)
                    retry.capturedFirst = parentStore
                    Logger8.trace()
                    content = ScanContents.message(
                        contentFactory,
                        renderer,
                        MessageSpec(2132094005, 2132094004, retry, 2132094003),
                        screenConfig,
                        sheetHost,
                        scope
                    )
                } else if (state is ScanErrorState) {
                    // The spec comes from the specific error, and its retry closure also targets
                    // the parent store.
                    val error = state.error
                    val retry = RetryLambda(7)
                    retry.capturedFirst = parentStore
                    Logger8.trace()
                    val spec = ScanContents.errorMessage(error, retry)
                    content = ScanContents.message(
                        contentFactory,
                        messageRenderer.value as MessageRenderer,
                        spec,
                        screenConfig,
                        sheetHost,
                        scope
                    )
                } else {
                    // Any other state reaches noMatch; if that call returns, the result is null.
                    WhenBranches.noMatch()
                    content = null
                }

                content
            }
            // Forwards the three captured function values and the composer to the action-button
            // renderer with updated change flags.
            4 -> {
                val first = capturedFirst as Function0<*>
                val second = capturedSecond as Function0<*>
                val third = capturedThird as Function0<*>
                val composer = p1 as Composer

                ActionButtons.render(first, second, third, composer, ComposeFlags.updateChanged(1))
                Unit
            }
            5 -> {
                // The renderer takes the panel state first, so the second capture is passed ahead
                // of the first and third.
                val panelState = capturedSecond as PanelState
                val first = capturedFirst as Function1<*, *>
                val third = capturedThird as Function1<*, *>
                val composer = p1 as Composer

                PanelContentBinder.render(panelState, first, third, composer, ComposeFlags.updateChanged(1))
                Unit
            }
            // Composable body that remembers a click lambda built from the state and two
            // callbacks, and renders an icon button with it.
            6 -> {
                val state = capturedFirst as MutableValueState
                val onFirst = capturedSecond as Function0<*>
                val onSecond = capturedThird as Function0<*>
                val composer = p1 as Composer

                // The group is skipped only when the low two bits of p2 equal 2 and the composer
                // reports that skipping is allowed.
                if (((p2 as Int) and 3) == 2 && (composer as ComposeRecorder).canSkip()) {
                    (composer as ComposeRecorder).skipToGroupEnd()
                } else {
                    val recorder = composer as ComposeRecorder
                    // Non-short-circuit or makes all three changed checks run on every pass, so
                    // the composer records each of the three values every time.
                    val invalid = recorder.changed(state) or recorder.changed(onFirst) or recorder.changed(onSecond)
                    var remembered = recorder.rememberedValue()
                    // The click lambda is rebuilt when any capture changed or when nothing has
                    // been remembered yet (the empty sentinel). Note that it takes onFirst as its
                    // third capture and onSecond as its first.
                    if (invalid || remembered === ComposerEmpty.INSTANCE) {
                        val onClick = DialogLambdas(10)
                        remembered = onClick
                        onClick.capturedThird = onFirst
                        onClick.capturedFirst = onSecond
                        onClick.capturedSecond = state
                        Logger8.trace()
                        recorder.updateRememberedValue(remembered)
                    }

                    SharedHelpers.iconButton(remembered as Function0<*>, null, false, null, null, IconContents.CONTENT, recorder, 196608, 30)
                }

                Unit
            }
            7 -> {
                val model = capturedFirst as RowModel
                val text = capturedSecond as String
                val style = capturedThird as RowStyle
                val composer = p1 as Composer

                RowViews.render(model, text, style, composer, ComposeFlags.updateChanged(1))
                Unit
            }
            // Misclick feedback guard; both arguments are ignored.
            8 -> {
                val guard = capturedFirst as TapGuard
                val callback = capturedSecond as FeedbackCallback
                val target = capturedThird as FeedbackTarget
                val reason = ClickReason.MISSCLICK

                // The callback fires only while the guard is unhandled. Since handled is then set
                // to true unconditionally, later invocations with the same guard do nothing.
                if (!guard.handled) {
                    callback.invoke(target, reason)
                }
                guard.handled = true
                Unit
            }
            9 -> {
                val renderer = capturedFirst as SectionRenderer
                val model = capturedSecond as SectionModel
                val modifier = capturedThird as Modifier
                val composer = p1 as Composer

                renderer.render(model, modifier, composer, ComposeFlags.updateChanged(49))
                Unit
            }
            10 -> {
                val model = capturedFirst as CardModel
                val style = capturedSecond as CardStyle
                val modifier = capturedThird as Modifier
                val composer = p1 as Composer

                CardViews.render(model, style, modifier, composer, ComposeFlags.updateChanged(1))
                Unit
            }
            // Builds a chat session, its service component and a chat controller from the captured
            // dependencies and config. The host comes from p1 and the session id from p2. Returns
            // the controller, or null when a mode or format ordinal matches no branch.
            11 -> {
                val deps = capturedFirst as QuarkDependencies
                val context = capturedSecond as Context
                val config = capturedThird as QuarkConfig
                val host = p1 as ChatHost
                val sessionId = p2 as String
                val settings = config.settings
                val events = ConnectionEvents()
                events.observers = CopyOnWriteArraySet()
                Logger8.trace()

                val readyFlag = ReadyFlag(0)
                val readyState = FlowOps.mutableState(false)
                readyFlag.state = readyState
                readyFlag.readOnlyState = ReadOnlyFlow(readyState)
                Logger8.trace()

                val scopeSlot = ValueSlot(0)
                val handlerSlot = ValueSlot(0)
                val slots = ScopeSlots()
                slots.scopeSlot = scopeSlot
                slots.handlerSlot = handlerSlot
                Logger8.trace()

                val registrar = deps.eventsRegistrar as EventsRegistrar
                val metricsReporter = deps.metricsReporter as MetricsReporter
                val errorLogger = config.errorLogger
                val backendClient = deps.backendClient as BackendClient
                val stateReporter = deps.stateReporter as StateReporter
                val serviceRegistry = deps.serviceRegistry as ServiceRegistry

                val currentSettings = config.settings
                val useProto = currentSettings.useProto
                // useProto sets both formats in one step: the message format here and the payload
                // format below.
                val messageFormat = if (useProto) MessageFormat.PROTO else MessageFormat.JSON
                val modeOrdinal = currentSettings.mode.ordinal
                val alternateMode: Boolean
                // Mode ordinal 0 gives alternateMode false and ordinal 1 gives true. Any other
                // ordinal returns null before anything is registered or any scope is created.
                if (modeOrdinal != 0) {
                    if (modeOrdinal != 1) {
                        WhenBranches.noMatch()
                        return null
                    }
                    alternateMode = true
                } else {
                    alternateMode = false
                }
                val payloadFormat = if (useProto) PayloadFormat.PROTO else PayloadFormat.JSON

                // From this point on, a null return leaves the events object registered and the
                // session scope created.
                registrar.register(events)
                val contextHolder = ContextHolder()
                contextHolder.context = context
                Logger8.trace()

                // SupervisorJob keeps one failing child coroutine from cancelling its siblings or
                // the session scope.
                val sessionScope = ScopeFactory.scopeOf(
                    kotlin.coroutines.e.a(
                        SupervisorJob(),
                        AppDispatchers.DEFAULT
                    )
                )

                val formatOrdinal = messageFormat.ordinal
                val handler: DirectiveHandler
                // The first MessageFormat constant gets a legacy handler with a single capability
                // name and its own parser and logger; the second gets SimpleLambdas(28). Any other
                // ordinal returns null.
                if (formatOrdinal != 0) {
                    if (formatOrdinal != 1) {
                        WhenBranches.noMatch()
                        return null
                    }
                    handler = SimpleLambdas(28)
                } else {
                    val capabilities = Collections.singleton("LegacyDirectiveHandlerCapability")
                    val legacyHandler = LegacyDirectiveHandler()
                    legacyHandler.capabilities = capabilities
                    legacyHandler.parser = ParserLambdas(12)
                    legacyHandler.logger = Loggers.create(3, null)
                    Logger8.trace()
                    handler = legacyHandler
                }

                val formatLambda = FormatLambdas(13)
                formatLambda.capturedFirst = messageFormat
                Logger8.trace()
                // One lazy parser, keyed on the message format, is shared by the directive
                // dispatcher and the outgoing queue.
                val lazyParser = Coroutines.lazyOf(LazyMode.DEFAULT, formatLambda)

                val dispatcher = DirectiveDispatcher()
                dispatcher.scope = sessionScope
                dispatcher.handler = handler
                dispatcher.lazyParser = lazyParser
                dispatcher.processors = CopyOnWriteArraySet()
                Logger8.trace()

                val queue = OutgoingQueue()
                queue.scope = sessionScope
                queue.client = backendClient
                queue.reporter = stateReporter
                queue.handler = handler
                queue.lazyParser = lazyParser
                // A capacity of Int.MAX_VALUE is kotlinx's unlimited buffer, so sends into the
                // outgoing queue never suspend for lack of space.
                queue.channel = Channel(Int.MAX_VALUE)
                Logger8.trace()

                val scopeProvider = ScopeProvider()
                scopeProvider.slots = slots
                Logger8.trace()

                val connection = ConnectionState()
                connection.listeners = LinkedHashSet()
                // The connection starts as NOT_CONNECTED and gains the dispatcher and queue as
                // components once the session exists.
                connection.status = ConnectionStatus.NOT_CONNECTED
                Logger8.trace()

                val connectionFlowHolder = FlowLambdas(21)
                // The connection flow is shared eagerly in the session scope, so it starts at once
                // with ConnectionInitial as its first value.
                connectionFlowHolder.capturedFirst = ScopeFactory.stateIn(
                    FlowBuilders.flowOf(ContextFlowBlock(contextHolder, alternateMode, null)), sessionScope, SharingModes.EAGER, ConnectionInitial.INSTANCE
                )
                Logger8.trace()

                val session = QuarkSession()
                session.scope = sessionScope
                session.connection = connection
                session.dispatcher = dispatcher
                session.scopeProvider = scopeProvider
                session.queue = queue
                session.connectionFlow = connectionFlowHolder
                session.events = events
                session.readyFlag = readyFlag
                session.reporter = stateReporter
                connection.addComponent(dispatcher)
                connection.addComponent(queue)
                // SESSION_CREATED is reported before the start coroutine is launched. The uptime
                // captured here is handed to that coroutine.
                stateReporter.report(LifecycleEvent.SESSION_CREATED)
                val uptimeMillis = SystemClock.uptimeMillis()
                Coroutines.launch(
                    sessionScope,
                    null,
                    null,
                    SessionStartBlock(session, uptimeMillis, null, 24),
                    3
                )
                events.addObserver(session)
                Logger8.trace()

                val logger = Loggers.create(3, null)
                val bridge = MessageBridge()
                bridge.session = session
                bridge.logger = logger
                bridge.format = payloadFormat
                val bridgeState = FlowOps.mutableState(EmptyBridgeState.INSTANCE)
                bridge.state = bridgeState
                val stateLambda = StateLambdas(16)
                stateLambda.capturedFirst = bridgeState
                Logger8.trace()
                bridge.stateSource = stateLambda
                Logger8.trace()

                val channelRegistry = ChannelRegistry()
                channelRegistry.session = session
                channelRegistry.channels = LinkedHashMap()
                Logger8.trace()

                val requestHandler = RequestHandler()
                requestHandler.session = session
                Logger8.trace()

                val eventForwarder = EventForwarder()
                eventForwarder.reporter = stateReporter
                eventForwarder.logger = logger
                Logger8.trace()

                val activityTracker = ActivityTracker()
                val activityState = FlowOps.mutableState(InactiveState.INSTANCE)
                activityTracker.state = activityState
                activityTracker.readOnlyState = ReadOnlyFlow(activityState)
                Logger8.trace()

                val eventsProcessor = ProcessorLambdas(1)
                // Events processor backed by a shared flow, exposed read-only through its second
                // capture.
                val sharedEvents = FlowFactory.sharedFlow(0, 0, null, 7)
                eventsProcessor.capturedFirst = sharedEvents
                eventsProcessor.capturedSecond = ReadOnlySharedFlow(sharedEvents)
                Logger8.trace()

                val registryAdapter = RegistryAdapter()
                registryAdapter.registry = channelRegistry
                Logger8.trace()

                val component = QuarkComponent()
                component.session = session
                component.logger = logger
                component.bridge = bridge
                component.requestHandler = requestHandler
                component.eventForwarder = eventForwarder
                component.activityTracker = activityTracker
                component.eventsProcessor = eventsProcessor
                component.registryAdapter = registryAdapter
                component.errorLogger = errorLogger

                val metricaBinding = CapabilityBinding()
                metricaBinding.name = "QuarkMetricaCapability"
                val capability = TMetricaCapability()
                val metricaType = TCapability.ECapabilityType.MetricaCapabilityType
                metricaBinding.descriptor = CapabilityDescriptor(metricaType, capability, logger)
                val metricaHandler = MetricaEventHandler()
                metricaHandler.reporter = stateReporter
                metricaHandler.logger = logger
                metricaHandler.directives = Collections.singleton(DirectiveNames.of("send_metrica_event"))
                Logger8.trace()
                metricaBinding.handler = metricaHandler
                metricaBinding.module = "QuarkJs"
                Logger8.trace()
                component.metricaBinding = metricaBinding

                val bridgeProcessor1 = BridgeProcessors(1)
                bridgeProcessor1.capturedFirst = bridge
                Logger8.trace()
                val bridgeProcessor2 = BridgeProcessors(2)
                bridgeProcessor2.capturedFirst = bridge
                Logger8.trace()
                val bridgeProcessor3 = BridgeProcessors(3)
                bridgeProcessor3.capturedFirst = bridge
                Logger8.trace()
                val bridgeProcessor0 = BridgeProcessors(0)
                bridgeProcessor0.capturedFirst = bridge
                Logger8.trace()
                val registryProcessor = ProcessorLambdas(0)
                registryProcessor.capturedFirst = channelRegistry
                registryProcessor.capturedSecond = logger
                Logger8.trace()

                // The eight processors are added to the session dispatcher in this order: the four
                // bridge processors, then registry, forwarder, activity tracker and events
                // processor.
                val processors = ListUtils.listOf(
                    arrayOf<DirectiveProcessor>(
                        bridgeProcessor1, bridgeProcessor2, bridgeProcessor3, bridgeProcessor0,
                        registryProcessor, eventForwarder, activityTracker, eventsProcessor
                    )
                ) as List<DirectiveProcessor>
                for (processor in processors) {
                    session.dispatcher.addProcessor(processor)
                }

                // The bridge, channel registry and request handler observe the session.
                val observers = ListUtils.listOf(
                    arrayOf<SessionObserver>(
                        component.bridge, channelRegistry, component.requestHandler
                    )
                ) as List<SessionObserver>
                for (observer in observers) {
                    session.addObserver(observer)
                }

                val binding = component.metricaBinding
                // The metrica capability binding is registered with the channel registry before
                // the component is offered to the service registry.
                channelRegistry.register(BindingRegistration(binding))
                Logger8.trace()

                // Under the registry's lock, the component is added to the pending services only
                // if both checks against the active and pending collections pass. Only then does
                // it get config, a state listener and three launched jobs.
                synchronized(serviceRegistry) {
                    if (!CollectionsKt.K(serviceRegistry.activeServices, component) &&
                        !CollectionsKt.K(serviceRegistry.pendingServices, component)
                    ) {
                        serviceRegistry.pendingServices.add(component)
                        component.applyConfig(serviceRegistry.config)
                        component.setStateListener(serviceRegistry.stateListener)
                        val attachJob = Coroutines.launch(
                            serviceRegistry.scope,
                            null,
                            null,
                            ServiceAttachBlock(0, null, component, serviceRegistry),
                            3
                        )
                        val detachJob = Coroutines.launch(
                            serviceRegistry.scope,
                            null,
                            null,
                            ServiceAttachBlock(1, null, component, serviceRegistry),
                            3
                        )
                        val metricsJob = Coroutines.launch(serviceRegistry.scope, null, null, MetricsAttachBlock(metricsReporter, component, null, 4), 3)
                        // The detach observer holds the registry, the component and all three jobs
                        // launched above.
                        val detachObserver = ServiceDetachObserver()
                        detachObserver.registry = serviceRegistry
                        detachObserver.component = component
                        detachObserver.attachJob = attachJob
                        detachObserver.detachJob = detachJob
                        detachObserver.metricsJob = metricsJob
                        Logger8.trace()
                        component.addObserver(detachObserver)
                    }
                }

                // The scope and handler slots handed to the scope provider earlier are filled only
                // here, after the component and its runtime scope exist.
                val componentScope = component.runtime.scope
                scopeSlot.value = componentScope
                handlerSlot.value = (deps.handlerFactory as HandlerFactory).invoke(componentScope)

                val chatLogger = deps.chatLogger as QuarkLogger
                val chatType = TCapability.ECapabilityType.AliceChatCapabilityType
                val adapter: ProtoAdapter<TAliceChatCapability> = TAliceChatCapability.ADAPTER
                val bridgeStateSource = component.bridge.stateSource
                val bridgeStateMapper = FlowMapper(9)
                bridgeStateMapper.capturedFirst = bridgeStateSource
                Logger8.trace()
                val capabilityFlow = FlowTransforms.mapLatest(
                    FlowFactory.asFlow(bridgeStateMapper),
                    CapabilityMapBlock(null, chatType, adapter, chatLogger, 7)
                )
                val capabilityScope = component.runtime.scope
                val lazilyStarted = SharingModes.LAZY
                // Capability state is shared lazily in the component scope and holds NoCapability
                // until a collector appears.
                val capabilityState = ScopeFactory.stateIn(capabilityFlow, capabilityScope, lazilyStarted, NoCapability.INSTANCE)

                val interactionCounter = InteractionCounter(0)
                val chatConfig = config.chatSettings.chatConfig as ChatConfig
                val reporter = deps.stateReporter as StateReporter
                val moduleHolder = deps.moduleHolder as ModuleHolder
                val readyFlow = readyFlag.readOnlyState
                val pageScope = component.runtime.scope
                val module = moduleHolder.module as QuarkModule
                val webState = module.webState as WebState
                val pageFlow = webState.pageFlow
                val pageReady = webState.readyState
                val featureEnabled = (module.settings as QuarkSettings).featureEnabled
                val pageLambda = PageLambdas(27)
                pageLambda.capturedFirst = pageReady

                val transformedPages = FlowCombiners.transform(
                    pageFlow,
                    PageStateBlock(featureEnabled, pageLambda, null)
                )

                val pageWrapper = FlowWrapper()
                pageWrapper.source = transformedPages
                Logger8.trace()

                val combineLambda = CombineLambdas(22)
                combineLambda.capturedFirst = pageWrapper
                combineLambda.capturedSecond = pageLambda
                Logger8.trace()

                // The combined page state is stored back into pageLambda, which combineLambda
                // itself captures. The lambda therefore refers to the flow derived from it. The
                // flow is shared eagerly with PageInitial as its first value.
                pageLambda.capturedSecond = ScopeFactory.stateIn(
                    FlowOps.distinct(
                        FlowCombine.combine(
                            combineLambda,
                            readyFlow,
                            CombineBlock(3, null, 8)
                        )
                    ), pageScope, SharingModes.EAGER, PageInitial(null)
                )
                Logger8.trace()

                val navigator = deps.navigator as ChatNavigator
                val analytics = deps.analytics as ChatAnalytics
                val themeProvider = deps.themeProvider as ThemeProvider
                val clipboard = deps.clipboard as ClipboardAccess
                val linkHandler = deps.linkHandler as LinkHandler

                val suggestState = SuggestState()
                val suggestFlow = FlowOps.mutableState(EmptySuggest.INSTANCE)
                suggestState.state = suggestFlow
                suggestState.readOnlyState = ReadOnlyFlow(suggestFlow)
                // Suggestions are refreshed from every capability state value for as long as the
                // component scope lives.
                FlowOps.onEach(capabilityState, SuggestCollector(suggestState, null)).launchIn(component.runtime.scope)
                Logger8.trace()

                val toolbar = deps.toolbar as ToolbarController
                val history = deps.history as HistoryStore

                val authOrdinal = settings.mode.ordinal
                val authProvider: AuthProvider
                // Same mode ordinals as for alternateMode: 0 gets an account-based auth provider
                // tied to the component, 1 gets a no-op provider, and any other ordinal returns
                // null.
                if (authOrdinal != 0) {
                    if (authOrdinal != 1) {
                        WhenBranches.noMatch()
                        return null
                    }
                    authProvider = NoopAuthProvider()
                } else {
                    val accountManager = deps.accountManager as AccountManagerRef
                    val authReporter = deps.stateReporter as StateReporter
                    val authLogger = deps.chatLogger as QuarkLogger
                    val accountAuth = AccountAuthProvider()
                    authProvider = accountAuth
                    accountAuth.accountManager = accountManager
                    accountAuth.component = component
                    accountAuth.reporter = authReporter
                    accountAuth.logger = authLogger
                    Logger8.trace()
                }

                val eventSource = deps.eventSource as EventSource
                val mappedScope = component.runtime.scope
                val capabilityMapper = StateMappers(1)
                capabilityMapper.capturedFirst = capabilityState
                Logger8.trace()

                // Mapped capability state, also shared lazily with an empty initial value.
                val mappedState = ScopeFactory.stateIn(capabilityMapper, mappedScope, lazilyStarted, EmptyValue.INSTANCE)
                val permissions = deps.permissions as PermissionsHost

                val chatController = QuarkChatController()
                chatController.context = context
                chatController.chatConfig = chatConfig
                chatController.reporter = reporter
                chatController.pageLambdas = pageLambda
                chatController.navigator = navigator
                chatController.analytics = analytics
                chatController.interactionCounter = interactionCounter
                chatController.component = component
                chatController.themeProvider = themeProvider
                chatController.clipboard = clipboard
                chatController.linkHandler = linkHandler
                chatController.events = events
                chatController.suggestState = suggestState
                chatController.toolbar = toolbar
                chatController.history = history
                chatController.authProvider = authProvider
                chatController.eventSource = eventSource
                chatController.permissions = permissions
                chatController.sessionId = sessionId

                val firstLazyLambda = ControllerLambdas(0)
                firstLazyLambda.capturedFirst = chatController
                Logger8.trace()
                chatController.firstLazy = Lazies.of(firstLazyLambda)

                val callbacks = ControllerCallbacks()
                callbacks.controller = chatController
                Logger8.trace()
                chatController.callbacks = callbacks

                val firstInteraction = MethodRefs(
                    0, chatController, QuarkChatController::class.java,
                    "handleFirstInteraction", "handleFirstInteraction()V", 0, 10
                )
                val interactionListener = InteractionListener()
                interactionListener.callback = firstInteraction
                Logger8.trace()
                // First interaction is wired through a method reference to handleFirstInteraction.
                // The subscription is kept on the controller.
                chatController.interactionSubscription = component.runtime.interactions.subscribe(interactionListener)

                // The controller starts in IdleState. The host and the second lazy are set after
                // the interaction subscription.
                val idleState = FlowOps.mutableState(IdleState.INSTANCE)
                chatController.state = idleState
                chatController.readOnlyState = ReadOnlyFlow(idleState)
                chatController.host = host

                val secondLazyLambda = ControllerLambdas(1)
                secondLazyLambda.capturedFirst = chatController
                Logger8.trace()
                chatController.secondLazy = Lazies.of(secondLazyLambda)
                chatController.mappedState = mappedState
                chatController.blocks = ControllerBlocks(chatController, false, 19)
                Logger8.trace()

                chatController
            }
            // Sets up collapse handling for a vector animation: p1 is the view and p2 the
            // animation. Nothing happens until the animation has a composition.
            12 -> {
                val registry = capturedFirst as SeenRegistry
                val flag = capturedSecond as FlagHolder
                val listener = capturedThird as CollapseListener
                val view = p1 as View
                val animation = p2 as VectorAnimation
                val composition = animation.composition
                if (composition == null) {
                    Unit
                } else {
                    // The set's add returns false for an animation already present, so each
                    // animation instance is wired at most once. Later calls for it return Unit
                    // without touching the flag.
                    if ((registry.seen as LinkedHashSet<Any?>).add(animation)) {
                        val eventProducers = composition.layers
                        val eventsNames = ArrayList<Any?>()
                        eventProducers.forEach {
                            eventsNames.add((it as AnimationLayer).name)
                        }
                        // Keeps the layer names that pass the check against "collapse".
                        val map = eventsNames.filter {
                            kotlin.text.b.s(it as String, "collapse", false)
                        }
                        var collapsed = false
                        // Point callbacks go on every kept layer path only when such layers exist
                        // and the composition also has a "collapse" marker. Each callback carries
                        // the view, animation and listener through collapseLambda.
                        if (map.isNotEmpty() && composition.marker("collapse") != null) {
                            val collapseLambda = ViewEventLambdas(16)
                            collapseLambda.capturedFirst = view
                            collapseLambda.capturedSecond = animation
                            collapseLambda.capturedThird = listener
                            Logger8.trace()
                            for (element in CollectionsKt.M(map) as List<String>) {
                                val path = LayerPath(element)
                                val property: PointF = AnimationProperties.POINT
                                val callback = PointCallback()
                                callback.drawable = animation
                                callback.listener = collapseLambda
                                Logger8.trace()
                                animation.addValueCallback(path, property, callback)
                            }
                            collapsed = true
                        } else if (flag.value) {
                            collapsed = true
                        }
                        flag.value = collapsed
                    }
                    Unit
                }
            }
            else -> {
                // Default branch for every other caseId: forwards the sheet model, style and
                // dismiss callback to the sheet renderer with updated change flags.
                val model = capturedFirst as SheetModel
                val style = capturedSecond as SheetStyle
                val onDismiss = capturedThird as Function0<*>
                val composer = p1 as Composer

                SheetViews.render(model, style, onDismiss, composer, ComposeFlags.updateChanged(9))
                Unit
            }
        }
    }
}
