/*
 * Adapts three sources into one StateFlow, chosen by kind: 0 emits the constant 0 and then stays
 * suspended, 1 maps another StateFlow's values to whether each one is a FlaggedState, and any
 * other kind mirrors a TabState's observable. source must hold the type that kind expects before
 * value, replayCache or collect is used, or the casts throw.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ValueFlowSource(
    private val kind: Byte
) : StateFlow<Any?> {
    var source: Any? = null

    override val value: Any?
        get() = when (kind.toInt()) {
            0 -> 0
            1 -> (source as StateFlow<*>).value is FlaggedState
            else -> (source as TabState).observable.current
        }

    override val replayCache: List<Any?>
        get() = when (kind.toInt()) {
            0 -> source as List<Any?>
            1 -> (source as StateFlow<*>).replayCache.map { it is FlaggedState }
            else -> listOf((source as TabState).observable.current)
        }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        when (kind.toInt()) {
            0 -> {
                val job = coroutineContext[Job]
                collector.emit(0)
                // Stays suspended until the collecting job is cancelled.
                while (true) {
                    job?.ensureActive()
                    // ensureActive throws CancellationException once the job is cancelled, which
                    // ends collection.
                    job?.join()
                }
            }
            1 -> (source as StateFlow<*>).collect { collector.emit(it is FlaggedState) }
            else -> {
                val state = source as TabState
                // Seeding with the current value means the collector gets it before any update.
                val flow = MutableStateFlow(state.observable.current)
                val listener = Callbacks.wrap(TaggedCallback(7, flow))
                val subscription = state.observable.subscribe(listener)
                try {
                    flow.collect(collector)
                } finally {
                    // Disposing in finally unsubscribes whether collection ends normally or by
                    // cancellation.
                    subscription.onDispose.invoke(subscription)
                }
            }
        }
    }
}
