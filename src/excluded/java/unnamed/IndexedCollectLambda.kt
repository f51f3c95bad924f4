/*
 * Acts as a suspend collect block: it wraps the incoming collector in an IlliumFlowBridgeA that
 * carries index, then collects upstream into it.
 */
package unnamed

class IndexedCollectLambda(
    val upstream: Flow2,
    val index: Int,
    val kind: Byte
    ) : suspend (q2m<Any?>) -> Unit {

    override suspend fun invoke(collector: q2m<Any?>) {
        // Kind 0 selects code 1, and every other byte selects code 2.
        val newCollector = when (kind) {
            0.toByte() -> { val next = IlliumFlowBridgeA(1)
                next.index = index
                next.ec = collector; Logger8.a()
                next
                 }
            else -> { val next = IlliumFlowBridgeA(2)
                next.index = index
                next.ec = collector; Logger8.a()
                next
                 }
        }
        upstream.collect(newCollector)
    }
}
