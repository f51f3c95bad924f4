package unnamed

/** The receiving end of a Flow2: each value that the flow produces is handed to emit. */
interface FlowCollector2 {
    suspend fun emit(value: Any?)
}
