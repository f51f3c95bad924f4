/*
 * Packs many small deferred actions into one Function0 class. Each instance stores a kind byte and
 * up to two captured values, and invoke() casts those values back to the types that kind expects,
 * then runs the matching branch. Most branches either forward a captured value to a callback or
 * build and return an object graph, such as an API client, SDK dependencies, payment providers, a
 * playback session or a radio controller. Kinds 7 through 10 drive one voice-input flow: kind 7
 * turns recognition events into text-buffer writes and session events, kind 8 reacts to those
 * session events, kind 9 settles a finished LLM request, and kind 10 handles user triggers.
 * Captured values that do not match the kind fail with a cast exception, and only when invoke
 * runs.
 */
package unnamed

import J.N
import android.app.Application
import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import android.widget.Button
import com.yandex.browser.welcomeexperiment.WelcomePageUrlProviderBridge
import com.yandex.music.shared.radio.data.network.VideoClipRotorApi
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A [Function0] whose behaviour is selected by [kind]; [first] and [second] carry the captured values.
 */
class TaggedInvoker : Function0<Any?> {

    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own branch, and every
     * other value falls through to the else branch, which builds a RadioEngine.
     */
    val kind: Byte
    /**
     * Primary captured value, cast per kind in invoke. It is mutable, so the one-argument
     * constructor can be followed by direct assignment.
     */
    var first: Any? = null
    /**
     * Secondary captured value. Some kinds (24, 25) never read it, while every other branch casts
     * it to a non-null type.
     */
    var second: Any? = null

