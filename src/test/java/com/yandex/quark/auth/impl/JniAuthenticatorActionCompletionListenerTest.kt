/*
 * Feeds JniAuthenticatorActionCompletionListener native-style result codes and a success call,
 * then checks the TokenMomentumInstrument values it hands to its callback, which are collected in
 * order in a list.
 */
package com.yandex.quark.auth.impl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.AuthCancelled
import unnamed.AuthErrorCode
import unnamed.AuthReasonError
import unnamed.BackendRegistrationFailed
import unnamed.TokenFailure
import unnamed.TokenMomentumInstrument
import unnamed.TokenSuccess

class JniAuthenticatorActionCompletionListenerTest {

    private val results = mutableListOf<TokenMomentumInstrument>()
    private val listener = JniAuthenticatorActionCompletionListener { results.add(it) }

    /**
     * Casts a result to TokenFailure holding an AuthReasonError and reads its reason; any other
     * shape throws ClassCastException and fails the test.
     */
    private fun reasonOf(result: TokenMomentumInstrument) = ((result as TokenFailure).error as AuthReasonError).reason

    @Test
    fun nativeCodesMapToFailureReasonsAndSuccessCarriesUnit() {
        // Codes are expected to map as follows: 0 to AuthCancelled, 1 to BackendRegistrationFailed
        // and 7 to NATIVE_FAILURE. The message is kept, for example results[0] still carries
        // cancelled.
        listener.onFailure(0, "cancelled")
        listener.onFailure(1, "no backend")
        listener.onFailure(7, "crash")
        listener.onSuccess()

        assertSame(AuthCancelled, reasonOf(results[0]))
        assertEquals("cancelled", ((results[0] as TokenFailure).error as AuthReasonError).message)
        assertSame(BackendRegistrationFailed, reasonOf(results[1]))
        assertSame(AuthErrorCode.NATIVE_FAILURE, reasonOf(results[2]))
        // onSuccess reports a TokenSuccess whose value is Unit.
        assertSame(Unit, (results[3] as TokenSuccess).value)
    }
}
