/*
 * Checks that the adapter creates its one-time-password provider on the main thread and answers
 * with the password that provider gives for the same request. The adapter is called inside
 * runBlocking on a separate thread while the test thread keeps draining the Robolectric main
 * looper, so any work posted there runs. The seen list records, in order, whether create ran on
 * the main looper and the request the provider received.
 */
package unnamed

import android.os.Looper
import com.yandex.passport.api.limited.OtpProvider
import com.yandex.passport.api.limited.OtpRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtpProviderAdapterTest {

    @Test
    fun createsTheProviderOnTheMainThreadAndAnswersWithItsPassword() {
        val request = object : OtpRequest {}
        val seen = mutableListOf<Any?>()
        val adapter = OtpProviderAdapter()
        adapter.otpDelegate = object : OtpDelegateFactory {
            override fun create(): OtpProvider {
                // Records true only when create runs on the main looper.
                seen += Looper.myLooper() == Looper.getMainLooper()
                return object : OtpProvider {
                    override suspend fun invoke(input: OtpRequest): Any? {
                        seen += input
                        return "482915"
                    }
                }
            }
        }

        // The caller runs off the main thread; the main looper here runs what the adapter posts to it.
        val password = AtomicReference<String>()
        // runBlocking blocks this extra thread, not the test thread, which has to stay free to run
        // the main looper.
        val caller = Thread { password.set(runBlocking { adapter.invoke(request) }) }
        caller.start()
        val deadline = System.currentTimeMillis() + 10_000
        // Loops until the caller finishes or ten seconds pass, idling the main looper every 5 ms
        // so that posted tasks run.
        while (caller.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // A null here means the caller did not finish in time.
        assertEquals("482915", password.get())
        assertEquals(true, seen[0])
        // The provider receives the very request object that was passed to the adapter.
        assertSame(request, seen[1])
    }
}