    /**
     * Leaves first and second null. Every branch reads first, and kind 13 is the only one that
     * accepts a null first, so the fields must be assigned before invoke is called.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Captures both values up front; the argument order puts kind last.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Dispatches on kind and returns the branch's product, or Unit for the branches that only
     * perform side effects.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Unwraps a ValueEvent and passes only its value to the captured one-argument
            // function.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val adapter = first as Function1<Any?, Any?>
                // The function's own return value is discarded; this branch always returns Unit.
                adapter.invoke((second as ValueEvent).value)
                return Unit
            }
            // Same as kind 0, but unwraps a ValueChange instead of a ValueEvent.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val adapter = first as Function1<Any?, Any?>
                adapter.invoke((second as ValueChange).value)
                return Unit
            }
            // Wraps the owner's configured event source in a SourceFlow and shares it within the
            // captured scope.
            2 -> {
                val views = first as FlowOwner
                val callBack = second as CoroutineScope5
                // The config's eventSource must be an EventSource, or the cast throws before any
                // flow is built.
                val eventFlow = views.config.eventSource as EventSource
                val block = SourceFlow(7.toByte())
                block.source = eventFlow
                Logger8.mark()
                // The shared result is returned to the caller, with EventKey.standard and the
                // empty snapshot passed as the sharing key and initial state.
                return VideoClub.share(block, callBack, EventKey.standard, EmptySnapshot.instance)
            }
            // Builds a VideoClipRotorApi from the module's client builder, with the captured
            // RotorConfig injected through a ConfigProvider.
            3 -> {
                val main = first as RotorApiModule
                val params = second as RotorConfig
                val builder = main.clientBuilder as RotorClientBuilder
                // The ConfigProvider carries the params so the created client is configured by
                // them.
                val module = ConfigProvider(2.toByte())
                module.config = params
                Logger8.mark()
                // Passes the builder itself, the config module and a ResponseAdapter to
                // RotorClientBuilder.create, together with the fixed arguments shown.
                val component = RotorClientBuilder.create(builder, null, module, ResponseAdapter(27.toByte()), null, 51)
                // Asks the built component for an implementation of the VideoClipRotorApi
                // interface and returns it.
                return component.build().create(VideoClipRotorApi::class.java) as VideoClipRotorApi
            }
            // Applies the captured transform to the fragment's root view and returns the result,
            // cast to FragmentBinding.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val transform = first as Function1<Any?, Any?>
                val videoView = second as BaseFragment
                // requireView is called at invoke time, so the fragment must have a view when this
                // runs, not when the invoker is created.
                return transform.invoke(videoView.requireView()) as FragmentBinding
            }
            5 -> {
                // Tears down an error view: it cancels the captured job, hides and detaches the
                // root, and drops the retry button's listener.
                val exitHandler: TaskHandle = first as CoroutineScope3
                val alertViews = second as ErrorViewBinding
                // The job is cancelled before the view is touched, so it cannot update the view
                // while it is being removed.
                exitHandler.cancel(null)
                // 8 is View.GONE, so the root stops taking layout space even if it cannot be
                // detached below.
                alertViews.root().visibility = 8
                val parent = alertViews.root().parent
                // The view is removed only when its parent is a ViewGroup. A root with no parent
                // is left as is, hidden.
                if (parent is ViewGroup) {
                    parent.removeView(alertViews.root())
                } else Unit
                // Clearing the click listener releases whatever the listener captured from the
                // button found by this resource id.
                alertViews.root().findViewById<Button>(2131431363).setOnClickListener(null)
                return Unit
            }
            // Passes the SuggestionEvent itself, not an unwrapped value, to the captured function.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val adapter = first as Function1<Any?, Any?>
                adapter.invoke(second as SuggestionEvent)
                return Unit
            }
            // Applies a recognition event to the voice session. It writes recognized text into the
            // text writer and emits session events through eventSink.
            7 -> {
                val event = first as RecognitionEvent
                val flow = second as VoiceSession
                val data = flow.stateHolder
                val listener = flow.eventSink
                // The state is treated as absent unless it is an ActiveState, so events that
                // arrive outside an active session are dropped.
                val state = data.state.value as? ActiveState
                // Events tagged with another session id are ignored. This prevents a late event
                // from an earlier session from writing into the current one.
                if (state != null && event.sessionId() == state.sessionId) {
                    val oDataWriter = flow.textWriter
                    val delegate = oDataWriter.onTextChanged
                    // RecognitionStarted has no effect here; only results, stops and errors are
                    // handled.
                    if (event !is RecognitionStarted) {
                        when (event) {
                            is RecognitionResult -> {
                                val utterance = event.text
                                // Dispatch on the position of the result phase
                                when (event.phase.ordinal) {
                                    0 -> {
                                        // The write is skipped when the text is unchanged, or when
                                        // the writer has no text yet and the utterance is empty.
                                        // For example, null plus "" is skipped, while null plus
                                        // "hi" is written.
                                        if (utterance != oDataWriter.text &&
                                            (oDataWriter.text != null || utterance.length != 0)
                                        ) {
                                            oDataWriter.text = utterance
                                            // onTextChanged is notified right after the new text
                                            // is stored, so observers see the updated value.
                                            delegate.invoke()
                                            val job = oDataWriter.job
                                            // A new writer task starts only when none is running,
                                            // so a burst of partial results shares one task.
                                            if (job == null || !job.isRunning()) {
                                                val coroutineScope = oDataWriter.scope
                                                val configContext = FeedConfigContext.instance
                                                // The task is launched on the immediate dispatcher
                                                // and stored in the writer, which lets the check
                                                // above find it next time.
                                                oDataWriter.job = Coroutines.launch(
                                                    coroutineScope,
                                                    DispatcherSource.instance.immediate(),
                                                    null,
                                                    WriterTask(oDataWriter, null, 4.toByte()),
                                                    2
                                                )
                                            } else Unit
                                        } else Unit
                                    }
                                    // Applies the same write rule as phase 0, but launches no
                                    // writer task and commits afterwards.
                                    1 -> {
                                        if (utterance != oDataWriter.text &&
                                            (oDataWriter.text != null || utterance.length != 0)
                                        ) {
                                            oDataWriter.text = utterance
                                            delegate.invoke()
                                        } else Unit
                                        // A failed commit reports the failure, fires onWriteFailed
                                        // and, if the session is still open, emits SessionStopped
                                        // with reason WRITE_FAILED and wasRecording set to false.
                                        if (!oDataWriter.commit()) {
                                            flow.handleWriteFailure(event)
                                            flow.onWriteFailed.invoke()
                                            val status = StopReason.WRITE_FAILED
                                            if (!flow.isClosed()) {
                                                val stopped = SessionStopped()
                                                stopped.reason = status
                                                stopped.wasRecording = false
                                                Logger8.mark()
                                                listener.invoke(stopped)
                                            }
                                            // Returning early skips the ResultReceived
                                            // notification below, so a failed final result is
                                            // never forwarded.
                                            return Unit
                                        }
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                // Forwards every partial result, and any final result that
                                // committed, as ResultReceived, unless the session has been closed
                                // meanwhile.
                                if (!flow.isClosed()) listener.invoke(ResultReceived(event)) else Unit
                            }
                            is RecognitionStopped -> {
                                // On recognizer stop, recording is stopped only if the session is
                                // open and still listening. The value returned by stopRecording
                                // becomes wasRecording.
                                val status = StopReason.RECOGNIZER
                                if (!flow.isClosed() && flow.listening) {
                                    val isRecording = flow.stopRecording()
                                    // The session is checked again after stopRecording, because
                                    // stopping can close it. A closed session emits nothing.
                                    if (!flow.isClosed()) {
                                        val stopped = SessionStopped()
                                        stopped.reason = status
                                        stopped.wasRecording = isRecording
                                        Logger8.mark()
                                        listener.invoke(stopped)
                                    }
                                }
                            }
                            is RecognitionError -> {
                                // Same handling as RecognitionStopped, but the emitted reason is
                                // ERROR.
                                val status = StopReason.ERROR
                                if (!flow.isClosed() && flow.listening) {
                                    val isRecording = flow.stopRecording()
                                    if (!flow.isClosed()) {
                                        val stopped = SessionStopped()
                                        stopped.reason = status
                                        stopped.wasRecording = isRecording
                                        Logger8.mark()
                                        listener.invoke(stopped)
                                    }
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else Unit
                } else Unit
                return Unit
            }
            // Reacts to session events from kind 7. A result may run a command, record a turn and
            // schedule a retrigger; a stop may cancel the retry and flush.
            8 -> {
                val event = first as SessionEvent
                val serviceEvent = second as VoiceInputController
                val retryTimer = serviceEvent.retryTimer
                val vps = serviceEvent.pipeline
                when (event) {
                    is ResultReceived -> {
                        val dialog = serviceEvent.dialog
                        val result = event.result
                        val command = result.command
                        val emission = result.phase
                        val action = command?.action
                        val clearAction = CommandAction.CLEAR
                        // Characters in the buffer before the command, counted only for a CLEAR
                        // command. For example, committed "abc" plus pending "de" gives n = 5.
                        val n = if (action == clearAction) {
                            val buffer = serviceEvent.session.buffer
                            val length = buffer.committedText().length
                            buffer.pendingText().length + length
                        } else {
                            0
                        }

                        val res: CommandResult = if (command != null) {
                            val writer = vps.writeAction as WriteAction
                            // Only FINAL results whose command mode is EXECUTE run an action.
                            // Everything else resolves to IGNORED.
                            if (emission == ResultPhase.FINAL && command.mode == CommandMode.EXECUTE) {
                                // Dispatch on the position of the command action
                                when (command.action.ordinal) {
                                    // Action ordinal 0 writes and then flushes, yielding STOPPED,
                                    // or WRITE_FAILED if the write returns false.
                                    0 -> {
                                        if (!(writer.invoke() as Boolean)) {
                                            CommandResult.WRITE_FAILED
                                        } else {
                                            vps.flush()
                                            CommandResult.STOPPED
                                        }
                                    }
                                    // Action ordinal 1 delegates entirely to the pipeline's clear
                                    // and uses its result.
                                    1 -> vps.clear()
                                    // Action ordinal 2 writes first. It then waits for an already
                                    // pending LLM request, flushes buffered text to start a new
                                    // one, or otherwise tries to send directly through the chat
                                    // composer.
                                    2 -> {
                                        val sfm = vps.dialog as DialogState
                                        if (!(writer.invoke() as Boolean)) {
                                            CommandResult.WRITE_FAILED
                                        } else if ((sfm.pendingRequest as LlmRequest?) != null) {
                                            // An existing pending request is reused: the pipeline
                                            // is only marked as awaiting a response.
                                            vps.awaitingResponse = true
                                            CommandResult.WAITING_FOR_LLM
                                        } else if ((sfm.buffer as TranscriptBuffer).hasText()) {
                                            // awaitingResponse is set before the flush and rolled
                                            // back if the flush fails, so a failed send does not
                                            // leave the pipeline waiting.
                                            vps.awaitingResponse = true
                                            if (!vps.flush()) {
                                                vps.awaitingResponse = false
                                                CommandResult.WRITE_FAILED
                                            } else {
                                                CommandResult.WAITING_FOR_LLM
                                            }
                                        } else {
                                            // With no request and an empty buffer, a successful
                                            // composer send maps to SENT; otherwise the result is
                                            // SEND_UNSUPPORTED.
                                            val sends = if (((vps.host as HostRef).host as ChatHost).composer().send(true)) {
                                                SendResult.SENT
                                            } else {
                                                SendResult.UNSUPPORTED
                                            }
                                            when (sends.ordinal) {
                                                0 -> CommandResult.SENT
                                                1 -> CommandResult.SEND_UNSUPPORTED
                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                        }
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                CommandResult.IGNORED
                            }
                        } else {
                            CommandResult.IGNORED
                        }

                        // The clear count is reported only when a CLEAR command was acted on. It
                        // carries n only when the result is CLEARED, and 0 otherwise.
                        if (command?.action == clearAction && res != CommandResult.IGNORED) {
                            serviceEvent.analytics.reportCount(1111, if (res == CommandResult.CLEARED) n else 0)
                        }

                        // Results at ordinals 1 and 4 record a new turn, with outcome CLEARED and
                        // SENT respectively. The other listed ordinals change nothing here.
                        when (res.ordinal) {
                            0, 2, 3, 5, 6 -> {}
                            1 -> {
                                val response = TurnOutcome.CLEARED
                                // The counter is incremented before being read, so the new turn id
                                // is the counter's value after the increment.
                                serviceEvent.turnCounter++
                                val turnId = serviceEvent.turnCounter
                                val turnMetadata = TurnResult()
                                turnMetadata.turnId = turnId
                                turnMetadata.outcome = response
                                Logger8.mark()
                                serviceEvent.lastTurn = turnMetadata
                                // publishState runs here and again after the event switch, so a
                                // recorded turn publishes state twice.
                                serviceEvent.publishState()
                            }
                            4 -> {
                                val response = TurnOutcome.SENT
                                serviceEvent.turnCounter++
                                val turnId = serviceEvent.turnCounter
                                val turnMetadata = TurnResult()
                                turnMetadata.turnId = turnId
                                turnMetadata.outcome = response
                                Logger8.mark()
                                serviceEvent.lastTurn = turnMetadata
                                serviceEvent.publishState()
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // A final result that produced no command schedules a delayed retrigger
                        if (emission == ResultPhase.FINAL && res == CommandResult.IGNORED &&
                            (dialog.pendingRequest as LlmRequest?) == null &&
                            (dialog.buffer as TranscriptBuffer).hasText()
                        ) {
                            // Schedules the retrigger for a final result that ran nothing, has no
                            // pending request and still holds buffered text. The action itself is
                            // built first.
                            val rtrg = RetriggerAction(1.toByte())
                            rtrg.controller = serviceEvent
                            Logger8.mark()

                            // The delay is read fresh on each schedule; require throws
                            // IllegalArgumentException if it is negative.
                            val value = ((retryTimer.delaySource as DelaySource).invoke() as Number).toLong()
                            require(value >= 0L)

                            // The previous retry job is detached and cancelled, so at most one
                            // retrigger is scheduled per timer.
                            val j: TaskHandle? = retryTimer.job as CoroutineScope3?
                            retryTimer.job = null
                            j?.cancel(null)

                            // The job is created lazily so it can be stored in retryTimer.job
                            // before it starts running.
                            val h: TaskHandle = Coroutines.launch(
                                retryTimer.scope as CoroutineScope5,
                                null,
                                StartMode.LAZY,
                                DelayedRun(value, retryTimer, rtrg, null),
                                1
                            )
                            retryTimer.job = h
                            // Starting only after storing the job means a cancellation from a
                            // later event always finds this job.
                            h.start()
                        } else Unit
                    }
                    is SessionStopped -> {
                        // Dispatch on the position of the stop reason
                        when (event.reason.ordinal) {
                            // Stop reasons at ordinals 0 and 2 leave the retry alone. Reason
                            // ordinal 1 cancels it and flushes if recording had been active.
                            0, 2 -> {}
                            1 -> {
                                val j: TaskHandle? = retryTimer.job as CoroutineScope3?
                                retryTimer.job = null
                                j?.cancel(null)
                                if (event.wasRecording) {
                                    vps.flush()
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // State is published after every session event, whichever branch ran.
                serviceEvent.publishState()
                return Unit
            }
            // Settles a finished LLM request. It clears the pending slot, and resets the buffer
            // and card when they still belong to this request.
            9 -> {
                val serviceEvent = first as VoiceInputController
                val request = second as LlmRequest
                val vps = serviceEvent.pipeline
                val fsm = vps.dialog as DialogState
                val pending = fsm.pendingRequest as LlmRequest?
                val irc = pending === request
                val irj = fsm.buffer as TranscriptBuffer

                // The buffer is reset only when it still refers to this request (an equality
                // check). This keeps newer buffered input from being discarded.
                val notifyRecognizer = if (pending === request) {
                    fsm.pendingRequest = null
                    if (irj.currentRequest() == request) {
                        irj.reset()
                        fsm.card = SUsedCapabilities.none
                        true
                    } else false
                } else false

                // awaitingResponse is cleared whenever the pending request matched, even if the
                // buffer had moved on.
                if (irc) {
                    vps.awaitingResponse = false
                } else Unit

                // The report and the lastTurn reset happen only when the buffer was actually
                // reset.
                if (notifyRecognizer) {
                    serviceEvent.analytics.report(1104)
                    serviceEvent.lastTurn = null
                } else Unit

                serviceEvent.publishState()
                return Unit
            }
            // Handles a user trigger by its ordinal: start, stop, clear, or swap between the
            // suggestion and speak cards.
            10 -> {
                val serviceEvent = first as VoiceInputController
                val trigger = second as VoiceTrigger
                val di = serviceEvent.analytics
                val f = serviceEvent.dialog
                val session = serviceEvent.session
                val vps = serviceEvent.pipeline
                val pipelineDialog = vps.dialog as DialogState
                // Dispatch on the position of the trigger
                when (trigger.ordinal) {
                    0 -> session.start()
                    1 -> {
                        // Stopping recording is synchronous, but the follow-up StopTask is posted
                        // to the executor with the returned wasRecording flag.
                        val ssc = session.stopRecording()
                        val pl = serviceEvent.executor
                        val s = StopTask(17.toByte())
                        s.controller = serviceEvent
                        s.wasRecording = ssc
                        Logger8.mark()
                        pl.post(s)
                    }
                    // A clear trigger always reports the count, unlike kind 8, which reports only
                    // for acted-on CLEAR commands. n is sent only when the result is CLEARED.
                    2 -> {
                        val ssm = session.buffer
                        val length = ssm.committedText().length
                        val n = ssm.pendingText().length + length
                        val res = vps.clear()
                        di.reportCount(1111, if (res == CommandResult.CLEARED) n else 0)

                        when (res.ordinal) {
                            0, 2, 3, 5, 6 -> {}
                            1 -> {
                                val response = TurnOutcome.CLEARED
                                serviceEvent.turnCounter++
                                val turnId = serviceEvent.turnCounter
                                val turnMetadata = TurnResult()
                                turnMetadata.turnId = turnId
                                turnMetadata.outcome = response
                                Logger8.mark()
                                serviceEvent.lastTurn = turnMetadata
                                serviceEvent.publishState()
                            }
                            4 -> {
                                val response = TurnOutcome.SENT
                                serviceEvent.turnCounter++
                                val turnId = serviceEvent.turnCounter
                                val turnMetadata = TurnResult()
                                turnMetadata.turnId = turnId
                                turnMetadata.outcome = response
                                Logger8.mark()
                                serviceEvent.lastTurn = turnMetadata
                                serviceEvent.publishState()
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Swaps a suggestion card for a speak card holding the same content, after
                    // writing the card's primary text into the buffer.
                    3 -> {
                        // The text for analytics comes from the controller's own dialog card,
                        // which is a separate object from the pipeline dialog changed below.
                        val text = ((f.card as CardState?) as? SuggestionCardState)?.content?.primaryText
                        val s = (pipelineDialog.card as CardState?) as? SuggestionCardState
                        if (s != null) {
                            val b = s.content
                            // The swap happens only when no LLM request is pending and replaceWith
                            // accepts the text. Otherwise nothing changes.
                            if ((pipelineDialog.pendingRequest as LlmRequest?) == null &&
                                (pipelineDialog.buffer as TranscriptBuffer).replaceWith(b.primaryText)
                            ) {
                                (pipelineDialog.commitAction as WriteAction).invoke()
                                val speak = SpeakCardState()
                                speak.content = b
                                Logger8.mark()
                                pipelineDialog.card = speak
                                // Analytics is reported only when the controller's dialog card
                                // also holds a suggestion card with content.
                                text?.let { di.reportText(1106, it) }
                                serviceEvent.lastTurn = null
                            } else Unit
                        }
                    }
                    // The reverse swap: a speak card becomes a suggestion card, with the buffer
                    // replaced by the card's secondary text.
                    4 -> {
                        val text = ((f.card as CardState?) as? SpeakCardState)?.content?.secondaryText
                        val s = (pipelineDialog.card as CardState?) as? SpeakCardState
                        if (s != null) {
                            val b = s.content
                            if ((pipelineDialog.pendingRequest as LlmRequest?) == null &&
                                (pipelineDialog.buffer as TranscriptBuffer).replaceWith(b.secondaryText)
                            ) {
                                (pipelineDialog.commitAction as WriteAction).invoke()
                                pipelineDialog.card = SuggestionCardState(b)
                                text?.let { di.reportText(1107, it) }
                                serviceEvent.lastTurn = null
                            } else Unit
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // State is published after every trigger, including start and stop.
                serviceEvent.publishState()
                return Unit
            }
            // Forwards the captured string to the TextCallback.
            11 -> {
                val adapter = first as TextCallback
                adapter.invoke(second as String)
                return Unit
            }
            // Returns a VisibleButton for the panel's confirm button while the boolean source is
            // true, and the shared HiddenButton otherwise.
            12 -> {
                val views: ValueSource = first as MutableValueSource
                val action = second as ButtonPanel
                // The source's value is read at invoke time, so each invocation reflects the
                // current flag.
                return if (views.value as Boolean) {
                    val data = action.config as PanelConfig
                    val confirmButton = data.confirmButton
                    VisibleButton(confirmButton)
                } else {
                    HiddenButton.instance
                }
            }
            // Returns a CookieProvider, taken from the optional provider when one is captured, or
            // otherwise built from a new CookieModule over the dependency context.
            13 -> {
                val decorator = first as InstanceProvider?
                val cookieProvider = second as CookieDeps
                val context: Context = cookieProvider.context
                val requestExecutor = if (decorator != null) {
                    decorator.get() as CookieProvider
                } else {
                    val storeFactory = CookieStoreFactory(3.toByte())
                    val policy = CookiePolicy()
                    // The fallback builds a fresh module graph on every invoke, each time with a
                    // new store factory and policy.
                    IntegerSchema.build(context, CookieModule(context, storeFactory, policy, null))
                        .provider().get() as CookieProvider
                }
                return requestExecutor
            }
            // Replaces any pending notification work before showing the captured item.
            14 -> {
                val views = first as PlaybackNotifier
                val action = second as NotificationItem
                // removeCallbacksAndMessages(null) drops every queued callback and message on that
                // Handler, so stale updates cannot run after this show.
                val handlerHolder = views.pendingHandler as HandlerHolder?
                if (handlerHolder != null) {
                    (handlerHolder.handler as Handler).removeCallbacksAndMessages(null)
                }
                // The pending handler is cleared whether or not one existed, before show runs.
                views.pendingHandler = null
                PlaybackNotifier.show(views, action, null, 2)
                return Unit
            }
            // Unsubscribes one subscriber and drops cached entries for tokens that no remaining
            // subscriber holds.
            15 -> {
                val views = first as TokenProvider
                val action = second as Subscriber

                // The active tokens are captured before removal so they can be compared with the
                // set afterwards.
                val actionAdapter = views.activeTokens()
                @Suppress("UNCHECKED_CAST")
                val subscriptions = views.tokenCache as HashMap<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val subscriberToEvents = views.subscribers as ArrayList<Any?>

                subscriberToEvents.remove(action)
                // Tokens active before but not after. For example, {a, b} before and {a} after
                // gives {b}.
                val newAdapter = SetOps.minus(actionAdapter, views.activeTokens())

                // When the last subscriber leaves, the whole cache and the current value are
                // cleared as well.
                if (subscriberToEvents.isEmpty()) {
                    subscriptions.clear()
                    views.current = null
                } else Unit

                @Suppress("UNCHECKED_CAST")
                for (s in newAdapter as Set<String>) {
                    // Each token that is no longer active loses its cache entry.
                    subscriptions.remove(s)
                    val list = (views.listenersByToken as HashMap<*, *>)[s] as List<*>?
                    if (list != null) {
                        val iterator = (list as Iterable<*>).iterator()
                        if (iterator.hasNext()) {
                            throw LoopFailures.unexpected(iterator)
                        }
                    }
                }
                return Unit
            }
            // Tracks the presenter's screen event before running the captured callback, so the
            // event is recorded first.
            16 -> {
                val viewModel = first as DialogPresenter
                val binding = second as Function0<*>
                // A tracker is fetched from the provider on each invoke rather than held by the
                // presenter.
                val adapter = viewModel.trackerProvider.get() as EventTracker
                val event = viewModel.screenEvent
                adapter.track(event)
                binding.invoke()
                return Unit
            }
            // Reads the current bridge from the state flow and hands its native handle, the bridge
            // and the captured string to N.VJOO.
            17 -> {
                val viewModel = first as WelcomePageController
                val callBack = second as String
                val state = viewModel.bridgeState.value as WelcomeBridgeState
                val view: WelcomePageUrlProviderBridge = state.bridge
                val webView = view.nativeHandle
                N.VJOO(30, webView, view, callBack)
                return Unit
            }
            // Detaches an observer: it unregisters the observer, hides the indicator, then
            // notifies the coordinator that the observer was removed.
            18 -> {
                val loadingView = first as LoadingCoordinator
                val listener = second as LoadingObserver
                loadingView.observers.unregister(listener)
                IndicatorControl.hide(loadingView.indicator)
                loadingView.onObserverRemoved(listener)
                return Unit
            }
            // Assembles SdkDependencies from three component singletons plus the initializer's
            // application, controller and clock, and the captured options.
            19 -> {
                val builder = first as SdkInitializer
                val block = second as SdkOptions
                val initializer = builder
                val context: Application = initializer.application
                val controller = initializer.controller
                val timeSource = initializer.clock

                val dependencies = SdkDependencies()

                // A new SdkDependencies object is built on every invoke, but the three provided
                // components come from shared instances.
                dependencies.core = CoreComponent.instance.provide()
                dependencies.session = SessionComponent.instance.provide()
                dependencies.reporter = ReporterComponent.instance.provide()

                dependencies.application = context
                dependencies.options = block
                dependencies.controller = controller
                dependencies.clock = timeSource
                Logger8.mark()
                return dependencies
            }
            // Registers the listener currently held in the AtomicReference. It is read at invoke
            // time, so a value set later is seen.
            20 -> {
                val provider = first as SdkSession
                val listener = (second as AtomicReference<*>).get() as SessionListener?
                AdErrorReporter.checkThread()
                if (listener != null) {
                    provider.listeners.register(listener)
                }
                return Unit
            }
            // Passes the payment result to the bridge's handler.
            21 -> {
                val views = first as PaymentBridge
                val action = second as PaymentResult
                (views.handler as ResultHandler).handle(action)
                return Unit
            }
            // Queues the sync request on the view model's sync queue.
            22 -> {
                val viewModel = first as SyncViewModel
                val localDataSync = second as SyncRequest
                viewModel.syncQueue.enqueue(localDataSync)
                return Unit
            }
            // Wires the payment component, where each cached provider binding reads from the
            // PaymentModule built here and later bindings depend on earlier ones.
            23 -> {
                val data = first as PaymentComponentFactory
                val autoCompleteResult = second as PaymentSdkEnvironment
                val m = data.context as Context
                val j = data.reporter as EventReporter
                val buyUseCases = PaymentModule(0)

                buyUseCases.context = m
                buyUseCases.environment = autoCompleteResult
                buyUseCases.reporter = j

                // Replaces the global payment logger on every invoke, as a side effect beyond the
                // returned component.
                PaymentGlobals.logger = PaymentLogger()
                Logger8.mark()

                val builder = PaymentComponent()

                val loggerBinding = ModuleProvider(2.toByte())
                loggerBinding.module = buyUseCases
                Logger8.mark()
                // Each binding is wrapped by ProviderCaching.cached before use and stored on the
                // builder.
                val logger = ProviderCaching.cached(loggerBinding)

                val apiBinding = ModuleBinding(11.toByte())
                apiBinding.module = buyUseCases
                // The API binding depends on the cached logger provider, so the logger must be
                // wired first.
                apiBinding.dependency = logger
                Logger8.mark()
                builder.apiProvider = ProviderCaching.cached(apiBinding)

                val repositoryBinding = ModuleProvider(1.toByte())
                repositoryBinding.module = buyUseCases
                Logger8.mark()
                val rustRepositoryFactory = ProviderCaching.cached(repositoryBinding)
                builder.repositoryProvider = rustRepositoryFactory

                val pairBinding = PairBinding(3.toByte())
                pairBinding.first = builder.apiProvider
                pairBinding.second = rustRepositoryFactory
                Logger8.mark()
                ProviderCaching.cached(pairBinding)

                val storageBinding = ModuleProvider(3.toByte())
                storageBinding.module = buyUseCases
                Logger8.mark()
                builder.storageProvider = ProviderCaching.cached(storageBinding)

                val configBinding = ModuleProvider(4.toByte())
                configBinding.module = buyUseCases
                Logger8.mark()
                val configProvider = ProviderCaching.cached(configBinding)

                // The service binding combines the storage and config providers created just
                // above.
                val serviceBinding = TripleBinding(20.toByte())
                serviceBinding.module = buyUseCases
                serviceBinding.first = builder.storageProvider
                serviceBinding.second = configProvider
                Logger8.mark()
                builder.serviceProvider = ProviderCaching.cached(serviceBinding)

                val settingsBinding = ModuleProvider(0.toByte())
                settingsBinding.module = buyUseCases
                Logger8.mark()
                builder.settingsProvider = ProviderCaching.cached(settingsBinding)

                return builder
            }
            // Builds a settings flow over the source's current value and attaches a FlowHandler
            // through Prefs.withHandler.
            24 -> {
                val module = first as SettingsSource
                // The source is read once here, so later changes to it are not seen by this flow.
                val m = module.current()
                val block = SettingsFlowBlock(12.toByte())
                block.source = m
                Logger8.mark()
                return Prefs.withHandler(IntegerSchema.fromBlock(block), FlowHandler(2, null, 18.toByte()))
            }
            // Same as kind 24, but for the account source and with a different block and handler
            // tag.
            25 -> {
                val module = first as AccountSource
                val m = module.current()
                val block = SettingsFlowBlock(13.toByte())
                block.source = m
                Logger8.mark()
                return Prefs.withHandler(IntegerSchema.fromBlock(block), FlowHandler(2, null, 19.toByte()))
            }
            // Creates a playback session for the request, with the graph's engine, storage,
            // network and clock.
            26 -> {
                val data = first as PlaybackRequest
                val trigger = second as PlayerGraph
                val preloadInfo = trigger.coreHolder as CoreHolder
                val preloadInfo_ = preloadInfo.engine as PlaybackEngine
                val preloadInfo__ = trigger.storage as PlaybackStorage
                val preloadInfo___ = trigger.network as PlaybackNetwork
                val preloadInfo____ = trigger.clock as PlaybackClock

                val event = PlaybackSession()
                event.request = data
                event.engine = preloadInfo_
                event.storage = preloadInfo__
                event.network = preloadInfo___
                event.clock = preloadInfo____
                // lastPosition starts at -1 and startTime is read from the session clock, both at
                // creation.
                event.lastPosition = -1L
                event.startTime = preloadInfo____.now()
                Logger8.mark()
                return event
            }
            // Starts loading a track and returns a KeyedHandle that pairs the track id with the
            // loader's result.
            27 -> {
                val album = first as TrackRequest
                val provider = second as PlayerGraph
                val a = album.trackId
                val b = provider.trackLoader as LazyValue
                // Reading the lazy value may create the TrackLoader on first access.
                val playable = b.value as TrackLoader
                val name = album.options
                val b2 = provider.scheduler as PlaybackScheduler
                // The callback carries the request and scheduler, and it is wrapped in a
                // LoadListener that is passed to load.
                val provider2 = LoadCallback(5.toByte())
                provider2.request = album
                provider2.scheduler = b2
                Logger8.mark()
                val provider4 = LoadListener(provider2)
                val rotor = playable.load(a, name, provider4)
                return KeyedHandle(a, rotor)
            }
            // Builds a RadioController with an initial status, an unpaused state and a lazily
            // created updates flow.
            28 -> {
                val albumStore = first as RadioComponent
                val playbackService = second as PlaybackService
                val settings = albumStore.settings()
                val coordinator = ServiceCallback(1.toByte())
                coordinator.service = playbackService
                Logger8.mark()

                val radioController = RadioController()
                radioController.settings = settings
                radioController.callback = coordinator
                // The paused state starts as false, and pausedFlow observes it in the current
                // context.
                radioController.pausedState = StateFactory.create(false)
                radioController.pausedFlow = StateFlows.observe(radioController.pausedState, ContextProvider.current())
                radioController.statusState = MutableStateFlow(RadioStatus.initial)
                // status exposes the same MutableStateFlow that statusState holds.
                radioController.status = radioController.statusState
                // The updates flow is created lazily and captures the controller itself.
                radioController.updates = FlowBuilders.lazyFlow(RadioUpdates(radioController, null))
                Logger8.mark()
                return radioController
            }
            else -> {
                // Reached for any kind outside 0 through 28. It builds a RadioEngine with the
                // component's timeout.
                val providers = first as RadioProviders
                val comboWrapper = second as RadioComponent
                val adapter = comboWrapper.settings().timeoutMs()
                val engine = RadioEngine()

                engine.providers = providers
                engine.timeoutMs = adapter
                Logger8.mark()
                return engine
            }
        }
    }
}
