/*
 * Runs one of many small two-argument functions, picked by caseIndex, so a single class can stand
 * in for many lambdas. Each instance captures up to two values in first and second, and invoke
 * casts them, with p1 and p2, to the types the chosen case expects. Most cases call a composable
 * view with the Composer from p1. Others record animation values, update counters, fill a search
 * request, report analytics or fill a coroutine context array. Case 15 creates an instance with
 * caseIndex 16, so those two cases work as a pair.
 */
package unnamed

import android.content.SharedPreferences
import android.os.SystemClock
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.Serializable
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import ru.yandex.video.m3.player.ui.debug.model.DrmMode

/**
 * Every case casts its captured fields and arguments without checks, so a value of the wrong type
 * for the chosen caseIndex throws ClassCastException from invoke.
 */
class LambdaDispatcher : Function2<Any?, Any?, Any?> {

    /**
     * First captured value. Its type depends on caseIndex, for example a ClosableItem for case 0,
     * a Modifier for the default branch, or a ComposableBlock when case 15 builds a case 16
     * instance.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured value. Some cases read it as a mutable holder and write back into it, such
     * as FloatHolder in cases 3 and 4, ObjectHolder in case 9 and IntHolder in case 21.
     */
    @JvmField
    var second: Any? = null

    /**
     * Set once and never changed. Values 0 to 28 select a case, and any other value falls through
     * to the debug panel branch.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * Leaves first and second null. Case 15 uses this form and assigns both fields itself before
     * the instance is handed on.
     */
    constructor(caseIndex: Byte) {
        this.caseIndex = caseIndex
    }

