package unnamed

import kotlinx.coroutines.flow.Flow

/** A store that publishes its updates as a flow. */
interface LoadStore {
    fun updates(): Flow<Any?>
}
