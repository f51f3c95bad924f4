/*
 * Each emit is a suspend function written out by hand. It reuses the passed continuation when it
 * has the matching type and carries the Int.MIN_VALUE flag, and otherwise wraps the caller's
 * continuation in a new one. Its label tells a first call from a resume. downstream and store must
 * be set before any emit, because both are dereferenced with !!. In modes 0 and 1, store holds the
 * previous value and is updated only after downstream has taken the pair.
 */
package unnamed

/**
 * Forwards values to [downstream]. Modes 0 and 1 emit each value paired with the previous one
 * kept in [store]; any other mode stores a failure of [downstream] in [store] before rethrowing it.
 */
class PairingCollector(
    @JvmField val op: Byte,
) : ValueCollector {
    @JvmField
    var downstream: ValueCollector? = null

    @JvmField
    var store: ObjectHolder? = null

    override fun emit(value: Any?, continuation: CoroutineContinuation?): Any? {
        var current = value
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        when (op.toInt()) {
            0 -> {
                val holder = store
                val state: PreviousPairContinuation =
                    if (continuation is PreviousPairContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        PreviousPairContinuation(this, continuation)
                    }
                val result = state.result
                if (state.label != 0) {
                    if (state.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = state.value
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val next = downstream
                    // The first value pairs with whatever store held at the start: with a in store
                    // and input b, Pair(a, b) is emitted.
                    val pair = Pair(holder!!.value, current)
                    // The value is parked in the continuation so that the resume path can still
                    // store it after a suspension.
                    state.value = current
                    state.label = 1
                    if (next!!.emit(pair, state) === suspended) {
                        return suspended
                    }
                }
                // Because store is updated only after the emit, a throwing downstream leaves the
                // previous value in place, and the next pair repeats it.
                holder!!.value = current
                return Unit
            }
            // Mode 1 follows mode 0 step for step and differs only in the continuation type it
            // uses.
            1 -> {
                val holder = store
                val state: PairEmitContinuation =
                    if (continuation is PairEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        PairEmitContinuation(this, continuation)
                    }
                val result = state.result
                if (state.label != 0) {
                    if (state.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = state.value
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val next = downstream
                    val pair = Pair(holder!!.value, current)
                    state.value = current
                    state.label = 1
                    if (next!!.emit(pair, state) === suspended) {
                        return suspended
                    }
                }
                holder!!.value = current
                return Unit
            }
            else -> {
                val state: GuardedEmitContinuation =
                    if (continuation is GuardedEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        GuardedEmitContinuation(this, continuation)
                    }
                val result = state.result
                // On resume the collector comes from the continuation, so the failure is written
                // to the store of the instance that started the emit.
                var collector: PairingCollector = this
                val failure: Throwable
                if (state.label != 0) {
                    if (state.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = state.collector
                    // A failure delivered on resume is caught just like a synchronous one, so both
                    // paths record it.
                    try {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val next = downstream
                        state.collector = this
                        state.label = 1
                        if (next!!.emit(current, state) === suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // The store receives the throwable itself, and then the same exception propagates
                // to the caller.
                collector.store!!.value = failure
                throw failure
            }
        }
    }
}
