package unnamed

/**
 * Both properties must be set before emit. A false from transform aborts by throwing.
 */
class FlowTransformCollector : FlowCollector2 {
    lateinit var transform: FlagTransformFunction
    lateinit var flow: FlowCollector2
    override suspend fun emit(value: Any?) {
        if (!transform(flow, value)) {
            throw FlowAbortedException(this)
        }
    }
}
