/*
 * Runs CollectCoroutine2 against a scripted Owner2 whose state, prepare failure and update flow
 * are set per case. With first argument 1 it returns a CompletedState as is, or calls prepare and
 * then load(false). In that case an exception from prepare becomes a FailedState2 holding the
 * error and -1. With 0 it passes the store's update flow to onUpdate and finishes with Unit.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The loader's two coroutines: one collects the store's updates once initialized, the other returns a completed state or prepares and loads. */
class CollectCoroutine2Test {
    /**
     * A hand-written owner: seen and loads record what the coroutine passes in, so tests can check
     * calls and arguments without a mocking library.
     */
    private class ScriptedOwner(
        var currentState: Any?,
        val prepareFailure: Throwable? = null,
        val updateFlow: Flow<Any?> = emptyFlow(),
    ) : Owner2 {
        val seen = mutableListOf<Any?>()
        val loads = mutableListOf<Boolean>()
        /**
         * The Lazy holds a CompletableDeferred already completed with Unit, so awaiting
         * initialization never suspends.
         */
        override val initializer: Lazy<Any?> = lazyOf(CompletableDeferred(Unit))
        override val state: LoadStateHolder = object : LoadStateHolder {
            override fun current(): Any? = currentState
        }

        override fun store(): LoadStore = object : LoadStore {
            override fun updates(): Flow<Any?> = updateFlow
        }

        override fun onUpdate(update: Any?) {
            seen += update
        }

        override fun prepare() {
            // Throws the scripted failure when one is given, so prepare fails before any load.
            prepareFailure?.let { throw it }
        }

        override suspend fun load(force: Boolean): Any? {
            loads += force
            return "loaded"
        }
    }

    @Test
    fun loadingKeepsACompletedStateAndTurnsAFailedPrepareIntoAFailedState() = runBlocking {
        val completed = CompletedState(ResultValue())
        val done = ScriptedOwner(completed)
        // assertSame: the completed state object itself is returned, and loads stays empty, so
        // nothing was loaded.
        assertSame(completed, CollectCoroutine2(1, done).invoke(this))
        assertEquals(emptyList<Boolean>(), done.loads)

        val fresh = ScriptedOwner("idle")
        // A state that is not a CompletedState, here the string "idle", leads to one load with
        // force false, whose "loaded" result is returned.
        assertEquals("loaded", CollectCoroutine2(1, fresh).invoke(this))
        assertEquals(listOf(false), fresh.loads)

        val error = IllegalStateException("no session")
        val broken = ScriptedOwner("idle", error)
        // The prepare exception is wrapped in a FailedState2 rather than thrown, and load is never
        // called.
        assertEquals(FailedState2(error, -1), CollectCoroutine2(1, broken).invoke(this))
        assertEquals(emptyList<Boolean>(), broken.loads)
    }

    @Test
    fun collectingDeliversTheStoreUpdatesUpToTheLatest() = runBlocking {
        val owner = ScriptedOwner("idle", updateFlow = flowOf(1, 2, 3))
        assertEquals(Unit, CollectCoroutine2(0, owner).invoke(this))
        // Only the last delivered value is checked, so the test asserts that 3 arrives, not that
        // every update does.
        assertEquals(3, owner.seen.last())
    }
}
