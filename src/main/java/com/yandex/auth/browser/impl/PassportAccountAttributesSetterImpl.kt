/*
 * Sets the is_browser_account attribute to yes or no for the account behind an OAuth token,
 * through native code. The public method switches to the main dispatcher and, if the browser
 * process has not started, suspends on a BrowserProcessListener until it starts or fails. Each
 * call then asks the factory for a new bridge, passes the token and attribute to a native
 * function, and suspends until a success or error callback resumes it. Factory and native errors
 * come back as a failed Result, but a browser loading failure is thrown.
 */
package com.yandex.auth.browser.impl

import J.N
import com.yandex.auth.browser.api.PassportAccountAttributesSetter
import com.yandex.auth.browser.api.account.PassportTokenInfo
import java.util.Optional
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.chromium.base.Callback
import unnamed.BrowserLoadingController
import unnamed.BrowserLoadingException
import unnamed.BrowserProcessListener
import unnamed.CoroutineDispatchers
import unnamed.DrawableUtils

internal class PassportAccountAttributesSetterImpl(
    private val browserLoadingController: BrowserLoadingController,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val bridgeFactory: PassportAccountAttributesSetterBridgeFactory
) : PassportAccountAttributesSetter {

    /**
     * These are the attribute name and the two string values sent to native code; the Boolean
     * itself is never sent.
     */
    companion object {
        private const val IS_BROWSER_ACCOUNT_ATTRIBUTE_NAME = "is_browser_account"
        private const val ATTRIBUTE_VALUE_YES = "yes"
        private const val ATTRIBUTE_VALUE_NO = "no"
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun setAttribute(
        oAuthToken: PassportTokenInfo,
        attributeName: String,
        attributeValue: String,
    ): Result<Unit> {
        // Creation sits outside runCatching because use needs an existing bridge to close, so a
        // factory failure returns early as Result.failure.
        val bridge = try {
            bridgeFactory.create()
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        return runCatching {
            // use closes the bridge after the suspended call resumes, whether it resumed normally
            // or with an error.
            bridge.use {
                suspendCancellableCoroutine { continuation ->
                    val token = oAuthToken.value
                    val onSuccessCallback = Runnable { continuation.resume(Unit) }
                    val onErrorCallback = object :
                        Callback<Optional<String>> {
                        override fun onResult(value: Optional<String>) {
                            // An empty Optional still fails, with the message "Unknown error", and
                            // runCatching turns that into Result.failure.
                            continuation.resumeWithException(Throwable(value.orElse("Unknown error")))
                        }
                    }
                    // A zero pointer is never passed to native code; this branch calls
                    // DrawableUtils.fail instead.
                    if (bridge.nativePointer == 0L) {
                        DrawableUtils.fail("Native pointer is not initialized", null)
                    } else {
                        N.`MKn$GEbx`(
                            bridge.nativePointer,
                            token,
                            attributeName,
                            attributeValue,
                            onSuccessCallback,
                            onErrorCallback,
                        )
                    }
                }
            }
        }
    }

    /**
     * Both the process check with its listener registration and the native call run on the main
     * dispatcher.
     */
    override suspend fun setIsBrowserAccount(
        oAuthToken: PassportTokenInfo,
        value: Boolean
    ): Result<Unit> = withContext(coroutineDispatchers.main) {
        // Wait until the browser process is up before calling into native code.
        if (!browserLoadingController.isBrowserProcessStarted()) {
            // A BrowserLoadingException from onLoadingFailed resumes this continuation outside
            // setAttribute's runCatching, so the caller sees it thrown, not as a failed Result.
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener =
                    object : BrowserProcessListener() {
                        override fun onBrowserProcessStarted() {
                            continuation.resume(Unit)
                        }

                        override fun onLoadingFailed(e: BrowserLoadingException) {
                            continuation.resumeWithException(e)
                        }
                    }
                browserLoadingController.addListener(listener)
                // Removing the listener on cancellation stops the controller from later resuming a
                // continuation that was cancelled.
                continuation.invokeOnCancellation {
                    browserLoadingController.removeListener(listener)
                }
            }
        }

        // For example, true sends is_browser_account with yes, and false sends it with no.
        val attributeValue = if (value) ATTRIBUTE_VALUE_YES else ATTRIBUTE_VALUE_NO
        setAttribute(oAuthToken, IS_BROWSER_ACCOUNT_ATTRIBUTE_NAME, attributeValue)
    }
}
