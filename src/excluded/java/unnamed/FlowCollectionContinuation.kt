/*
 * Runs as a suspending block that collects one of the view model's state flows into a
 * StateCollector bound to the observer, with the kind byte choosing the stream.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Collects one of the observer's state streams for as long as the coroutine runs.
 */
class FlowCollectionContinuation(
    private val observer: StateObserver,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 selects firstState, and every other value, not only 1, selects secondState.
        when (kind.toInt()) {
            0 -> {
                val stream = observer.viewModel.firstState
                val collector = StateCollector(0)
                collector.observer = observer
                stream.flow.collect(collector)
            }
            else -> {
                val stream = observer.viewModel.secondState
                val collector = StateCollector(1)
                collector.observer = observer
                stream.flow.collect(collector)
            }
        }
    }
}
