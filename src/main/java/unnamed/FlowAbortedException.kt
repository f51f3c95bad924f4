package unnamed

import java.util.concurrent.CancellationException

/**
 * Thrown by a collector to stop the flow it collects early; owner is the collector that stopped it,
 * so that the one who catches it can tell its own abort from another's.
 */
class FlowAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
