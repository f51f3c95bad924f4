/*
 * Starts voice recognition through a command dispatcher as a suspendable state machine driven by
 * the state field. On the first run it returns early if the voice feature is off, activation is
 * suppressed or a call is active. If audio recording is not granted, it sends an error to each
 * recognizer listener instead. Otherwise it dispatches the prepare command, switches input mode to
 * voice and, unless directiveName equals "directive", dispatches a VoiceInputCommand built from
 * the session, device state and a settings snapshot. The dispatcher from create must stay in the
 * dispatcher field across the first suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class AliceRecognizeCoroutine(
    @JvmField val controller: VoiceInputController,
    @JvmField val directiveName: String,
    @JvmField val request: RecognitionEvent,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume label: 0 before the first run, 1 after the prepare dispatch, 2 after the voice
     * command dispatch; invokeSuspend rejects any other value.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Holds the CommandDispatcher given to create so it survives the suspension after the prepare
     * step; cleared before the final dispatch.
     */
    @JvmField
    var dispatcher: Any? = null

    /**
     * Builds a fresh instance with the same controller, directive name and request, bound to the
     * given completion, and keeps the first argument as its dispatcher.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val directiveName = this.directiveName
        val request = this.request
        val coroutine = AliceRecognizeCoroutine(controller, directiveName, request, completion)
        coroutine.dispatcher = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CommandDispatcher, p2 as Continuation) as AliceRecognizeCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val dispatcher = this.dispatcher as CommandDispatcher?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.state
        val controller = this.controller
        if (state.toInt() == 0) {
            ResultUtils.throwOnFailure(result)
            // Any of these conditions ends the call with Unit and dispatches nothing.
            if (!controller.voiceFeature.enabled || ActivationChecks.isSuppressed(controller.activation.state)) {
                return Unit
            }
            val callState = controller.callState
            if (callState.isPresent() && (callState.get() as CallInfo).isActive()) {
                return Unit
            }
            if (!SharedUtils.isRecordAudioGranted(controller.context)) {
                val listeners = (controller.recognizer.get() as VoiceRecognizer).listeners
                val items = listeners.items
                // Raising iterationDepth marks a walk in progress; the finished flag makes sure
                // endIteration runs at most once on the way out.
                listeners.iterationDepth++
                val size = items.size
                var index = 0
                var finished = false
                // Notify every registered listener, skipping removed (null) slots.
                while (true) {
                    // A lookahead checks whether any non-null slot remains; when none does, the
                    // walk is closed and the method returns Unit.
                    var next = index
                    while (next < size && items[next] == null) {
                        next++
                    }
                    val hasNext: Boolean
                    if (next < size) {
                        hasNext = true
                    } else {
                        if (!finished) {
                            listeners.endIteration()
                            finished = true
                        }
                        hasNext = false
                    }
                    if (!hasNext) {
                        return Unit
                    }
                    while (index < size && items[index] == null) {
                        index++
                    }
                    if (index >= size) {
                        break
                    }
                    (items[index] as RecognizerListener).onError(ru.yandex.speechkit.Error(4, "No permission in IOAliceRecognizer"))
                    index++
                }
                if (!finished) {
                    listeners.endIteration()
                }
                Logger3.noSuchElement()
                return null
            }
            val prepare = PrepareInputCommand.instance
            this.dispatcher = dispatcher
            this.state = 1
            // State is set before dispatching so a later resume takes the state 1 branch; if
            // dispatch completes without suspending, control falls through to the voice step at
            // once.
            if (dispatcher!!.dispatch(prepare, this) == suspended) {
                return suspended
            }
        } else {
            // State 2 means the voice command already finished, so only a failed result is
            // rethrown.
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        }
        // Reached from state 0 when prepare did not suspend, or from state 1 on resume.
        controller.inputTracker.setInputMode(InputMode.VOICE)
        // A directive name equal to "directive" stops after the input mode switch.
        if (directiveName != "directive") {
            val session = controller.sessionHolder.session as SessionInfo
            val requestId = session.requestId
            val response = session.response
            val deviceState = controller.deviceStateSource.current()
            val settingsSnapshot = controller.settings.snapshot()
            val request = this.request
            val directiveName = this.directiveName
            val command = VoiceInputCommand(request, directiveName, requestId, response, deviceState, settingsSnapshot)
            // The dispatcher field is cleared and state moved to 2 before dispatching, so a resume
            // goes straight to the finishing branch.
            this.dispatcher = null
            this.state = 2
            if (dispatcher!!.dispatch(command, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
