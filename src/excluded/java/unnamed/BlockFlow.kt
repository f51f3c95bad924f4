/*
 * Runs the stored suspend block against a collector wrapped with the caller's coroutine context,
 * and releases that wrapper even when the block throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class BlockFlow : DataFlow, CancellableFlow {

    @JvmField
    var block: (suspend (SafeDataCollector) -> Unit)? = null

    override suspend fun collect(collector: DataCollector) {
        val safeCollector = SafeDataCollector(collector, coroutineContext)
        try {
            block!!.invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
