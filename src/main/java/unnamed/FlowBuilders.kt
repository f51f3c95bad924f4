package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The flow builders that the renaming put under one name. The blocks come as the compiled suspend
 * lambdas of the callers (a function of the receiver and the continuation).
 */
@Suppress("UNCHECKED_CAST")
object FlowBuilders {
    /** A cold flow whose block emits its values each time it is collected. */
    @JvmStatic
    fun <T> flow(block: Function2<*, *, *>): Flow<T> = flow(block as suspend FlowCollector<T>.() -> Unit)

    @JvmStatic fun <T> flowOf(block: Function2<*, *, *>): Flow<T> = flow(block)
    @JvmStatic fun <T> fromBlock(block: Function2<*, *, *>): Flow<T> = flow(block)
    @JvmStatic fun <T> create(block: Function2<*, *, *>): Flow<T> = flow(block)

    /** A flow whose block sends values from callbacks; the flow ends when the block's channel closes. */
    @JvmStatic
    fun <T> callbackFlow(block: Function2<*, *, *>): Flow<T> = callbackFlow(block as suspend ProducerScope<T>.() -> Unit)

    @JvmStatic fun <T> callbackFlowOf(block: Function2<*, *, *>): Flow<T> = callbackFlow(block)

    /** A flow whose block sends values from any coroutine that it starts. */
    @JvmStatic
    fun <T> channelFlow(block: Function2<*, *, *>): Flow<T> = channelFlow(block as suspend ProducerScope<T>.() -> Unit)

    @JvmStatic fun <T> channelFlowOf(block: Function2<*, *, *>): Flow<T> = channelFlow(block)

    /** Each value mapped by the suspending transform. */
    @JvmStatic
    fun <T, R> map(flow: Flow<T>, transform: Function2<*, *, *>): Flow<R> =
        flow.map(transform as suspend (T) -> R)
}
