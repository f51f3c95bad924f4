package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** Flow helpers that the renaming put under one name: shared and state flows, collecting in a scope, distinct values. */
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

    @JvmStatic fun <T> mutableState(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> mutableOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> readOnly(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    @JvmStatic fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
    @JvmStatic fun <T> flowOn(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)

    /** Collects the flow into the collector in a new coroutine of the scope. */
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, collector: FlowCollector<T>): Job =
        scope.launch { flow.collect(collector) }

    /** The first value that the flow emits. */
    suspend fun <T> awaitFirstValue(flow: Flow<T>): T = flow.first()
}
