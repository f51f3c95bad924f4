/*
 * Collects source.flow for kind 0, otherwise source.stateFlow, into a QueryCollector holding
 * query.
 */
package unnamed

private suspend fun collectQuery(kind: Byte, source: FlowSource, query: QueryHolder) {
    when (kind) {
        0.toByte() -> source.flow.collect(QueryCollector(4).apply { holder = query })
        else -> source.stateFlow.collect(QueryCollector(5).apply { holder = query })
    }
}
