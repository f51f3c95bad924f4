/*
 * Loads content by running transformer.copyWithConfig(source) while holding the given mutex, so
 * loads that share it run one at a time.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

public class ContentLoader(
    val source: ContentSource,
    val transformer: ContentTransformer,
    val semaphore: Mutex,
    val dispatcher: CoroutineDispatchers,
) : Loader
{
    override suspend fun load(): LoadResult {
        semaphore.lock()
        return try {
            // EmptyCoroutineContext adds nothing, so the transform runs in the caller's context.
            withContext(EmptyCoroutineContext) {
                transformer.copyWithConfig(source)

            }
        } finally {
            // Unlocks even when the transform throws or is cancelled.
            semaphore.unlock()
        }
    }

}
