/*
 * Runs about thirty unrelated coroutine bodies from one SuspendLambda class, choosing the body at
 * run time by branchId. A constructor records the branch number and up to four captured values:
 * receiver, state1, state2 and state3. invoke first calls create, which builds a fresh instance
 * with the same branch and captures. For some branches, create also puts invoke's first argument
 * into receiver. invokeSuspend then switches on branchId, casts the captured slots to the types
 * that branch expects, and returns that body's value in one pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.yandex.alice.model.VinsDirective
import com.yandex.div.core.view2.Div2View
import com.yandex.iot.interfaces.div.paywall.DivPaywallExperiments
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject
import ru.yandex.video.m3.data.PlaybackParameters
import ru.yandex.video.m3.player.PlaybackException
import ru.yandex.video.m3.player.PlayerSetup
import ru.yandex.video.m3.player.PreparingParams

/**
 * Suspend lambda whose body is selected by [branchId]. The captured values are kept in
 * [receiver] and [state1]..[state3].
 */
class BranchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects both the constructor shape used by create and the body run by invokeSuspend. Values
     * 0 to 28 each have their own case, and any other value falls into the final database-query
     * body.
     */
    @JvmField
    val branchId: Byte

    // Captured state, packed by branch.
    @JvmField
    var receiver: Any? = null

    /**
     * The three state slots are fixed at construction. A given slot holds a different type in each
     * branch, so a value must be stored in the slot its branch casts it from.
     */
    @JvmField
    val state1: Any?

    @JvmField
    val state2: Any?

    @JvmField
    val state3: Any?

    constructor(
        params: PlayerCreationParams,
        completion: Continuation<Any?>?,
        tracker: PlayerTracker,
        trackingState: PlayerTrackingState
    ) : super(2, completion) {
        // This constructor serves only branch 13. It keeps the tracking parameters, tracker and
        // tracking state in state1 to state3. receiver stays null until create assigns invoke's
        // first argument to it.
        branchId = 13
        state1 = params
        state2 = tracker
        state3 = trackingState
    }

    /**
     * Leaves receiver null. The branches built through this constructor in create (1, 4, 11, 12,
     * 20 to 22, 27 and the fallback) receive their receiver afterwards from invoke's first
     * argument.
     */
    constructor(
        state1: Any?,
        state2: Any?,
        state3: Any?,
        completion: Continuation<Any?>?,
        branchId: Byte
    ) : super(2, completion) {
        this.branchId = branchId
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
    }

    /**
     * Copies every slot, including receiver. create uses it for branches whose receiver is
     * captured rather than supplied per call.
     */
    constructor(
        receiver: Any?,
        state1: Any?,
        state2: Any?,
        state3: Any?,
        completion: Continuation<Any?>?,
        branchId: Byte
    ) : super(2, completion) {
        this.branchId = branchId
        this.receiver = receiver
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
    }

    /**
     * This constructor serves only branch 7. It takes the view, the new data, the t96 value and
     * the old data, in that order, and stores them as receiver and state1 to state3.
     */
    constructor(
        completion: Continuation<Any?>?,
        view: Div2View,
        newData: d7g,
        tag: t96,
        oldData: d7g
    ) : super(2, completion) {
        branchId = 7
        receiver = view
        state1 = newData
        state2 = tag
        state3 = oldData
    }

    /**
     * Used by branch 28. receiver holds a jrt, and the asset path of each entry in its f map is
     * built from state2, the entry's a, and state3. For example, "fonts/" + "Body" + ".ttf" gives
     * "fonts/Body.ttf". A font whose asset cannot be loaded is skipped and keeps whatever d it
     * had. Always returns Unit.
     */
    private fun loadFontsFromAssets(): Any? {
        for (font in (receiver as jrt).f.values) {
            val context = state1 as Context
            val family = font.a
            val folder = state2 as String
            val extension = state3 as String
            val style = font.c
            val path = folder + family + extension
            var typeface: Typeface
            try {
                typeface = Typeface.createFromAsset(context.assets, path)
            } catch (e: Exception) {
                // A missing or unreadable asset only skips this font; the remaining fonts are
                // still processed.
                continue
            }
            try {
                var typefaceStyle = 0
                // The match is case-sensitive, so "Bold" matches but "bold" does not.
                val italic = style.contains("Italic", false)
                val bold = style.contains("Bold", false)
                // These numbers are the Typeface style constants: 0 NORMAL, 1 BOLD, 2 ITALIC, 3
                // BOLD_ITALIC. A style text of "BoldItalic" contains both words and gives 3.
                if (italic && bold) {
                    typefaceStyle = 3
                } else if (italic) {
                    typefaceStyle = 2
                } else if (bold) {
                    typefaceStyle = 1
                }
                // Typeface.create is called only when the loaded face's style differs from the
                // requested one, so a face that already matches is stored unchanged.
                if (typeface.style != typefaceStyle) {
                    typeface = Typeface.create(typeface, typefaceStyle)
                }
                font.d = typeface
            } catch (e: Exception) {
                // The font keeps no typeface.
            }
        }
        // Unit is returned even when every font failed, so callers cannot tell from the result how
        // many typefaces were set.
        return Unit
    }

    /**
     * Builds the fresh instance that each invoke runs, so one lambda object can be invoked many
     * times. Branches marked with also take their receiver from value, which is the first argument
     * passed to invoke. The other branches copy the receiver captured at construction.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Any branchId outside 0 to 28 is rebuilt as branch 29, which invokeSuspend handles in its
        // fallback case.
        val lambda: BranchingSuspendLambda = when (branchId.toInt()) {
            0 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 0)
            1 -> BranchingSuspendLambda(state1, state2, state3, continuation, 1).also { it.receiver = value }
            2 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 2)
            3 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 3)
            4 -> BranchingSuspendLambda(state1, state2, state3, continuation, 4).also { it.receiver = value }
            5 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 5)
            6 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 6)
            // Branch 7 goes through its dedicated constructor, which casts each slot back to its
            // declared type, so a wrongly typed capture fails here with ClassCastException.
            7 -> BranchingSuspendLambda(continuation, receiver as Div2View, state1 as d7g, state2 as t96, state3 as d7g)
            8 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 8)
            9 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 9)
            10 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 10)
            11 -> BranchingSuspendLambda(state1, state2, state3, continuation, 11).also { it.receiver = value }
            12 -> BranchingSuspendLambda(state1, state2, state3, continuation, 12).also { it.receiver = value }
            13 -> BranchingSuspendLambda(
                state1 as PlayerCreationParams,
                continuation,
                state2 as PlayerTracker,
                state3 as PlayerTrackingState
            ).also { it.receiver = value }
            14 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 14)
            15 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 15)
            16 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 16)
            17 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 17)
            18 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 18)
            19 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 19)
            20 -> BranchingSuspendLambda(state1, state2, state3, continuation, 20).also { it.receiver = value }
            21 -> BranchingSuspendLambda(state1, state2, state3, continuation, 21).also { it.receiver = value }
            22 -> BranchingSuspendLambda(state1, state2, state3, continuation, 22).also { it.receiver = value }
            23 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 23)
            24 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 24)
            25 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 25)
            26 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 26)
            27 -> BranchingSuspendLambda(state1, state2, state3, continuation, 27).also { it.receiver = value }
            28 -> BranchingSuspendLambda(receiver, state1, state2, state3, continuation, 28)
            else -> BranchingSuspendLambda(state1, state2, state3, continuation, 29).also { it.receiver = value }
        }
        // The cast only changes the generic view of the type: the object returned is the new
        // BranchingSuspendLambda itself.
        return lambda as Continuation<Unit>
    }

    /**
     * p2 must be the caller's Continuation. A success value of Unit is passed as the starting
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as BranchingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * No branch reads result. None of the branch bodies calls a suspend function, so each body
     * finishes in this one call and its value is returned directly as the lambda's result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (branchId.toInt()) {

            // flowWithLifecycle lets the events flow be collected only while the owner is at least
            // STARTED; the collection stops when the owner drops below that state. launchIn ties
            // the collection to lifecycleScope, which is cancelled when the owner is destroyed.
            0 -> {
                val events = (receiver as ScreenStateHolder).events
                val owner = state1 as LifecycleOwner
                val flow = events.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                // EventCollector receives state2 and state3 with selector 0 and is called for each
                // event that passes the lifecycle gate.
                flow.onEach(EventCollector(state2, state3, null, 0)).launchIn(owner.lifecycleScope)
                Unit
            }

            // receiver is the preferences being edited, supplied per call by invoke. The flag
            // value goes under the flag's own key, and the override's name goes under the
            // feature's overrideNameKey. Both writes land in the same edit.
            1 -> {
                val outerThis = receiver as MutablePreferences
                val event = state1 as AbtFlagOverride
                val abtFlag = event.key()
                val flagValue = state2
                // The debug log line is built only when DebugLogging is enabled; otherwise the
                // write happens silently.
                if (DebugLogging.isEnabled) {
                    Log.d(
                        "AbtFlagValueDataStoreStorage",
                        DebugLogging.prefix() + "Override flag ${abtFlag.name} value for debug: `$flagValue`"
                    )
                }
                outerThis[abtFlag] = flagValue
                val flagValueFeatureName = state3 as AbtFlagKeys
                outerThis[flagValueFeatureName.overrideNameKey] = event.getName()
                Unit
            }

            // Forwards the playback failure, tagged PlayerErrorOrigin.PLAYER, together with the
            // preparing and playback parameters. playerError is cast as nullable, so a null error
            // is passed through as is.
            2 -> {
                val outerThis = receiver as PlayerErrorReporter
                val playerError = state1 as PlaybackException?
                val preparingParams = state2 as PreparingParams
                val params = state3 as PlaybackParameters
                outerThis.reportError(
                    playerError,
                    preparingParams,
                    params,
                    PlayerErrorOrigin.PLAYER
                )
                Unit
            }

            // The range bounds are read from their IntHolder objects when this body runs, not when
            // the lambda was built. The callback's return value becomes the lambda's result.
            3 -> {
                val callback = receiver as RangeCallback
                val text = state1 as String
                val start = (state2 as IntHolder).value
                val end = (state3 as IntHolder).value
                callback.invoke(text, start, end)
            }

            // CoroutineStart.UNDISPATCHED runs each child in the current thread up to its first
            // suspension before launch returns. The updates collector therefore starts before the
            // changes collector. Both share state1; the first also gets state2 with selector 0,
            // the second state3 with selector 21.
            4 -> {
                val scope = receiver as CoroutineScope
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = UpdatesCollector(state1, state2, null, 0))
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = ChangesCollector(state1, state3, null, 21))
                Unit
            }

            // Returns null when there is no batch, and Unit after a batch has been processed.
            5 -> {
                val batch = receiver as PrefetchBatch?
                var output: Any? = null
                if (batch != null) {
                    val dependencies = state1 as PrefetchDependencies
                    val config = state2 as LoadConfig
                    val scope = state3 as ContentScope
                    // Items with no image source, or whose source has no Uri under ImageUriKey,
                    // are skipped. Each remaining Uri is handed to the prefetcher with the primary
                    // and secondary settings from the load config.
                    for (item in batch.items) {
                        val source = item.imageSource
                        if (source != null) {
                            val uri = source.get(ImageUriKey) as Uri? ?: continue
                            ((dependencies.imagePrefetcherProvider as c9s).get() as ImagePrefetcher)
                                .prefetch(uri, config.primary, config.secondary, null, null)
                        }
                    }
                    // The handler entry is looked up by scope, not by action, so every action in
                    // the batch goes to the same entry. When no entry is registered for the scope,
                    // all actions are dropped.
                    for (action in batch.actions) {
                        val entry = (dependencies.actionHandlers as HandlerRegistry).handlers.get(scope) as ActionHandlerEntry?
                        if (entry != null) {
                            val handler = entry.handler
                            val sessionId = scope.sessionId
                            handler.handle(action, ActionOrigin(sessionId), EmptyActionCallback)
                        }
                    }
                    output = Unit
                }
                output
            }

            // Reads the load config, mode and key from the source, wraps them with the host in one
            // ContentRequest, and dispatches it under the string in state3.
            6 -> {
                val host = receiver as ContentHost
                val source = state1 as ContentSource
                val config = source.loadConfig()
                val mode = source.getMode()
                val key = source.sourceKey()
                val request = ContentRequest(host, config, mode, key)
                (state2 as ContentRequestDispatcher).dispatch(state3 as String, request)
                Unit
            }

            // Switches the Div2View to state1's data and returns true only when the transition's k
            // reports a change. z2 is cleared first. When B finds no state for the new data, t96's
            // J is called and the result stays false.
            7 -> {
                (receiver as Div2View).z2 = null
                val state = (receiver as Div2View).B(state1 as d7g)
                var rebound = false
                if (state == null) {
                    (state2 as t96).J()
                } else {
                    Div2View.c(receiver as Div2View).d()
                    Div2View.e(receiver as Div2View, state1 as d7g)
                    var view = receiver as Div2View
                    // The transition is cached in the view's D field. It is created through y only
                    // the first time and reused on later runs.
                    var transition = view.D
                    if (transition == null) {
                        transition = view.y(state2 as t96)
                        view = receiver as Div2View
                        view.D = transition
                    }
                    (view.dataComponent as jll0).a().b(state.b, false)
                    val oldData = state3 as d7g
                    val newData = state1 as d7g
                    val root = (receiver as Div2View).getChildAt(0) as ViewGroup
                    val stateId = state.b
                    val div = state.a.b()
                    // A div of type zah takes its p as the id, falling back to x; any other div
                    // uses getId(). With state id 5 and div id "main" the path entry is "5:main";
                    // with no id it is just "5".
                    val divId: String?
                    if (div is zah) {
                        divId = div.p ?: div.x
                    } else {
                        divId = div.getId()
                    }
                    val path = listOf(stateId.toString() + (if (divId != null) ":$divId" else ""))
                    qbh(stateId, dhj.a, path)
                    // The layout request, the c call and M with the new data happen only when k
                    // returns true, and only then is the result set to true.
                    if (transition.k(oldData, newData, root)) {
                        (receiver as Div2View).requestLayout()
                        Div2View.c(receiver as Div2View).c()
                        (receiver as Div2View).M(state1 as d7g)
                        rebound = true
                    }
                }
                rebound
            }

            // Pairs the receiver string with the text measured from the layout content, so callers
            // can tell which key each measurement belongs to.
            8 -> {
                val outerThis = receiver as String
                val layoutContent = state1 as LayoutContent
                val textUnit = state2 as TextUnitSpec
                val layoutContentAndTextLengthMap = state3 as TextLengthMap
                val aggregateText = layoutContent.measure(textUnit, layoutContentAndTextLengthMap)
                Pair(outerThis, aggregateText)
            }

            // Guards against updating a stale item. The update is dispatched only if the store's
            // current item is the same instance (===) as the captured expected one and the store's
            // target still equals the captured target; otherwise nothing happens.
            9 -> {
                val target = state2 as ItemTarget
                val store = receiver as StateStore
                val current = store.state as StoreState
                val currentItem = current.currentItem()
                val expected = state1 as ItemState
                if (currentItem === expected && xdg0.B(current) == target) {
                    val updated = ItemState.copyOf(30, state3 as ContentScope, expected, null)
                    val update = ItemUpdate(updated, target)
                    store.dispatch(UpdateItemAction(update))
                }
                Unit
            }

            // Builds one CancelAction carrying the target, the reason and the captured failure's
            // cause, and dispatches it to the store.
            10 -> {
                val store = receiver as StateStore
                val target = state1 as ItemTarget
                val reason = state2 as CancelReason
                val cause = (state3 as CancelledFailure).cause
                val action = CancelAction()
                action.item = target
                action.reason = reason
                action.cause = cause
                store.dispatch(action)
                Unit
            }

            // Returns a kotlin Result instead of throwing. When the parser gives no composition,
            // its own error is thrown inside runCatching, or an IllegalArgumentException if it
            // gave none. A validation failure is also caught through getOrThrow.
            11 -> {
                val content = state1 as LottieContent
                val deps = state2 as LottieDecoderDeps
                val decoded = runCatching {
                    val lottieResult = prt.g(content.json, null)
                    val composition = lottieResult.a
                    if (composition == null) {
                        val error = lottieResult.b
                        throw error ?: IllegalArgumentException("Lottie parser returned no composition")
                    }
                    CompositionValidator.validate(composition).getOrThrow()
                    composition
                }
                val cacheKey = state3 as String?
                val error = decoded.exceptionOrNull()
                // Only failures are logged, with the cache key from state3 as details. The failed
                // Result is still returned, so the caller decides how to handle it.
                if (error != null) {
                    (deps.logger as ContentLogger).logError("Failed to decode lottie content", cause = error, details = cacheKey)
                }
                decoded
            }

            // A null value removes the setting's key, so reading it later gives no value rather
            // than an empty string; any other value overwrites the key.
            12 -> {
                val setting = state3 as Setting
                val preferences = receiver as MutablePreferences
                val value = state1 as String?
                if (value == null) {
                    preferences.remove(SettingKeys.keyFor(setting))
                } else {
                    preferences[SettingKeys.keyFor(setting)] = value
                }
                Unit
            }

            // runCatching discards any exception thrown while building or sending the tracking
            // event, so a tracking failure never reaches the caller. The branch always returns
            // Unit.
            13 -> {
                val params = state1 as PlayerCreationParams
                runCatching {
                    val tracker = state2 as PlayerTracker
                    val trackingState = state3 as PlayerTrackingState
                    val eventFactory = CreatePlayerEventFactory(tracker, params, trackingState)
                    tracker.trackEvent(false, eventFactory)
                }
                Unit
            }

            // Attaches the base listener, then the extra listener if configured, then a
            // frame-metadata listener if metadata is present, and finally completes the setup. Its
            // return value is the lambda's result.
            14 -> {
                val params = state2 as PlayerConfig
                val player = state1 as ExoPlayer
                val setup = receiver as PlayerSetup
                try {
                    val extraListener = params.extraListener
                    player.K0(setup.baseListener)
                    if (extraListener != null) {
                        player.K0(extraListener)
                    }
                    val frameMetadata = params.frameMetadata
                    if (frameMetadata != null) {
                        val listener = FrameMetadataListener()
                        listener.metadata = frameMetadata
                        player.I(listener)
                    }
                    setup.complete(params, player, state3 as PlayerOptions)
                } catch (e: Throwable) {
                    PlayerSetup.release(params, player)
                    throw e
                }
            }

            // Sends the recognize-finish event with the request's image, then the block-show event
            // with the response block. The result screen is opened automatically only when the
            // block has at least one item; null or empty items stop after the two reports.
            15 -> {
                val presenter = receiver as HomeworkPresenter
                val analytics = presenter.analytics
                val image = (state1 as HomeworkRequest).recognition.image
                val reporter = analytics.reporter
                val finishParams = RecognitionParams(1)
                finishParams.value = image
                reporter.report("IMAGE_SEARCH_HOMEWORK_RECOGNIZE_FINISH", finishParams)
                val blockAnalytics = presenter.analytics
                val content = (state2 as HomeworkResponse).content
                val block = content.block
                val blockReporter = blockAnalytics.reporter
                val showParams = BlockParams(4)
                showParams.value = block
                blockReporter.report("IMAGE_SEARCH_HOMEWORK_BLOCK_SHOW", showParams)
                val items = content.block.items
                if (items != null && !items.isEmpty()) {
                    presenter.openResult(state3 as HomeworkRequest, OpenMode.Auto)
                }
                Unit
            }

            // The directive is first processed with a callback that knows its source and
            // processor. Then every live observer is told about the payload in state3.
            16 -> {
                val processor = receiver as DirectiveProcessor
                val directive = state1 as VinsDirective
                val source = state2 as DirectiveSource
                val callback = DirectiveCallback()
                callback.source = source
                callback.processor = processor
                processor.process(directive, callback)
                val payload = state3 as String
                val observers = processor.observers
                // entries and size are read once here, so observers appended during this pass are
                // not visited.
                observers.iterationDepth++
                val entries = observers.entries
                val size = entries.size
                var index = 0
                var compacted = false
                // Each pass looks ahead for the next non-null slot. For entries [A, null, B]: A is
                // notified at index 0, index 1 is skipped, and B is notified at index 2. At index
                // 3 no slot remains, the list is compacted once, and Unit is returned.
                while (true) {
                    // Removed observers leave null slots until the list is compacted.
                    var next = index
                    while (next < size && entries[next] == null) {
                        next++
                    }
                    val hasNext: Boolean
                    if (next < size) {
                        hasNext = true
                    } else {
                        if (!compacted) {
                            observers.compact()
                            compacted = true
                        }
                        hasNext = false
                    }
                    if (!hasNext) {
                        return Unit
                    }
                    while (index < size && entries[index] == null) {
                        index++
                    }
                    if (index >= size) {
                        break
                    }
                    (entries[index] as DirectiveObserver).onDirective(payload)
                    index++
                }
                if (!compacted) {
                    observers.compact()
                }
                IterationErrors.noSuchElement()
                null
            }

            // Tries the Uri in receiver first: it is decoded at 2048, and after an
            // OutOfMemoryError decoded once more at 1024. If there is no Uri or decoding yields
            // null, the cache is tried with the state1 key, then with the state2 key. The result
            // is null only when all of these miss.
            17 -> {
                val item = state3 as ImageSource
                val cache = item.cache
                val outerThis = receiver as Uri?
                if (outerThis != null) {
                    val decoder = item.decoder
                    val decoded: Any? = try {
                        decoder.decode(2048, outerThis)
                    } catch (oom: OutOfMemoryError) {
                        decoder.decode(1024, outerThis)
                    }
                    if (decoded != null) {
                        return decoded
                    }
                }
                val tweakedBitmap = state1 as String?
                val found = if (tweakedBitmap != null) cache.load(tweakedBitmap) else null
                if (found == null) {
                    val bitmap = state2 as String?
                    return if (bitmap != null) cache.load(bitmap) else null
                }
                found
            }

            // The hint is shown only once. The shown flag is set before the hint is made visible,
            // so later runs with a non-null observed value do nothing while the flag stays true.
            18 -> {
                val shown = state3 as MutableState<Boolean>
                if ((receiver as ObservedValue).getValue() != null) {
                    if (!shown.value) {
                        shown.value = true
                        (state1 as HintController).hints.setHintVisible(state2 as HintTarget, true)
                    }
                }
                Unit
            }

            // The hint is hidden only while it is marked shown, the tracker is scrolling, and the
            // offset is above zero. The shown flag itself is left true here.
            19 -> {
                val scrollTracker = receiver as ScrollTracker
                val shown = state3 as MutableState<Boolean>
                if (shown.value && scrollTracker.isScrolling() && scrollTracker.offset() > 0.0f) {
                    (state1 as HintController).hints.setHintVisible(state2 as HintTarget, false)
                }
                Unit
            }

            // Moves one saved item, found by its id in state3, into the holder and returns a new
            // proto without it. For ids [a, b, c] and id b, index 1 is found, b's model goes into
            // the holder, and the result holds [a, c].
            20 -> {
                val saved = receiver as SavedItemsProto
                val items = saved.getItemsList()
                val id = state3 as String
                var index = 0
                val iterator = items.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if ((iterator.next() as SavedItem).getId() == id) {
                        break
                    }
                    index++
                }
                // An id that is not in the list leaves index at -1, and require then throws
                // IllegalArgumentException before the holder or proto is touched.
                require(index >= 0)
                val holder = state1 as SelectedItemHolder
                val mapper = (state2 as SavedItemsRepository).mapper
                val item = saved.getItemsList()[index] as SavedItem
                holder.value = ModelWrapper.wrap(mapper.toModel(item))
                val builder = saved.toBuilder() as SavedItemsProtoBuilder
                builder.removeItems(index)
                builder.build()
            }

            21 -> {
                val request = state1 as PaywallRequest
                val experiments = request.experiments
                if (experiments != null) {
                    val testIds = experiments.testIds
                    if (testIds != null) {
                        testIds.map { DivPaywallExperiments.TestId(it.testId, it.bucketId) }.toSet()
                    }
                }
                PaywallFailures.unsupported()
                throw NullPointerException()
            }

            // Launches two relays with the default start, so both are dispatched rather than
            // started in place. One relays state1 and the other state3, both to the shared state2,
            // with selectors 0 and 1.
            22 -> {
                val scope = receiver as CoroutineScope
                scope.launch(block = StreamRelay(state1, state2, null, 0))
                scope.launch(block = StreamRelay(state3, state2, null, 1))
                Unit
            }

            // Builds the request for the chosen tab and reports how long that took in
            // milliseconds, measured with a monotonic clock mark. The emoji and rewrite tabs add
            // the model as a query parameter, the write tab does not, and the direct tab is built
            // by the loader itself.
            23 -> {
                val tab = state1 as AssistantTab
                val loader = receiver as AssistantContentLoader
                val metrics = loader.metrics
                val api = loader.api
                try {
                    val text = state2 as String
                    val model = state3 as String
                    val mark = TimeSource.Monotonic.markNow()
                    val request = when (tab) {
                        EmojiTab -> {
                            val url = api.buildUrl("emoji", text, QueryParams.of(Pair("model", model)))
                            AssistantRequest(12, url, null, false)
                        }
                        WriteTab -> {
                            val url = api.buildUrl("write", text)
                            AssistantRequest(12, url, null, false)
                        }
                        DirectTab -> loader.createDirectRequest(text, model)
                        RewriteTab -> {
                            val url = api.buildUrl("rewrite", text, QueryParams.of(Pair("model", model)))
                            AssistantRequest(12, url, null, false)
                        }
                    }
                    metrics.reportLoaded(tab, Durations.toMillis(mark.elapsedNow()))
                    request
                } catch (e: Throwable) {
                    val reporter = metrics.errorReporter
                    val tabName = TabNames.nameOf(tab)
                    val params = reporter.newParams()
                    params["tab"] = tabName
                    reporter.report(false, "ai_assistant", "load_content", params, e)
                    throw e
                }
            }

            // Saves the welcome entries' wrapper ids, then hands the welcome data to a background
            // save task and logs that it is ready. With entries w1 (has div data) and w2 (none),
            // w2 is reported and skipped, and only [w1] is stored.
            24 -> {
                val welcome = state2 as WelcomeData
                val loader = receiver as WelcomeLoader
                val storage = loader.storage
                val entries = state1 as List<WelcomeEntry>
                val preferences = storage.preferences
                val wrapperIds = ArrayList<String>()
                for (entry in entries) {
                    if (entry.divData == null) {
                        val message = "There are no div data for wrapper_id='${entry.wrapperId()}' when saving in preferences"
                        val errorReporter = storage.errorReporter
                        val content = entry.content as? DivContent
                        val logId = content?.logId?.value()
                        errorReporter.report("div_welcome_missing_div_data", message, logId)
                        DebugChecks.onMissingData()
                        continue
                    }
                    wrapperIds.add(entry.wrapperId())
                }
                // Any previously stored set is removed before the new ids are written, so the key
                // always reflects only the current entries.
                val stored = preferences.read("MORDA_WELCOME_COMPONENT")
                if (!stored.isEmpty()) {
                    preferences.remove("MORDA_WELCOME_COMPONENT", stored)
                }
                preferences.write("MORDA_WELCOME_COMPONENT", wrapperIds)
                val listener = state3 as WelcomeListener
                val taskRunner = storage.taskRunner
                val task = WelcomeSaveTask(8)
                task.welcome = welcome
                task.storage = storage
                task.listener = listener
                taskRunner.submit(task, true)
                val log = EventLog.create(LogTags.of("main"), "welcome is ready")
                log.put("url", UrlFormatter.format(welcome.url))
                log.put("card_id", welcome.cardIds.joinToString(";", transform = CardIdFormatter(6)))
                log.put("ui_mode", welcome.uiMode)
                log.send()
                Unit
            }

            // Runs only when the selection's current item equals its selected value. Every pager
            // item is released back to the pool. Then every map entry whose key differs from the
            // selected item's key is removed, leaving at most the selected entry.
            25 -> {
                val entries = state1 as MutableMap<Any?, Any?>
                val selection = receiver as ItemSelection
                val current = selection.currentItem()
                val selected = selection.selectedItem
                if (current == selected.value) {
                    val items = (state2 as State<List<PagerItem>>).value
                    val poolOwner = state3 as ItemPoolOwner
                    for (item in items) {
                        poolOwner.pool().release(item)
                    }
                    // Stale entries are first copied into a separate map and removed afterwards,
                    // because removing from entries while iterating it would throw
                    // ConcurrentModificationException.
                    val stale = LinkedHashMap<Any?, Any?>()
                    for (entry in entries.entries) {
                        if (entry.key != selected.value.key) {
                            stale[entry.key] = entry.value
                        }
                    }
                    for (entry in stale.entries) {
                        entries.remove(entry.key)
                    }
                }
                Unit
            }

            // Creates the client from the environment's context, the Long in state2 and both
            // credential parts. The last flag is true only for the TESTING build type. The created
            // client is the lambda's result.
            26 -> {
                val factory = receiver as ClientFactory
                val environment = state1 as ClientEnvironment
                val context = environment.context
                val longValue = state2 as Long
                val credentials = state3 as ClientCredentials
                factory.create(
                    context,
                    longValue,
                    credentials.primary,
                    credentials.secondary,
                    environment.buildType == BuildType.TESTING
                )
            }

            // Copies the content at the state1 Uri to the target Uri. runCatching turns a copy
            // failure into a result instead of an exception. Exactly one of ExportSucceeded or
            // ExportFailed is posted, depending on whether the copy succeeded.
            27 -> {
                val source = Uri.parse(state1 as String)
                val controller = state2 as ExportController
                val target = state3 as Uri
                val copyResult = runCatching {
                    FileCopier.copy(controller.context, source, target)
                }
                if (copyResult.isSuccess) {
                    if (com.yandex.android.common.logger.Log.a()) {
                        Objects.toString(source)
                        Objects.toString(target)
                    }
                    controller.exportEvents.post(ExportSucceeded)
                }
                if (copyResult.exceptionOrNull() != null) {
                    if (com.yandex.android.common.logger.Log.a()) {
                        Objects.toString(source)
                        Objects.toString(target)
                    }
                    controller.exportEvents.post(ExportFailed)
                }
                Unit
            }

            // The font loading runs in its own method; see loadFontsFromAssets for how paths and
            // styles are derived.
            28 -> loadFontsFromAssets()

            else -> {
                // Runs the SQL in state1 on the connection in receiver and maps each row to a
                // NotificationEntity. The statement is closed in finally, so it is released even
                // when binding, column lookup or JSON parsing throws.
                val connection = receiver as SQLiteConnection
                val statement = connection.prepare(state1 as String)
                val list: ArrayList<NotificationEntity>
                try {
                    // SQLite bind indices start at 1, so the first string in state2 fills the
                    // first placeholder.
                    var argIndex = 1
                    for (arg in state2 as List<String>) {
                        statement.bindText(argIndex, arg)
                        argIndex++
                    }
                    // getColumnIndexOrThrow fails at once if the query's result lacks any of these
                    // columns, before any row is read.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val guidColumn = getColumnIndexOrThrow(statement, "guid")
                    val textColumn = getColumnIndexOrThrow(statement, "text")
                    val timeColumn = getColumnIndexOrThrow(statement, "time")
                    val timezoneColumn = getColumnIndexOrThrow(statement, "timezone")
                    val actionLinkColumn = getColumnIndexOrThrow(statement, "actionLink")
                    val originColumn = getColumnIndexOrThrow(statement, "origin")
                    val opaqueColumn = getColumnIndexOrThrow(statement, "opaque")
                    list = ArrayList()
                    while (statement.step()) {
                        // The stored id is read as a Long and narrowed to Int for the entity.
                        val id = statement.getLong(idColumn).toInt()
                        val guid = statement.getText(guidColumn)
                        val text = statement.getText(textColumn)
                        val time = statement.getLong(timeColumn)
                        val timezone = statement.getText(timezoneColumn)
                        val actionLink = statement.getText(actionLinkColumn)
                        val origin = statement.getText(originColumn)
                        // A NULL opaque column gives a null JSON object. Non-null text is parsed
                        // with JSONObject, which throws JSONException on malformed text and ends
                        // the whole query.
                        val opaque: String? = if (statement.isNull(opaqueColumn)) {
                            null
                        } else {
                            statement.getText(opaqueColumn)
                        }
                        val opaqueJson = if (opaque != null) JSONObject(opaque) else null
                        list.add(NotificationEntity(id, guid, text, time, timezone, actionLink, origin, opaqueJson))
                    }
                } finally {
                    statement.close()
                }
                list
            }
        }
    }
}