    /**
     * second is typed Serializable here but stored as Any?, and each case casts it to its own
     * type.
     */
    constructor(first: Any?, second: Serializable?, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Returns Unit in every case except 15, which returns whatever measurePolicy.measure produces.
     * p2 is ignored by the cases that only forward a Composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0.toByte() -> {
            val item = first as ClosableItem
            val onClose = second as Function0<Unit>
            ClosableItemViews.closableItem(item, onClose, p1 as Composer, RecomposeFlags.updateChangedFlags(1))
            Unit
        }

        1.toByte() -> {
            val firstSlot = first as Function2<Composer?, Int?, Unit>
            val secondSlot = second as Function2<Composer?, Int?, Unit>
            SlotViews.twoSlots(firstSlot, secondSlot, p1 as Composer, RecomposeFlags.updateChangedFlags(7))
            Unit
        }

        2.toByte() -> {
            val controller = first as ReloadController
            val state: ObservableValue = second as MutableObservableValue
            val composer = p1 as Composer
            val flags = p2 as Int
            // shouldRender is false only when the low two bits of flags equal 2. For example,
            // flags 2 gives false, while 0, 1 and 3 give true. changedBit keeps only bit 0.
            val shouldRender = (flags and 3) != 2
            val changedBit = flags and 1
            val runtimeComposer = composer as RuntimeComposer
            // When shouldExecute declines, skipToGroupEnd keeps the output from the previous
            // composition instead of building the status screen again.
            if (runtimeComposer.shouldExecute(changedBit, shouldRender)) {
                val value = state.value as ReloadScreenState
                val message = controller.message.resolve()
                val changed = runtimeComposer.changed(controller)
                // The reload action is rebuilt only when the controller changed or nothing is
                // remembered yet. This lets the same function object survive recompositions that
                // use the same controller.
                var reloadAction = runtimeComposer.rememberedValue()
                if (changed || reloadAction == RememberSentinel.empty) {
                    val reference = BoundFunctionReference(
                        0,
                        controller,
                        ReloadController::class.java,
                        "onReloadClick",
                        "onReloadClick()V",
                        0,
                        27.toByte()
                    )
                    // Storing the new reference lets the next recomposition read it back from
                    // rememberedValue, where the comparison above finds it.
                    runtimeComposer.updateRememberedValue(reference)
                    reloadAction = reference
                }
                StatusViews.statusScreen(
                    value,
                    null,
                    message,
                    (reloadAction as ReflectedFunction) as Function0<Unit>,
                    runtimeComposer,
                    0
                )
            } else {
                runtimeComposer.skipToGroupEnd()
            }
            Unit
        }

        3.toByte() -> {
            val updater = first as AnimationUpdater
            val lastValue = second as FloatHolder
            val value = p1 as Float
            // onUpdate gets both floats before lastValue is overwritten, so during the call
            // lastValue still holds the first argument from the previous invocation.
            updater.onUpdate(value, p2 as Float)
            lastValue.value = value
            Unit
        }

        4.toByte() -> {
            val scope = first as AnimatedPointScope
            val lastX = second as FloatHolder
            val x = p1 as Float
            val y = p2 as Float
            val point = scope.point
            // Both axes of the shared point are updated before lastX records the new x. y is not
            // stored anywhere else.
            point.x.update(x)
            point.y.update(y)
            lastX.value = x
            Unit
        }

        5.toByte() -> {
            val banner = first as StatusBannerModel
            val onClick = second as Function0<Unit>
            StatusViews.statusBanner(
                banner,
                onClick,
                p1 as Composer,
                RecomposeFlags.updateChangedFlags(1)
            )
            Unit
        }

        6.toByte() -> {
            val badge = first as BadgeModel
            val modifier = second as Modifier
            BadgeViews.badge(badge, modifier, p1 as Composer, RecomposeFlags.updateChangedFlags(1))
            Unit
        }

        7.toByte() -> {
            val cardItem = first as CardItemModel
            val onClick = second as Function0<Unit>
            CardItemViews.cardItem(cardItem, onClick, p1 as Composer, RecomposeFlags.updateChangedFlags(9))
            Unit
        }

        8.toByte() -> {
            val chip = first as ChipModel
            val modifier = second as Modifier
            ChipViews.chip(chip, modifier, p1 as Composer, RecomposeFlags.updateChangedFlags(1))
            Unit
        }

        9.toByte() -> {
            val controller = first as PopupController
            val shownAt = second as ObjectHolder
            val code = p1 as Int
            // Only codes 0 and 1 increase the stored counter, for example from 2 to 3. Note that
            // putInt takes the value first and the key second.
            if ((code == 0) || (code == 1)) {
                AppPreferences.putInt(
                    AppPreferences.getInt("shown_popup_video_background", 0) + 1,
                    "shown_popup_video_background"
                )
            }
            // The callbacks run only when a start time was stored. A null holder skips them, but
            // the counter above may still have changed.
            val startTime = shownAt.value as Long?
            val valueProvider = controller.timingCallbacks
            if (startTime != null) {
                val elapsed = SystemClock.uptimeMillis() - startTime
                // Codes 0 to 3 each have their own callback, and any other code goes to
                // onOtherCode. For example, start 1000 and uptime 1500 with code 2 passes 500 to
                // onCodeTwo.
                when (code) {
                    0 -> (valueProvider.onCodeZero as ElapsedCallback).invoke(elapsed)
                    1 -> (valueProvider.onCodeOne as ElapsedCallback).invoke(elapsed)
                    2 -> (valueProvider.onCodeTwo as ElapsedCallback).invoke(elapsed)
                    3 -> (valueProvider.onCodeThree as ElapsedCallback).invoke(elapsed)
                    else -> (valueProvider.onOtherCode as ElapsedCallback).invoke(elapsed)
                }
            }
            // Clearing the start time means a second call, made before a new time is stored,
            // reports no elapsed time.
            shownAt.value = null
            Unit
        }

        10.toByte() -> {
            val factory = first as BarcodeInfoRequestFactory
            val query = second as BarcodeQuery
            val request = p1 as RequestBuilder
            // Parameters are added in a fixed order: the endpoint, every extra parameter from the
            // factory, the session id, the camera mode, an optional type, then the text.
            request.url = "https://search.example/images-apphost/cbir/barcode-info"
            // Every key and value from extraParams must be a String, or the cast inside the loop
            // throws part way through filling the request.
            for ((key, value) in factory.extraParams.invoke() as Map<*, *>) {
                request.addParam(key as String, value as String)
            }
            request.addParam("session_id", factory.sessionId.invoke() as String)
            request.addParam("camera_mode", "searchV2")
            // The type parameter is sent only for data matrix queries. Other queries send the text
            // unchanged.
            if (query.isDataMatrix) {
                request.addParam("type", "dm")
            }
            val isDataMatrix = query.isDataMatrix
            var text = query.text
            // For data matrix queries the text is written through ByteEncoding into a sink, and
            // the resulting bytes are re-encoded by BarcodeTextEncoder before sending.
            if (isDataMatrix) {
                val codeTable = BarcodeTextEncoder.codeTable
                val sink = ByteSink()
                // The sink is only closed when writing fails
                val chunk = try {
                    ByteEncoding.writeText(sink, text)
                    sink.snapshot()
                } catch (e: Throwable) {
                    sink.close()
                    // Rethrowing the same Throwable passes the original failure to the caller of
                    // invoke, after the sink is closed.
                    throw e
                }
                text = BarcodeTextEncoder.encode(ByteEncoding.toBytes(chunk))
            }
            request.addParam("text", text)
            Unit
        }

        11.toByte() -> {
            val host = first as BlockHost
            val block = second as ComposableBlock
            host.content(block, p1 as Composer, RecomposeFlags.updateChangedFlags(7))
            Unit
        }

        12.toByte() -> {
            val handler = first as SbpFormHandler
            val context = second as PaymentContext
            // The form URL is processed before the analytics event is built. If processUrl throws,
            // no event is reported.
            handler.processUrl(
                p1 as SbpForm,
                p2 as String
            )
            val analytics = context.analytics
            val params = LinkedHashMap<String, Any>()
            val integerKind = ValueKind.integer
            // params is passed twice, and eventParams is the object that later receives the id and
            // the event name.
            val eventParams = EventBuilders.createParams(
                "\u041e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430 \u0421\u0411\u041f-url",
                params,
                "description",
                params
            )
            // EventSequence.counter is shared and updated by EventBuilders.increment before being
            // read. The id therefore pairs EventIds.prefix() with the updated counter value.
            val counter = EventSequence.counter
            counter.value = EventBuilders.increment(1, counter.value)
            // put takes the value first and the key second, matching the putInt call in case 9.
            eventParams.put(EventIds.prefix() + counter.value, "eventus_id")
            eventParams.setEventName("process_sbp_form_url")
            val event = AnalyticsEvent("process_sbp_form_url", eventParams)
            (analytics as DefaultAnalyticsReporter).report(event)
            Unit
        }

        13.toByte() -> {
            val text = first as String
            val onChange = second as Function1<Any?, Unit>
            InfoViews.textEntry(
                text,
                onChange,
                p1 as Composer,
                RecomposeFlags.updateChangedFlags(1)
            )
            Unit
        }

        14.toByte() -> {
            val infoCard = first as InfoCardModel
            val onClick = second as Function0<Unit>
            InfoViews.infoCard(
                infoCard,
                onClick,
                p1 as Composer,
                RecomposeFlags.updateChangedFlags(1)
            )
            Unit
        }

        15.toByte() -> {
            val measurePolicy = first as SlotMeasurePolicy
            val content = second as ComposableBlock
            val scope = p1 as SlotMeasureScope
            val constraints = p2 as LayoutConstraints
            val constraintsValue = constraints.value
            // ConstraintsScope carries both the measure scope and the raw constraints value, so
            // the subcomposed content can read them.
            val constraintsScope = ConstraintsScope()
            constraintsScope.measureScope = scope
            constraintsScope.constraints = constraintsValue
            RuntimeChecks.verify()
            val slotId = Unit
            // This case 16 instance captures content and constraintsScope. It is wrapped in a
            // ComposableBlock, subcomposed under the Unit slot id, and the resulting measurables
            // go to measure.
            val slotContent = LambdaDispatcher(16.toByte())
            slotContent.first = content
            slotContent.second = constraintsScope
            RuntimeChecks.verify()
            // This is the only case whose result is not Unit: the layout result from measure
            // becomes invoke's return value.
            measurePolicy.measure(
                scope,
                scope.subcompose(slotId, ComposableBlock(-431986394, slotContent, true)),
                constraints.value
            )
        }

        16.toByte() -> {
            val content = first as ComposableBlock
            val constraintsScope = second as ConstraintsScope
            val composer = p1 as Composer
            val flags = p2 as Int
            val shouldRender = (flags and 3) != 2
            val changedBit = flags and 1
            val runtimeComposer = composer as RuntimeComposer
            if (runtimeComposer.shouldExecute(changedBit, shouldRender)) {
                // The content receives the constraintsScope built by case 15 and is passed 0 as
                // its flags.
                content.invoke(constraintsScope, runtimeComposer, 0)
            } else {
                runtimeComposer.skipToGroupEnd()
            }
            Unit
        }

        17.toByte() -> {
            val prefs = first as SharedPreferences
            val model = (second as ModelRef).model as CameraAvailabilityModel
            val available = p1 as Boolean
            val error = p2 as Exception?
            if (error == null) {
                com.appsflyer.internal.k.n(
                    prefs,
                    "KEY_AVAILABLE",
                    available
                )
                val state = model.frontCameraState
                state.available = available
                // notifyChanged follows the assignment so observers read the new available value.
                state.notifyChanged()
            } else {
                val state = model.frontCameraState
                state.available = false
                state.notifyChanged()
                model.errorReporter.reportError(
                    "IMAGE_SEARCH_ERROR_FRONT_CAMERA_CHECK",
                    error,
                    null
                )
            }
            Unit
        }

        18.toByte() -> {
            val view = first as CardFormView
            val onStepChanged = second as Function1<CardInputStep, Unit>?
            val previous = p1 as CardInputStep
            val current = p2 as CardInputStep
            val mode = view.paymentMode
            // The event fires only in PayAndBind mode when the step moves from CARD_NUMBER_VALID
            // to CARD_DETAILS. Any other transition, or any other mode, reports nothing.
            if ((mode == PaymentMode.PayAndBind) && (current != previous) &&
                (current == CardInputStep.CARD_DETAILS) &&
                (previous == CardInputStep.CARD_NUMBER_VALID)
            ) {
                val reporter = view.analytics
                val event = SharedHelpers.cardDetailsEvent(
                    ModeMapper.toAnalyticsMode(view.getMode())
                )
                (reporter as DefaultAnalyticsReporter).report(event)
            }
            // The optional callback runs on every call, whether or not an event was reported.
            onStepChanged?.invoke(current)
            Unit
        }

        19.toByte() -> {
            val handler = first as LinkResultHandler
            val link = second as String
            val code = p1 as Int
            // Code 2 does nothing. Every other code fetches the component when invoked and opens
            // the captured link through its router.
            if (code == 2) {
                Unit
            } else {
                (handler.componentProvider.get() as AppComponent).linkRouter.open(link)
                Unit
            }
        }

        20.toByte() -> {
            val onFirst = first as Function1<Float, Unit>
            val onSecond = second as Function1<Float, Unit>
            val firstValue = p1 as Float
            val secondValue = p2 as Float
            // The first callback always runs before the second. If the first throws, the second
            // never runs.
            onFirst.invoke(firstValue)
            onSecond.invoke(secondValue)
            Unit
        }

        21.toByte() -> {
            val contexts = first as Array<CoroutineContext?>
            val index = second as IntHolder
            val element = p2 as CoroutineContext.Element
            // p1 is ignored. Each call writes p2 at the current index and then advances it, so
            // calls fill the array in order. More calls than slots throw
            // ArrayIndexOutOfBoundsException.
            contexts[index.value++] = element
            Unit
        }

        22.toByte() -> {
            val screen = first as ThemedScreen
            val content = second as ScreenContent
            val composer = p1 as Composer
            val flags = p2 as Int
            val shouldRender = (flags and 3) != 2
            val changedBit = flags and 1
            val runtimeComposer = composer as RuntimeComposer
            if (runtimeComposer.shouldExecute(changedBit, shouldRender)) {
                val theme = screen.theme as ScreenTheme
                // The captured content is wrapped in a ContentLambda with caseIndex 0 and
                // remembered, so themed gets a composable block rather than the raw content.
                val themedContent = ContentLambda(0.toByte())
                themedContent.content = content
                RuntimeChecks.verify()
                ThemeViews.themed(
                    theme,
                    ComposableLambdas.rememberLambda(915038505, themedContent, runtimeComposer),
                    runtimeComposer,
                    48
                )
            } else {
                runtimeComposer.skipToGroupEnd()
            }
            Unit
        }

        23.toByte() -> {
            val modifier = first as Modifier
            val section = second as SectionModel
            SectionViews.section(
                modifier,
                section,
                p1 as Composer,
                RecomposeFlags.updateChangedFlags(1)
            )
            Unit
        }

        24.toByte() -> {
            val source = first as EnabledSource
            val content = second as SwitchContent
            val composer = p1 as Composer
            val flags = p2 as Int
            val shouldRender = (flags and 3) != 2
            val changedBit = flags and 1
            val runtimeComposer = composer as RuntimeComposer
            if (runtimeComposer.shouldExecute(changedBit, shouldRender)) {
                // The enabled flag is collected from the source's flow, starting from the current
                // isEnabled value. Recomposition then follows later changes.
                val enabled = SharedHelpers.collectState(
                    FlowAdapters.enabledFlow(source),
                    source.isEnabled(),
                    null,
                    runtimeComposer,
                    0,
                    2
                ).value as Boolean
                // A VisibilityLambda with caseIndex 21 wraps the content. showWhen receives it
                // together with the collected flag.
                val visibleContent = VisibilityLambda(21.toByte())
                visibleContent.content = content
                RuntimeChecks.verify()
                VisibilityViews.showWhen(
                    enabled,
                    ComposableLambdas.rememberLambda(-923512431, visibleContent, runtimeComposer),
                    runtimeComposer,
                    48
                )
            } else {
                runtimeComposer.skipToGroupEnd()
            }
            Unit
        }

        25.toByte() -> {
            val renderer = first as ItemRenderer
            val item = second as RenderItem
            renderer.render(item, p1 as Composer, RecomposeFlags.updateChangedFlags(1))
            Unit
        }

        26.toByte() -> {
            val layout = first as CardFormLayout
            val onStepChanged = second as Function1<CardInputStep, Unit>?
            val previous = p1 as CardInputStep
            val current = p2 as CardInputStep
            // This matches case 18, but the layout's own listener, when set, runs before the
            // captured callback.
            val mode = layout.paymentMode
            if ((mode == PaymentMode.PayAndBind) && (current != previous) &&
                (current == CardInputStep.CARD_DETAILS) &&
                (previous == CardInputStep.CARD_NUMBER_VALID)
            ) {
                val reporter = layout.analytics
                val event = SharedHelpers.cardDetailsEvent(
                    ModeMapper.toAnalyticsMode(layout.getMode())
                )
                (reporter as DefaultAnalyticsReporter).report(event)
            }
            val ownListener = layout.onStepChanged
            ownListener?.invoke(current)
            onStepChanged?.invoke(current)
            Unit
        }

        27.toByte() -> {
            // The dialog view takes onDismiss as its first argument and the model second, which is
            // the reverse of the captured field order.
            val onDismiss = second as Function0<Unit>
            val dialog = first as DialogModel
            DialogViews.dialog(
                onDismiss,
                dialog,
                p1 as Composer,
                RecomposeFlags.updateChangedFlags(1)
            )
            Unit
        }

        28.toByte() -> {
            val stats = first as DebugStats
            val modifier = second as Modifier
            DebugPanelViews.statsSection(
                stats,
                modifier,
                p1 as Composer,
                RecomposeFlags.updateChangedFlags(7)
            )
            Unit
        }

        else -> {
            // Any caseIndex without its own branch builds the debug panel: a rounded box holding a
            // padded column of sections read from the observed DebugPanelState.
            val modifier = first as Modifier
            val state: ObservableValue = second as MutableObservableValue
            val composer = p1 as Composer
            val flags = p2 as Int
            val zero = 0
            // The panel is skipped only when the low bits of flags equal 2 and the composer is
            // skipping. Otherwise it is emitted.
            if ((flags and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                (composer as RuntimeComposer).skipToGroupEnd()
            } else {
                // The box fills the full width, takes its minimum intrinsic height, and then gets
                // the panel background with 16-unit rounded corners.
                val sizedModifier = HeightModifiers.intrinsicHeight(
                    WidthModifiers.fillWidth(
                        modifier,
                        1.0f
                    ),
                    IntrinsicSizeMode.Min
                )
                val runtimeComposer = composer as RuntimeComposer
                // The panel colors are read inside a group that is closed straight away, before
                // the box starts.
                runtimeComposer.startGroup(1636734315)
                val colors = runtimeComposer.consume(PanelColorLocals.colors) as PanelColors
                runtimeComposer.endGroup(false)
                val backgroundModifier = BackgroundModifiers.background(
                    sizedModifier,
                    colors.background,
                    ShapeFactory.rounded(16.0f)
                )
                val alignment = AlignmentValues.boxStart
                runtimeComposer.startGroup(733328855)
                val boxPolicy = BoxPolicies.rememberBoxPolicy(
                    alignment,
                    runtimeComposer,
                    6
                )
                runtimeComposer.startGroup(-1323940314)
                val keyHash = androidx.compose.runtime.a.d(runtimeComposer)
                val locals = runtimeComposer.currentLocals()
                val nodeFactory = NodeOps.nodeFactory
                val boxContent = ModifierMaterializer.materializerOf(backgroundModifier)
                runtimeComposer.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused and its properties are updated below.
                if (runtimeComposer.inserting) {
                    runtimeComposer.createNode(nodeFactory)
                } else {
                    runtimeComposer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                NodeUpdater.set(runtimeComposer, boxPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                NodeUpdater.set(runtimeComposer, locals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when inserting or when the remembered hash differs,
                // which avoids rewriting an unchanged node.
                if (runtimeComposer.inserting || runtimeComposer.rememberedValue() != keyHash) {
                    KeyHashHelper.updateKeyHash(keyHash, runtimeComposer, keyHash, setKeyHash)
                }
                MaterializeHelper.materialize(runtimeComposer, boxContent, runtimeComposer, zero, 2058660585)
                // The padding is applied to the incoming modifier, not to the box modifier, so the
                // column gets 4 dp padding without the width, height or background settings.
                val paddedModifier = modifier.padding(4.dp)
                runtimeComposer.startGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(
                    SpacingArrangements.top,
                    AlignmentValues.columnStart,
                    runtimeComposer,
                    0
                )
                runtimeComposer.startGroup(-1323940314)
                val columnKeyHash = androidx.compose.runtime.a.d(runtimeComposer)
                val columnLocals = runtimeComposer.currentLocals()
                val columnContent = ModifierMaterializer.materializerOf(paddedModifier)
                runtimeComposer.startReusableNode()
                if (runtimeComposer.inserting) {
                    runtimeComposer.createNode(nodeFactory)
                } else {
                    runtimeComposer.useNode()
                }
                NodeUpdater.set(runtimeComposer, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(runtimeComposer, columnLocals, setLocals)
                if (runtimeComposer.inserting || runtimeComposer.rememberedValue() != columnKeyHash) {
                    KeyHashHelper.updateKeyHash(columnKeyHash, runtimeComposer, columnKeyHash, setKeyHash)
                }
                MaterializeHelper.materialize(runtimeComposer, columnContent, runtimeComposer, zero, 2058660585)
                // The sections are emitted in a fixed order: header, DRM, track, state, stats,
                // levels, details. Each one reads state.value again rather than a single snapshot.
                DebugPanelViews.headerSection(
                    (state.value as DebugPanelState).header,
                    modifier,
                    runtimeComposer,
                    6
                )
                val drmInfo = (state.value as DebugPanelState).drmInfo
                val drmMode: DrmMode = (state.value as DebugPanelState).drmMode
                val drmOverride = (state.value as DebugPanelState).drmOverride
                // A null drmOverride is replaced by DrmOverrideDefaults.none, so drmSection always
                // receives a value.
                DebugPanelViews.drmSection(
                    drmInfo,
                    drmMode,
                    drmOverride ?: DrmOverrideDefaults.none,
                    modifier,
                    runtimeComposer,
                    32774
                )
                DebugPanelViews.trackSection(
                    (state.value as DebugPanelState).trackInfo,
                    (state.value as DebugPanelState).codecInfo,
                    modifier,
                    runtimeComposer,
                    6
                )
                DebugPanelViews.stateSection(
                    (state.value as DebugPanelState).playbackState,
                    modifier,
                    runtimeComposer,
                    6
                )
                DebugPanelViews.statsSection(
                    (state.value as DebugPanelState).stats,
                    modifier,
                    runtimeComposer,
                    6
                )
                DebugPanelViews.levelSection(
                    (state.value as DebugPanelState).firstLevel,
                    (state.value as DebugPanelState).secondLevel,
                    (state.value as DebugPanelState).levelCount,
                    modifier,
                    runtimeComposer,
                    6
                )
                runtimeComposer.startGroup(-2115030408)
                DebugPanelViews.detailsSection(state.value as DebugPanelState, modifier, runtimeComposer, 8)
                // These closing calls end the groups opened above. Any added or removed startGroup
                // needs a matching change here.
                GroupEnders.endGroups(runtimeComposer, false, false, true, false)
                GroupEnders.endGroups(runtimeComposer, false, false, true, false)
                runtimeComposer.endGroup(false)
            }
            Unit
        }
    }

}
