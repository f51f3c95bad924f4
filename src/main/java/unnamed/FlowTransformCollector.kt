/*
 * Passes each value with the downstream collector to transform, throwing FlowAbortedException
 * holding itself whenever transform returns false.
 */
package unnamed

class FlowTransformCollector : FlowCollector2 {
    lateinit var transform: FlagTransformFunction
    lateinit var flow: FlowCollector2
    override suspend fun emit(value: Any?) {
        if (!(transform as suspend (FlowCollector2, Any?) -> Boolean)(flow, value)) {
            throw FlowAbortedException(this)
        }
    }
}
