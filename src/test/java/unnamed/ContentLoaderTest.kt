/*
 * Gives ContentLoader a transformer that returns a fixed result, or throws once fail is set. After
 * each load it checks that the shared Mutex is unlocked, so a failed copy still releases the lock
 * and a later load cannot hang on it.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class ContentLoaderTest {

    private val source = object : ContentSource {}

    @Test
    fun loadReleasesTheLockAfterSuccessAndFailure() = runBlocking {
        val result = object : LoadResult() {}
        var fail = false
        val transformer = object : ContentTransformer {
            override suspend fun copyWithConfig(source: ContentSource): LoadResult {
                if (fail) throw IllegalStateException("broken source")
                return result
            }
        }
        val lock = Mutex()
        val loader = ContentLoader(source, transformer, lock, CoroutineDispatchers())

        assertSame(result, loader.load())
        assertFalse(lock.isLocked)

        fail = true
        // runCatching swallows the transformer's exception so the lock can still be checked after
        // the failure.
        runCatching { loader.load() }
        assertFalse(lock.isLocked)
    }
}
