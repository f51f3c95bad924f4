/*
 * Checks small authenticator rules: a counter clamps to zero, flags fall back to their defaults on
 * missing or unparsable text, and a service label is one letter of the name.
 */
package com.yandex.auth.authenticator

import com.yandex.auth.authenticator.experiments.IntFlag
import com.yandex.auth.authenticator.experiments.StringFlag
import com.yandex.auth.authenticator.models.rfc_otp_argument.Counter
import com.yandex.auth.authenticator.ui.transformers.AccountServiceNameToLabelTransformer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AuthenticatorRulesTest {

    @Test
    fun counterNeverGoesNegative() {
        // A negative value becomes ZERO, and next of Long.MAX_VALUE also gives ZERO rather than a
        // negative count.
        assertEquals(Counter.ZERO, Counter(-5))
        assertEquals(Counter(8), Counter(7).next())
        assertEquals(Counter.ZERO, Counter(Long.MAX_VALUE).next())
    }

    @Test
    fun flagsFallBackToTheirDefaults() {
        val intFlag = IntFlag("retries", 3)
        // Unparsable text and null both give the default 3; 7 survives serialize and deserialize,
        // and a null value serializes to null.
        assertEquals(3, intFlag.deserialize("abc"))
        assertEquals(3, intFlag.deserialize(null))
        assertEquals(7, intFlag.deserialize(intFlag.serialize(7)))
        assertNull(intFlag.serialize(null))
        val stringFlag = StringFlag("mode", "auto")
        assertEquals("auto", stringFlag.deserialize(null))
        // An empty string is kept as a value, not replaced by the default.
        assertEquals("", stringFlag.deserialize(""))
    }

    @Test
    fun serviceLabelIsItsFirstLetter() {
        // "1st bank" gives "S", the first letter after skipping the digit, upper-cased; all digits
        // give "?".
        assertEquals("S", AccountServiceNameToLabelTransformer.transform("1st bank"))
        assertEquals("?", AccountServiceNameToLabelTransformer.transform("123"))
    }
}
