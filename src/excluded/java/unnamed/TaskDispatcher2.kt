/*
 * Bundles many unrelated small tasks behind one no-argument function: the kind number picks the
 * branch in invoke, and payload is cast to the type that branch expects. Branches build objects
 * such as preferences, engines, network clients, an initialization controller or a calendar,
 * forward callbacks, compare values, or adjust the line limit of text views. Only the GraphHolder
 * constructor sets both fields; with the other constructor, payload must be assigned before invoke
 * or the cast fails. Any kind outside 0 to 28 takes the final RecyclerHost branch.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.monetization.ads.utils.logger.collectors.MobileAdsLogsCollector
import com.yandex.mobile.ads.R
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class TaskDispatcher2 : Function0<Any?> {
    val kind: Byte
    var payload: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(payload: GraphHolder) {
        this.kind = 4
        this.payload = payload
    }

    override fun invoke(): Any? {
        val kind = this.kind
        val p = this.payload
        when (kind.toInt()) {
            0 -> {
                val match = p as ValueMatch
                // Uses == so two nulls count as a match.
                return match.actual == match.expected
            }

            // True only when the read value equals "on" exactly; null or any other text gives
            // false.
            1 -> return (p as ToggleSetting).readValue() == "on"
            // Mode 0 is Context.MODE_PRIVATE; the SharedPreferences object itself is returned, not
            // a stored value.
            2 -> return (p as TimestampPreferences).context.getSharedPreferences("ynison_timestamp", 0)
            3 -> {
                (p as InitializationCallbackHolder).listener.onInitializationCompleted()
                return Unit
            }

            4 -> return ((p as GraphHolder).graph as DependencyGraph).provide()
            5 -> {
                val provider = p as ActivityManagerProvider
                // Returns null both when getSystemService throws and when it yields something
                // other than an ActivityManager.
                return try {
                    val systemService = provider.context.getSystemService("activity")
                    if (systemService is ActivityManager) systemService else null
                } catch (e: Throwable) {
                    null
                }
            }

            6 -> {
                val setup = p as EngineSetup
                val firstParser = ValueParser(0)
                val secondParser = ValueParser(1)
                val thirdParser = ValueParser(3)
                val fourthParser = ValueParser(2)
                val serializer = ValueSerializer(0)
                val secondSerializer = ValueSerializer(1)
                val binder = ContextBinder(setup.primary as EngineContext)
                val converters = ConverterSet(
                    firstParser,
                    secondParser,
                    thirdParser,
                    fourthParser,
                    serializer,
                    secondSerializer,
                    binder
                )
                val primary = setup.primary as EngineContext
                // Handlers start empty; only the extensions list gets entries here.
                val handlers = ArrayList<Any?>()
                val extensions = ArrayList<Any?>()
                // The optional fallback extension goes first, so DefaultExtension is always the
                // last entry; with no fallback the list holds only DefaultExtension.
                val extensionSource = setup.fallback as ExtensionSource?
                if (extensionSource != null) {
                    extensions.add(ExtensionAdapter(extensionSource))
                }
                extensions.add(DefaultExtension())
                return Engine(
                    primary,
                    HandlerRegistry(),
                    StateStore(),
                    handlers,
                    converters,
                    extensions,
                    HashMap<Any?, Any?>(),
                    ErrorHandler(),
                    ClientSettings()
                )
            }

            7 -> {
                val toggle = p as LoggingToggle
                // Turns log collection on before showing the toast; duration 0 is
                // Toast.LENGTH_SHORT.
                MobileAdsLogsCollector.setLogsCollectingEnabled(true)
                val context: Context = toggle.context
                Toast.makeText(
                    context,
                    context.getString(R.string.debug_panel_logging_is_enabled),
                    0
                ).show()
                return Unit
            }

            8 -> {
                val reset = p as ConditionalReset
                // Both actions run, first then second, only while the target is active; otherwise
                // nothing runs.
                if (Availability.isActive(reset.target)) {
                    reset.firstAction.run()
                    reset.secondAction.run()
                }
                return Unit
            }

            9 -> {
                val tracker = p as ProgressTracker
                val limit = tracker.limit
                val callback = tracker.callback
                // Clamps the reported position to the limit: limit 100 with position 150 reports
                // 100, and position 40 reports 40; without a limit the raw position is passed.
                if (limit != null) {
                    val position = tracker.position()
                    val cap: Long = limit
                    callback.invoke(if (position > cap) cap else position)
                } else {
                    callback.invoke(tracker.position())
                }
                return Unit
            }

            10 -> {
                (p as DeferredAction).invoke()
                return Unit
            }

            11 -> {
                // Both services are looked up by a class-name key, each with its own factory.
                val locator = (p as ServiceLocatorHolder).payload as ServiceLocator
                val executorProvider = locator.getOrCreate(
                    "com.monetization.ads.core.executor.MobileAdsExecutorProvider",
                    ServiceFactory(3)
                ) as ExecutorProvider
                val executorTask = DispatchedTask(27)
                executorTask.value = executorProvider
                Instrumentation.mark()
                val registry = locator.getOrCreate(
                    "com.monetization.ads.core.initializer.MobileAdsInitializationRegistry",
                    ServiceFactory(4)
                ) as InitializationRegistry
                val controller = InitializationController()
                controller.executor = executorTask
                controller.registry = registry
                controller.lock = Any()
                controller.state = InitializationState.INITIALIZATION_NOT_STARTED
                Instrumentation.mark()
                // A new controller is built on every call; nothing is cached in this branch.
                return controller
            }

            12 -> return LazyValueHost.compute(p as LazyValueHost)
            13 -> {
                val preparable = p as Preparable
                preparable.prepare()
                return preparable
            }

            // Reading value forces the lazy renderer to be created if it does not exist yet.
            14 -> return (p as ComponentGraph).rendererLazy.value as Renderer
            15 -> {
                val factory = p as ClientFactory
                // The mode is read at call time and picks the client: DEFAULT wires the
                // dispatcher's startNewRequest as a function reference, a CustomHttpMode uses its
                // own transport with the config adapted, and any other mode goes to
                // Unreachable.fail.
                val mode = (factory.modeProvider as ModeProvider).current()
                val context = factory.context as Context
                val config = factory.config as NetworkConfig
                val dispatcher = factory.dispatcher as RequestDispatcher
                val startRequest = FunctionRef(
                    1,
                    dispatcher,
                    RequestDispatcher::class.java,
                    "startNewRequest",
                    "startNewRequest(Lcom/monetization/ads/network/core/Request;)V",
                    0,
                    3
                )
                return if (mode == HttpModes.DEFAULT) {
                    NetworkClient(context, config, startRequest)
                } else if (mode is CustomHttpMode) {
                    NetworkClient(mode.holder.client as HttpTransport, ConfigAdapter(config))
                } else {
                    // null is returned only if Unreachable.fail returns normally.
                    Unreachable.fail()
                    null
                }
            }

            16 -> return DeferredValueHost.compute(p as DeferredValueHost)
            17 -> {
                val timestamp = p as TimestampValue
                // The calendar uses TimestampValue.TIME_ZONE rather than the device default, then
                // takes the stored millis.
                val calendar = Calendar.getInstance(TimestampValue.TIME_ZONE)
                calendar.timeInMillis = timestamp.millis
                return calendar
            }

            18 -> {
                ((p as ListenerHolder).listener as StateListener).onStateChanged(ActivityState.IDLE)
                return Unit
            }

            19 -> {
                (p as Releasable).release()
                return Unit
            }

            // Resolves the graph lazy first, then the store lazy inside it.
            20 -> return ((p as ComponentGraphHolder).graphLazy.value as ComponentGraph).storeLazy.value as StateRepository
            // Same mode selection as kind 15, but for a ClientSource; only the last FunctionRef
            // argument differs.
            21 -> {
                val source = p as ClientSource
                val mode = (source.modeProvider as ModeProvider).current()
                val context = source.context as Context
                val config = source.config as NetworkConfig
                val dispatcher = source.dispatcher as RequestDispatcher
                val startRequest = FunctionRef(
                    1,
                    dispatcher,
                    RequestDispatcher::class.java,
                    "startNewRequest",
                    "startNewRequest(Lcom/monetization/ads/network/core/Request;)V",
                    0,
                    5
                )
                return if (mode == HttpModes.DEFAULT) {
                    NetworkClient(context, config, startRequest)
                } else if (mode is CustomHttpMode) {
                    NetworkClient(mode.holder.client as HttpTransport, ConfigAdapter(config))
                } else {
                    Unreachable.fail()
                    null
                }
            }

            22 -> {
                val adjuster = p as MaxLinesAdjuster
                val enabled = adjuster.enabled
                val textView = adjuster.textView as FittingTextView
                // Stays true unless this pass has just lowered maxLines, in which case false is
                // returned.
                var isEnd = true
                if (enabled) {
                    // Height left for text inside the compound paddings.
                    val availableHeight =
                        textView.getHeight() - textView.getCompoundPaddingTop() - textView.getCompoundPaddingBottom()
                    // Index of the line at that height; with no layout yet this is 0, which later
                    // skips the change.
                    var lines = textView.getLayout()?.getLineForVertical(availableHeight) ?: 0
                    val nextLine = lines + 1
                    // Take the next line too when it still fits into the available height
                    if (availableHeight >= TextLayouts.lineBottom(textView, nextLine)) {
                        lines = nextLine
                    }
                    if (lines > 0 && lines < textView.getLineCount()) {
                        textView.maxLines = lines
                        isEnd = false
                    } else if (adjuster.preDrawListener as PreDrawCallback? != null) {
                        textView.getViewTreeObserver().removeOnPreDrawListener(adjuster.preDrawListener as PreDrawCallback)
                        adjuster.preDrawListener = null
                    }
                }
                return isEnd
            }

            23 -> {
                // Null when the current mode yields no custom config; otherwise its transport is
                // wrapped.
                val customConfig = CustomModes.resolve(((p as ClientSettings).modeProvider as ModeProvider).current())
                return customConfig?.let { TransportAdapter(it.transport as HttpTransport) }
            }

            24 -> {
                ((p as NativeAdClickForwarder).delegate as NativeAdEventListener).onAdClicked()
                return Unit
            }

            25 -> {
                val delivery = (p as AdLoadTaskHolder).task as NativeAdDelivery
                (delivery.primary as NativeAdLoader).listener.onAdLoaded(
                    delivery.adKey as String,
                    delivery.nativeAd as NativeAd
                )
                return Unit
            }

            26 -> {
                val customConfig = CustomModes.resolve((p as ClientModeHolder).modeProvider.current())
                return customConfig?.let { TransportAdapter(it.transport as HttpTransport) }
            }

            27 -> {
                val key = p as CompositeKey
                val prefix = key.prefix
                val variant = key.variant
                // The variant part, with its leading #, is left out when the variant is empty, so
                // variant b adds #b and an empty variant adds nothing.
                return Strings.concat(prefix, if (variant.length > 0) "#$variant" else "", "#", key.suffix)
            }

            28 -> {
                val controller = p as CollapsibleTextController
                val spec = controller.collapseSpec
                val textView = controller.textView
                var isEnd2 = true
                // With no spec or empty text, nothing changes and true is returned.
                if (spec != null && !TextUtils.isEmpty(textView.getText())) {
                    // The pass right after maxLines changed only clears the pending flag and the
                    // listener, without measuring again, and returns true.
                    if (controller.pendingLayout) {
                        val listener = controller.preDrawListener
                        if (listener != null) {
                            textView.getViewTreeObserver().removeOnPreDrawListener(listener)
                        }
                        controller.preDrawListener = null
                        controller.pendingLayout = false
                    } else {
                        // Collapse only when the text is longer than the collapsed lines plus the threshold
                        val maxLines = if (textView.getLineCount() > spec.threshold + spec.collapsedLines) {
                            spec.collapsedLines
                        } else {
                            Int.MAX_VALUE
                        }
                        // Only a real change of maxLines sets pendingLayout and returns false; an
                        // unchanged value removes the listener so checking stops.
                        if (maxLines != textView.maxLines) {
                            textView.maxLines = maxLines
                            controller.pendingLayout = true
                            isEnd2 = false
                        } else {
                            val listener = controller.preDrawListener
                            if (listener != null) {
                                textView.getViewTreeObserver().removeOnPreDrawListener(listener)
                            }
                            controller.preDrawListener = null
                        }
                    }
                }
                return isEnd2
            }

            else -> {
                val host = p as RecyclerHost
                val view: RecyclerView? = host.recyclerView()
                // Null when the host currently has no RecyclerView.
                return if (view != null) RecyclerBinding(view, host) else null
            }
        }
    }
}
