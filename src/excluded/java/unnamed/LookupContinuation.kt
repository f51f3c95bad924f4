/*
 * Performs one locked lookup step on an engine's pending state, which must already be ready. While
 * holding the lock owner's mutex it builds an accessor over the ready window and reduces with it.
 * It then resolves the element's position, reduces once more from that position's accessor,
 * computes the transition, stores the new state and commits. It returns LookupSkipped when the
 * state is not ready or no accessor exists at the resolved position.
 */
package unnamed

internal class LookupContinuation(
    private val lockOwner: LookupEngine,
    private val engine: LookupEngine,
    private val mutable: Boolean,
    private val key: ElementPosition?,
    private val keyPath: List<Any?>
) {
    suspend fun run(): Any? {
        val pendingState = engine.pendingState
        val mutex = lockOwner.mutex
        // The lock is taken before try, so finally unlocks only a mutex this call actually
        // acquired.
        mutex.lock()
        return try {
            // Any state other than ReadyState2, such as a pending load, ends the step without
            // touching the stored state.
            val readyState = pendingState.value as? ReadyState2 ?: return LookupSkipped
            val accessor =
                createAccessor(
                    readyState.reduction.window,
                    mutable,
                    key,
                    keyPath
                )
            val result =
                engine.reduce(
                    accessor,
                    readyState.reduction.resultState,
                    readyState.pendingState,
                    false,
                    DefaultReduction
                )
            // Use the element's given position when there is one, else the accessor's own positional index.
            val reductionResult = result.reduction
            val accessorKey = if (key != null) reductionResult.window.positions.resolve(key.index) else accessor.positionalIndex()
            val resultAccessor = reductionResult.accessorAt(accessorKey)
                ?: return LookupSkipped
            val childResult =
                engine.reduce(
                    resultAccessor,
                    reductionResult.resultState,
                    result.pendingState,
                    false,
                    DefaultReduction
                )
            // The transition is computed from the old ready state before pendingState is
            // overwritten, so it still sees the previous value.
            val present = engine.applyTransition(readyState, childResult, ChangeReason.NATURAL_OTHER)
            pendingState.update(childResult)
            engine.commit(present, childResult, accessorKey)
        } finally {
            // Runs on early returns and exceptions too, so an aborted lookup never leaves the
            // mutex held.
            mutex.unlock(null)
        }
    }
}
