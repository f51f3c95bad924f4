/*
 * Checks that fetching a deferred deep link before the Facebook SDK is initialized returns null,
 * without touching the SDK.
 */
package unnamed

import com.facebook.FacebookSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeferredDeeplinkFetcherTest {
    @Test
    fun givesNoDeeplinkWithoutAskingTheSdkBeforeItIsInitialized() {
        // The test relies on nothing having initialized the SDK in this runner.
        assertFalse(FacebookSdk.isInitialized())
        // Asking the SDK for its application id before initialization would throw.
        val link = runBlocking { DeferredDeeplinkFetcher(RuntimeEnvironment.getApplication()).fetchDeferredDeeplink() }
        assertNull(link)
    }
}
