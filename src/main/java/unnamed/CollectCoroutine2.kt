/*
 * A suspending function object whose variant picks one of two jobs on owner: 0 waits for the
 * initializer and then feeds store updates to onUpdate, while any other value loads state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

class CollectCoroutine2(
    private val variant: Byte,
    private val owner: Owner2
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0.toByte() -> {
                (owner.initializer.value as Deferred<*>).await()
                // Only the latest update is kept while the collector is busy.
                val flow = owner.store().updates().buffer(Channel.CONFLATED)
                flow.collect { update -> owner.onUpdate(update) }
                return Unit
            }

            else -> {
                val state = owner.state
                // An already completed state is returned as is; otherwise prepare runs, and a
                // failure there becomes FailedState2 with -1 instead of loading.
                if (state.current() is CompletedState) {
                    return state.current()
                }
                try {
                    owner.prepare()
                } catch (e: Throwable) {
                    return FailedState2(e, -1)
                }
                return owner.load(false)
            }
        }
    }
}
