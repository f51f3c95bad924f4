/*
 * Runs one of two fixed coroutine bodies on a ScreenModel, chosen by kind. Kind 0 prepares the
 * EventHub, gets a flow from FlowFactories.sharedFlow and collects it with an EventCollector bound
 * to the model. Any other kind sends StartEvent and then StopEvent to the model's mode machine, in
 * that order. Both use state 0 for a fresh start, 1 after the first suspending call and 2 after
 * the second, so a resume continues from the step that suspended.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class FlowCollectCoroutine(
    private val source: ScreenModel,
    completion: CoroutineContinuation,
    private val kind: Byte
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    private var state: Byte = 0

    /**
     * Kind 0 stays 0 and every other value becomes 1, which invokeSuspend handles like any
     * non-zero kind.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val k = kind
        val model = source
        return when (k.toInt()) {
            0 -> FlowCollectCoroutine(model, completion, 0.toByte())
            else -> FlowCollectCoroutine(model, completion, 1.toByte())
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope?
        val completion = p2 as CoroutineContinuation
        // Both branches do the same thing: start a new instance with Unit.
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as FlowCollectCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as FlowCollectCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val model = source
        var result: Any? = value
        when (kind.toInt()) {
            0 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val hub = EventHub.instance
                        // The label is set before sharedFlow is called, so a suspension there
                        // resumes at state 1 with the flow as value.
                        state = 1
                        EventHub.prepare()
                        result = FlowFactories.sharedFlow(0, 0, null, 7)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val flow = result as EventFlow
                val collector = EventCollector(1.toByte())
                collector.model = model
                evidence.mark()
                // State 2 means collection has finished; resuming there only checks for failure
                // and returns Unit.
                state = 2
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val machine = model.modeMachine
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // StopEvent is sent only after the send of StartEvent completes, either
                        // directly or through a resume at state 1.
                        state = 1
                        if (machine.send(this, StartEvent.instance) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                state = 2
                if (machine.send(this, StopEvent.instance) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
