package unnamed

/** A cold stream of values: collect runs it and hands each value to the collector. */
interface Flow2 {
    suspend fun collect(collector: FlowCollector2)
}
