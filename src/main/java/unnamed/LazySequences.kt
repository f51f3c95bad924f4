package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Sequences whose values a suspending block yields; the block runs each time one is iterated. */
object LazySequences {
    class LazySequence(val block: suspend (YieldScope) -> Unit) : Sequence<Any?> {
        override fun iterator() = iterator(block)
    }

    fun sequence(block: suspend (YieldScope) -> Unit) = LazySequence(block)

    fun iterator(block: suspend (YieldScope) -> Unit): Iterator<Any?> {
        val values = ArrayList<Any?>()
        // YieldScope never suspends, so the block has run to its end when startCoroutine returns.
        block.startCoroutine(YieldScope(values), Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        return values.iterator()
    }
}
