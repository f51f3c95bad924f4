/*
 * Checks that setIsBrowserAccount reports a failure of the bridge factory inside its Result
 * instead of throwing. The factory throws from create. The main dispatcher is replaced with
 * Unconfined, so the work starts in the calling thread inside runBlocking. The test expects
 * exceptionOrNull to return the very same exception object.
 */
package com.yandex.auth.browser.impl

import com.yandex.auth.browser.api.account.PassportTokenInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountAttributesBridge
import unnamed.BrowserLoadingController
import unnamed.CoroutineDispatchers

/** PassportAccountAttributesSetterImpl: a failure of the attributes bridge comes back as the result. */
@RunWith(RobolectricTestRunner::class)
class PassportAccountAttributesSetterImplTest {

    @Test
    fun setIsBrowserAccountReturnsTheBridgeFailureAsResult() = runBlocking {
        val broken = IllegalStateException("no profile")
        val factory = object : PassportAccountAttributesSetterBridgeFactory() {
            // create always throws, so any attempt to build the bridge fails with this exception.
            override fun create(): AccountAttributesBridge = throw broken
        }
        val dispatchers = object : CoroutineDispatchers() {
            override val main: CoroutineDispatcher = Dispatchers.Unconfined
        }
        val setter = PassportAccountAttributesSetterImpl(BrowserLoadingController(), dispatchers, factory)
        val token = object : PassportTokenInfo {
            override val value = "token"
        }

        // assertSame checks identity, so the exception must come through without being wrapped.
        assertSame(broken, setter.setIsBrowserAccount(token, true).exceptionOrNull())
    }
}
