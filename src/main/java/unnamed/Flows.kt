package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Flow helpers that the renaming put under one name: new shared flows and collecting in a scope. */
object Flows {
    /**
     * A new shared flow replaying replay values and buffering extraBuffer more; the mask's bits
     * leave arguments to their defaults: 1 replay (0), 2 extraBuffer (0), 4 overflow (suspend).
     */
    @JvmStatic
    fun <T> sharedFlow(replay: Int, extraBuffer: Int, overflow: BufferOverflow?, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBuffer,
            if (mask and 4 != 0 || overflow == null) BufferOverflow.SUSPEND else overflow,
        )

    /** Collects the flow into the collector in a new coroutine of the scope. */
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, collector: FlowCollector<T>): Job =
        scope.launch { flow.collect(collector) }
}
