/*
 * Runs several passport response parsers on hand-built OkHttp responses. Each test checks the
 * value returned for an ok status or the exception thrown otherwise. The response helper always
 * wraps the JSON string in a 200 OK response, so every failure here comes from the body's status
 * and error fields, not from the HTTP code.
 */
package com.yandex.passport.internal.network.client

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.data.exceptions.CaptchaRequiredException
import com.yandex.passport.data.exceptions.FailedResponseException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BackendParsersTest {

    /**
     * Response.Builder.build requires a request, a protocol, a code and a message, so each is set
     * here.
     */
    private fun response(body: String): Response = Response.Builder()
        .request(Request.Builder().url("https://passport.test/1/track").build())
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("OK")
        .body(body.toResponseBody())
        .build()

    @Test
    fun okAnswersGiveTheirValues() {
        assertEquals("t1", TrackIdParser.instance.invoke(response("""{"status":"ok","track_id":"t1"}""")))
        // MasterToken compares by value, so one built from the same string equals the parsed one.
        assertEquals(MasterToken("x1"), MailishMasterTokenParser.instance.invoke(response("""{"status":"ok","x_token":"x1"}""")))
        assertEquals(MasterToken("x2"), MailishMasterTokenExtParser.instance.invoke(response("""{"status":"ok","x_token":"x2"}""")))
        assertEquals(Unit, UpdatePersonProfileResponseParser.instance.invoke(response("""{"status":"ok"}""")))
    }

    @Test
    fun failedAnswersCarryTheFirstErrorOrTheStatus() {
        val listed = assertThrows(FailedResponseException::class.java) {
            // With an errors array, the exception message is its first entry; "other" is not used.
            TrackIdParser.instance.invoke(response("""{"status":"error","errors":["track.invalid","other"]}"""))
        }
        assertEquals("track.invalid", listed.message)
        val bare = assertThrows(FailedResponseException::class.java) {
            // With an error status and no errors, the message falls back to the status string,
            // "error".
            MailishMasterTokenParser.instance.invoke(response("""{"status":"error"}"""))
        }
        assertEquals("error", bare.message)
        val single = assertThrows(FailedResponseException::class.java) {
            // A single error field fails the parse even though status is ok, and its text becomes
            // the message.
            UpdatePersonProfileResponseParser.instance.invoke(response("""{"status":"ok","error":"display_name.invalid"}"""))
        }
        assertEquals("display_name.invalid", single.message)
    }

    @Test
    fun captchaErrorIsItsOwnFailure() {
        assertThrows(CaptchaRequiredException::class.java) {
            // captcha.required becomes CaptchaRequiredException here, with no status at all. In
            // the next case it is the first entry of an errors list.
            UpdatePersonProfileResponseParser.instance.invoke(response("""{"error":"captcha.required"}"""))
        }
        assertThrows(CaptchaRequiredException::class.java) {
            TrackIdParser.instance.invoke(response("""{"status":"error","errors":["captcha.required"]}"""))
        }
    }
}
