/*
 * Runs one of many unrelated reactions to each emitted value, chosen by the kind byte, against the
 * object held in payload. Callers pick a kind, then set payload to the type that branch expects
 * before any value is emitted. Each branch casts both value and payload to fixed types, so a
 * mismatch fails with ClassCastException. Most branches forward the value to the payload by
 * rendering, dispatching, setting a flag or launching a task, and return Unit. Branches that reach
 * Assertions.unreachable return null afterward.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference

class ActionHandler2(val kind: Byte) : FlowCollector2 {
    /**
     * The type this must hold depends on kind: FileReader2 for 0, SummaryController for 1,
     * FeatureHost for 2, and so on. It must be set before emit runs, because each branch casts it
     * without a null check.
     */
    var payload: Any? = null
    /**
     * Returns Unit when a branch handles the value, and null after Assertions.unreachable.
     */
    override suspend fun emit(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val pageState = value as PageState?
                val reader = payload as FileReader2
                val renderer = reader.renderer as DecodedBitmapData
                // This equality check decides re-rendering: a state equal to the stored one skips
                // rendering for plain and flagged pages.
                val unchanged = pageState == reader.state

                // The renderer is reset only when the state changes and an earlier state existed,
                // so the very first state renders without a reset.
                if (!unchanged) {
                    val previousState = reader.state
                    if (previousState != null) {
                        renderer.reset()
                    }

                    // This is stored before the null check below, so a null state still clears
                    // reader.state.
                    reader.state = pageState
                }

                if (pageState == null) {
                    run { Assertions.unreachable() }
                    return null
                }

                // Plain and flagged states differ only in the boolean passed to render: false for
                // plain, true for flagged.
                if (pageState is PlainPageState) {
                    if (!unchanged) {

                        reader.render(pageState.content, false)
                    }
                    return Unit
                } else if (pageState is FlaggedPageState) {
                    if (!unchanged) {

                        reader.render(pageState.content, true)
                    }
                    return Unit
                } else if (pageState is ViewPageState) {

                    // View states ignore the unchanged check: every emission resets the renderer,
                    // inflates a fresh layout and replaces the container's children.
                    val container = reader.container as ViewGroup

                    var activity: Activity? = null
                    val context = container.context

                    // The SDK attach step runs only when the container's context is itself an
                    // Activity.
                    if (context is Activity) {
                        activity = context
                    }

                    if (activity != null) {
                        SdkUtils.attach(activity)
                    }

                    renderer.reset()
                    val binding = ViewPageInflater.inflate(LayoutInflater.from(container.context))

                    val clickView = binding.button

                    val mActionListener = ClickActionListener(21)
                    mActionListener.binding = binding
                    mActionListener.state = pageState
                    Logger6.record()

                    clickView.setOnClickListener(mActionListener)

                    // Calling removeAllViews before addView keeps exactly one inflated page in the
                    // container across repeated emissions.
                    container.removeAllViews()
                    container.addView(binding.root)
                    return Unit
                }

                Assertions.unreachable()
                return null

            }
            1 -> {

                val event = value as SummaryEvent?
                val summaryController = payload as SummaryController

                // Only the three task events do work. The other listed summary events are accepted
                // and ignored, and null or any unlisted type reaches unreachable.
                if (event == null) {
                    Assertions.unreachable()
                    return null
                } else if (event is SummaryFailedEvent) {
                    return Unit
                } else if (event is SummaryIdleEvent) {
                    return Unit
                } else if (event is SummaryLoadingEvent) {
                    return Unit
                } else if (event is SummaryLoadedEvent) {
                    return Unit
                } else if (event is SummaryOpenedEvent) {
                    return Unit
                } else if (event is SummaryClosedEvent) {
                    return Unit
                } else if (event is SummaryScrolledEvent) {
                    return Unit
                } else if (event is SummaryUpdatedEvent) {
                    return Unit
                } else if (event is PrimaryTaskEvent) {
                    val cid = event.id

                    // Only the primary task gets a callback carrying the controller and the event
                    // id. The secondary and alternate callbacks carry no extra state.
                    val callback = SwitchLambda4(11)
                    callback.controller = summaryController
                    callback.id = cid
                    Logger6.record()

                    summaryController.launchTask(cid, PrimaryTask, callback)
                    return Unit

                } else if (event is SecondaryTaskEvent) {
                    val cid = event.id
                    val callback = SimStorageFunction(10)

                    summaryController.launchTask(cid, SecondaryTask, callback)
                    return Unit
                } else if (event is AlternateTaskEvent) {
                    val cid = event.id
                    val callback = SimStorageFunction(11)

                    summaryController.launchTask(cid, AlternateTask, callback)
                    return Unit
                }

                Assertions.unreachable()
                return null
            }
            2 -> {
                // The value is a pair of selection and item state. The item state is checked
                // first, so a null or unknown item state ends the branch before the selection is
                // examined.
                val pair = value as Pair<SelectionState?, ItemState?>
                val selection = pair.first
                val itemState = pair.second

                val host = payload as FeatureHost

                if (itemState == null) {
                    Assertions.unreachable()
                    return null
                } else if (itemState is ReadyItem || itemState is UpdatedItem) {

                    // Ready and updated items both require a selection. Only an ActiveSelection
                    // can reach the dispatcher, while empty, pending and cleared selections leave
                    // it untouched.
                    if (selection == null) {
                        Assertions.unreachable()
                        return null
                    }

                    if (selection is ActiveSelection) {
                        // Ordinals 0 and 2 pass the item's details value to the dispatcher,
                        // ordinal 1 does nothing, and higher ordinals reach unreachable. For
                        // example, a ReadyItem with an active selection of ordinal 2 calls the
                        // ActionCallback once.
                        when (selection.kind.ordinal) {
                            0 -> {
                                (host.dispatcher as ActionCallback).invoke(itemState.details().value)
                            }
                            2 -> {
                                run { (host.dispatcher as ActionCallback).invoke(itemState.details().value) }
                            }
                            1 -> {
                            }
                            else -> {
                                Assertions.unreachable()
                                return null
                            }
                        }
                    } else if (selection is EmptySelection) {

                    } else if (selection is PendingSelection) {

                    } else if (selection is ClearedSelection) {

                    } else {
                        Assertions.unreachable()
                        return null
                    }
                    return Unit
                } else if (itemState is IdleItem) {
                    return Unit
                } else {
                    Assertions.unreachable()
                    return null
                }
            }
            // This overwrites the shared atomic reference with the latest page state's uri, so
            // readers of uriRef see only the most recent one.
            3 -> {
                ((payload as PanelState3).uriRef as AtomicReference<Any?>).set((value as PageState).uri)
                return Unit
            }
            4 -> {
                val pair = value as Pair<BindingKey, BindingValue>
                val key = pair.first
                val binding = pair.second
                (payload as ListenerBinder2).bind(key, binding)
                return Unit
            }
            5 -> {
                val processor = payload as RequestProcessor
                // The processor and value are packaged into an ErrorHandler, which is run through
                // Coroutines.runIn with the processor's context.
                Coroutines.runIn(processor.context, ErrorHandler(processor, value, null, 1))
                return Unit
            }
            // Kinds 6 and 7 behave identically: the raw value goes straight to the
            // DispatchFunction payload.
            6 -> {
                val dispatchFunction = payload as DispatchFunction

                dispatchFunction.invoke(value)
                return Unit
            }
            7 -> {
                val dispatchFunction = payload as DispatchFunction
                dispatchFunction.invoke(value)
                return Unit
            }
            8 -> {
                val booleanValue = value as Boolean
                val suggestPanelPresenter = payload as SuggestPanelPresenter
                suggestPanelPresenter.isActive = booleanValue
                // Turning the presenter inactive also hides the suggest panel, with false for both
                // flags. Turning it active only records the flag and leaves the panel as it is.
                if (!booleanValue) {
                    suggestPanelPresenter.suggestPanel.setPanelShown(false, false)
                }
                return Unit
            }
            9 -> {
                // The payload is cast to Flow2, and the value is re-emitted into it unchanged.
                val alphaAdjustmentHolder = payload as LiveStateHandle
                ((alphaAdjustmentHolder as Flow2).emitValue(value))
                return Unit
            }
            10 -> {
                (payload as ThemeController).applyTheme(
                    (value as Pair<String, String>).first,
                    (value as Pair<String, String>).second
                )
                return Unit
            }
            11 -> {
                val manager = payload as SessionManager
                val update = value as SessionUpdate
                val params = update.params
                // A session starts only when params exist and the update is enabled. Otherwise it
                // stops; for example, an enabled update with null params still calls stop.
                if (params != null && update.enabled) {
                    manager.start(params.primary, params.secondary)
                    return Unit
                } else {
                    manager.stop()
                    return Unit
                }
            }
            12 -> {
                (payload as ScreenModel).progressState.setValue(false)
                return Unit
            }
            13 -> {
                (payload as OverlayHost).overlay.sheet.dismiss()
                return Unit
            }
            14 -> {
                val event = value as ContentEvent
                val binder = (payload as ContentController).binder as ViewEventBinder
                // Each content event posts a new ScreenShownEvent through postFirstEvent with
                // EventOrigin.
                val shownEvent = ScreenShownEvent()
                Logger6.record()

                binder.postFirstEvent(shownEvent, EventOrigin)
                return Unit
            }
            15 -> {
                val wrapper = value as ValueWrapper
                val tracker = payload as ProgressTracker
                // The times are reset to -1 and the state emits null before loading, so observers
                // see a cleared tracker before loading of the new value begins.
                tracker.startTime = -1L
                tracker.endTime = -1L
                tracker.state.emitValue(null)
                tracker.load(wrapper.value)
                return Unit
            }
            16 -> {
                // Only true invokes the owner's callback with "host"; false does nothing.
                if ((value as Boolean))
                    (payload as ScopeReleaser).owner.callback.invoke("host")
                return Unit
            }
            17 -> {
                val wrapper = value as ValueWrapper
                val loader = payload as StreamLoader
                // The state is cleared with null before the wrapped value loads, as in kind 15 but
                // without resetting timing fields.
                loader.state.emitValue(null)
                loader.load(wrapper.value)
                return Unit
            }
            18 -> {
                val lifecycleState = value as Lifecycle.State
                val handle = payload as StateHandle
                val repository = handle.repository as AuthRepository
                // The lifecycle state is wrapped in a LifecycleChange action before it is
                // dispatched to the auth repository.
                val change = LifecycleChange()
                change.state = lifecycleState
                Logger6.record()
                repository.dispatch(change)
                return Unit
            }
            19 -> {
                val wakeState = value as ScreenWakeState
                val activity = (payload as ViewHolderBinder2).target as Activity
                // The debug messages name flag 128 as FLAG_KEEP_SCREEN_ON. It is added or cleared
                // on the activity window to follow keepScreenOn, and logging runs only when
                // QrLogger is enabled.
                if (wakeState.keepScreenOn) {
                    val qrLogger = QrLogger.logger
                    if (QrLogger.logger.isEnabled) {
                        QrLogger.log(LogLevel.DEBUG, null, "addFlags(FLAG_KEEP_SCREEN_ON)")
                    }
                    activity.window.addFlags(128)
                } else {
                    val qrLogger = QrLogger.logger
                    if (QrLogger.logger.isEnabled) {
                        QrLogger.log(LogLevel.DEBUG, null, "clearFlags(FLAG_KEEP_SCREEN_ON)")
                    }
                    activity.window.clearFlags(128)
                }
                return Unit
            }
            20 -> {
                val state = value as ConnectionState
                val monitor = payload as ConnectionMonitor
                Objects.toString(state)
                val authFlowHelper = monitor.helper as AuthFlowHelper
                // Because this compares identity, listeners fire only when a different state
                // object arrives, and re-emitting the same instance is skipped. Iterating the
                // CopyOnWriteArraySet walks a snapshot, so listeners added or removed during
                // notification don't affect this pass.
                if ((authFlowHelper.target as ConnectionState?) !== state) {
                    authFlowHelper.target = state
                    for (listener in (authFlowHelper.extra as CopyOnWriteArraySet<ConnectionListener>).iterator()) {
                        listener.onChanged(state)
                    }
                }
                return Unit
            }
            21 -> {
                val deepLinkHost = value as DeepLink
                val mClientOptions = payload as ClientOptions
                // The deep link becomes a request with empty params, wrapped in a NavigationEvent.
                // The analytics diagnostics then copy those params and add direction=chat.
                val interceptorData = DeepLinkRequest()
                interceptorData.link = deepLinkHost
                interceptorData.params = emptyMap()
                Logger6.record()
                val navigationEvent = NavigationEvent()
                navigationEvent.request = interceptorData
                Logger6.record()
                val achievementController = mClientOptions.controller as PaywallController

                val chatDeeplinkBase = navigationEvent.request
                val diagnostics = DiagnosticsMap()
                diagnostics.putAll(chatDeeplinkBase.params)
                diagnostics.put("direction", "chat")
                val builtDiagnostics = diagnostics.build()
                val analyticsEvent = AnalyticsEvent("webchat_process_deeplink", builtDiagnostics)
                achievementController.analytics.report(analyticsEvent)
                // With a handler present the event is handled at once. Otherwise it is stored as
                // pendingEvent, replacing any earlier pending one.
                val handler = achievementController.handler
                if (handler != null) {
                    handler.handle(navigationEvent)
                    return Unit
                }
                achievementController.pendingEvent = navigationEvent

                return Unit
            }
            22 -> {
                val pair = value as kotlin.Pair<PageUrl, PageUrl>
                val oldUrl = pair.first.url
                val newUrl = pair.second.url
                val logger = QrLogger.logger
                if (QrLogger.logger.isEnabled) {
                    QrLogger.log(LogLevel.DEBUG, null, "oldUrl = $oldUrl, newUrl = $newUrl")
                }
                val repository = (payload as UrlWatcher).repository
                val message = "WebQueryParamsService::performAction; oldUrl = $oldUrl, newUrl = $newUrl"
                // The action carries the new URL and a message naming both URLs; the old URL
                // appears only in logs.
                repository.dispatch(UrlChangeAction(newUrl, message))
                return Unit
            }
            23 -> {
                val deepLinkHandler = payload as DeepLinkHandler
                deepLinkHandler.update(deepLinkHandler.session, value as SessionEvent)
                return Unit
            }
            24 -> {
                MediaUtils.launch(payload as WebBridge, TaskBlock(value as WebMessage, payload as WebBridge, null, 14))
                return Unit
            }
            25 -> {
                val coordinator = payload as ScreenCoordinator
                val command = value as ScreenCommand
                val ordinal = command.ordinal
                // Ordinal 0 does nothing, 1 refreshes, 2 asks the navigator to finish the screen,
                // and any other ordinal reaches unreachable.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Assertions.unreachable()
                            return null
                        }
                        coordinator.navigator.perform(coordinator, ScreenAction.FINISH_SCREEN)
                    } else
                        coordinator.refresher.refresh()
                }
                return Unit
            }
            26 -> {
                val list = value as List<Nothing>
                val adapter = payload as ItemsAdapter
                // The whole list is replaced, and notifyDataSetChanged rebinds every row, so no
                // per-item change is reported.
                adapter.items = list
                adapter.notifyDataSetChanged()
                return Unit
            }
            27 -> {
                if (value as UpdateEvent? != null) {
                    val iterator = ((payload as ListenerRegistry).listeners as CopyOnWriteArraySet<*>).iterator()
                    if (iterator.hasNext()) {
                        throw Failures.fromIterator(iterator)
                    }
                }
                return Unit
            }
            28 -> {
                val request = value as SeekRequest
                val seekHandler = payload as SeekHandler
                val source = request.source
                seekHandler.handle(source, request.options, request.extra)
                return Unit
            }
            else -> {
                // Any other kind treats the value as a time delta scaled by playback speed. For
                // example, 1000 at factor 1.5 adds 1500 to the position, and toLong drops any
                // fraction toward zero.
                val longValue = (value as Number).toLong()

                val progressFlow = (payload as PlaybackTimer).progress
                val current = progressFlow.getValue() as PlaybackProgress
                val offset = (longValue * current.speed.factor).toLong()
                // The progress is copied with only the position changed, so speed and the other
                // fields keep their current values.
                progressFlow.updateState(null, current.copy(position = current.position + offset))
                return Unit
            }
        }
    }
    /**
     * Builds a kind 1 handler for summary events with its SummaryController payload already set.
     */
    constructor(controller: SummaryController) : this(1) {
        this.payload = controller
    }
}
