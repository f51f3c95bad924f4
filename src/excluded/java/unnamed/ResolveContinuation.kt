/*
 * Loads a document through the manager, publishes it once the sink is ready, and optionally
 * reloads it with a forced refresh. Every path detaches the sink from its parent and passes
 * onComplete the first load result, which can be null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResolveContinuation(
    private val manager: ModuleDefinition,
    private val request: DocumentQuery,
    private val forceRefresh: Boolean,
    private val onResult: () -> PdfDocument,
    private val sink: Owner,
    private val onComplete: (PdfDocument?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.manager.tracker.start()
        val immediate = this.manager.load(this.request, this.forceRefresh, this.onResult)
        // A null load ends at once, without publishing.
        if (immediate == null) {
            this.sink.parent.detach(this.sink)
            this.onComplete(immediate)
            return
        }

        this.sink.awaitReady()

        this.manager.publish(AudioLogger.combine(immediate, this.request), this.forceRefresh)
        // With the global flag on, or with a result that is not stale, no refresh happens.
        if (GlobalFlags.instance.isEnabled()) {
            this.sink.parent.detach(this.sink)
            this.onComplete(immediate)
            return
        }
        if (!ModuleDefinition.isStale(immediate)) {
            this.sink.parent.detach(this.sink)
            this.onComplete(immediate)
            return
        }
        // The refreshed result is published but not passed to onComplete.
        val refreshed = this.manager.load(this.request, true, this.onResult)
        if (refreshed != null) {
            this.sink.awaitReady()
            this.manager.publish(AudioLogger.combine(refreshed, this.request), false)
        }
        this.sink.parent.detach(this.sink)
        this.onComplete(immediate)
    }
}
