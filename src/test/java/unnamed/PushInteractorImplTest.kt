/*
 * Checks that PushInteractorImpl.deleteMessages runs the registration sync before answering OK,
 * and that a sync failure reaches the caller with its exception unchanged. It also checks that
 * onDestroy cancels the Job behind the interactor's scope. CountingSyncer counts each call and
 * then throws its failure, if one was given.
 */
package unnamed

import com.vk.push.common.Logger
import com.vk.push.core.push.OnDeleteMessagesResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.lang.reflect.Proxy

class PushInteractorImplTest {

    private class CountingSyncer(val failure: Exception? = null) : RegistrationSyncer {
        var calls = 0
        override suspend fun sync() {
            calls++
            failure?.let { throw it }
        }
    }

    @Test
    fun deleteMessagesSyncsFirstAndFailureAnswersNothing() = runBlocking {
        val interactor = PushInteractorImpl()
        val syncer = CountingSyncer()
        interactor.registrationSync = syncer
        // deleteMessages is called on the class with the interactor, and the sync runs exactly
        // once for it.
        assertEquals(OnDeleteMessagesResult.OK, PushInteractorImpl.deleteMessages(interactor))
        assertEquals(1, syncer.calls)

        interactor.registrationSync = CountingSyncer(IllegalStateException("sync failed"))
        // A throwing sync aborts deleteMessages with that same exception and message, so no result
        // is returned.
        try {
            PushInteractorImpl.deleteMessages(interactor)
            fail("a failed sync must propagate")
        } catch (e: IllegalStateException) {
            assertEquals("sync failed", e.message)
        }
    }

    @Test
    fun onDestroyCancelsEverythingInItsScope() {
        val interactor = PushInteractorImpl()
        val job = Job()
        interactor.scope = CoroutineScope5(job)
        // The logger is a dynamic proxy whose handler returns null for each call, so onDestroy can
        // log without a real logger.
        interactor.logger = Proxy.newProxyInstance(
            Logger::class.java.classLoader, arrayOf(Logger::class.java)
        ) { _, _, _ -> null } as Logger
        interactor.onDestroy()
        assertTrue(job.isCancelled)
    }
}
