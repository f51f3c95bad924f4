/*
 * Implements a press-and-hold gesture as a hand-written coroutine state machine. It awaits a
 * pointer down, then waits up to the press timeout inside withTimeout. If that times out, it
 * launches the held action and then waits for the pointer to go up. The label field picks where
 * invokeSuspend resumes, and completion, job, phase and timeoutMillis carry locals across
 * suspensions. Once a down of a matching type is seen, each path that finishes, normally or by
 * exception, sets the pressed state to false.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineStart

class TimedStateCollector(val scope: CoroutineScope, val action: PressAction, completion: Continuation<Any?>?) :
    bk60(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * value is the gesture scope; it is kept in completion until a timeout puts the pressed handle
     * there instead.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val collector = TimedStateCollector(scope, action, completion)
        collector.completion = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?) = (create(p1 as GestureScope, p2 as Continuation<Any?>) as TimedStateCollector).invokeSuspend(Unit)

    var completion: Any? = null
    var label: Byte = 0
    var phase: EventPass? = null
    var timeoutMillis: Long = 0
    var job: LiveStateHandle? = null

    override fun invokeSuspend(param: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var result = param
        val pressed: LiveStateHandle?
        when (label.toInt()) {
            0, 1, 2 -> {
                val pointerScope: GestureScope
                val pass: EventPass?
                var timedOut = false
                if (label.toInt() == 2) {
                    pass = phase
                    pressed = job
                    pointerScope = completion as GestureScope
                    try {
                        p9s.J(result)
                    } catch (e: PointerTimeoutException) {
                        timedOut = true
                    } catch (e: Throwable) {
                        (pressed as MutableLiveState).updateState(null, false)
                        throw e
                    }
                } else {
                    val timeout: Long
                    if (label.toInt() == 0) {
                        p9s.J(result)
                        pointerScope = completion as GestureScope
                        pressed = ApplicationUtils.wrapNullable(false)
                        timeout = pointerScope.settings().pressTimeoutMillis()
                        pass = EventPass.Initial
                        completion = pointerScope
                        job = pressed
                        phase = pass
                        timeoutMillis = timeout
                        label = 1
                        // Suspending here resumes at label 1, which restores the spilled locals
                        // before reading the down change.
                        result = PointerAwaits.awaitDown(pointerScope, this, 1)
                        if (result === suspended) return suspended
                    } else {
                        timeout = timeoutMillis
                        pass = phase
                        pressed = job
                        pointerScope = completion as GestureScope
                        p9s.J(result)
                    }
                    val pointerType = (result as PointerChange).type
                    // Only pointer types 1 and 3 continue; any other down ends the gesture without
                    // touching pressed.
                    if (pointerType != 1 && pointerType != 3) {
                        return Unit
                    }
                    try {
                        val block = TimedWaitLambda(pass, null, 0)
                        completion = pointerScope
                        job = pressed
                        phase = pass
                        label = 2
                        // Label 2 is set first, so a resumption after this suspension lands in the
                        // branch that treats a PointerTimeoutException as a timeout.
                        if (pointerScope.withTimeout(timeout, block, this) === suspended) return suspended
                    } catch (e: PointerTimeoutException) {
                        timedOut = true
                    } catch (e: Throwable) {
                        (pressed as MutableLiveState).updateState(null, false)
                        throw e
                    }
                }
                // Finishing within the timeout ends here: pressed is cleared and the action never
                // runs.
                if (!timedOut) {
                    (pressed as MutableLiveState).updateState(null, false)
                    return Unit
                }
                // The timeout elapsed: run the action, then wait for the pointer to go up
                try {
                    // The action starts undispatched, so it begins running on this thread before
                    // waitForUp is called. completion now holds pressed, because label 3 needs
                    // only that.
                    Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, StateActionLambda(pressed, action, null, 7), 1)
                    completion = pressed
                    job = null
                    phase = null
                    label = 3
                    result = PointerAwaits.waitForUp(pointerScope, pass, this)
                    if (result === suspended) return suspended
                } catch (e: Throwable) {
                    (pressed as MutableLiveState).updateState(null, false)
                    throw e
                }
            }
            3 -> {
                pressed = completion as LiveStateHandle?
                try {
                    p9s.J(result)
                } catch (e: Throwable) {
                    (pressed as MutableLiveState).updateState(null, false)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val change = result as PointerChange?
            if (change != null) {
                // The up change, if any, is consumed before pressed is cleared.
                change.consume()
            }
        } catch (e: Throwable) {
            (pressed as MutableLiveState).updateState(null, false)
            throw e
        }
        (pressed as MutableLiveState).updateState(null, false)
        return Unit
    }
}
