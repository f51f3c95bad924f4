package com.yandex.passport.internal.network

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.data.exceptions.CaptchaRequiredException
import com.yandex.passport.data.exceptions.FailedResponseException
import okhttp3.Response
import org.json.JSONObject

/**
 * Reads the Passport backend's JSON answers: a "status" of "ok", or an "error"/"errors" code.
 */
object BackendResponseParser {

    @JvmStatic
    fun readBody(response: Response): String =
        response.body?.string() ?: throw FailedResponseException("empty response body")

    @JvmStatic
    fun readJsonObject(response: Response): JSONObject = JSONObject(readBody(response))

    /**
     * The codes of the "errors" array, or null when the answer lists none.
     */
    @JvmStatic
    fun extractErrors(json: JSONObject): ArrayList<String>? {
        val array = json.optJSONArray("errors") ?: return null
        val errors = ArrayList<String>(array.length())
        for (index in 0 until array.length()) {
            errors.add(array.getString(index))
        }
        return errors
    }

    /**
     * The single "error" code, or null when the answer has none.
     */
    @JvmStatic
    fun extractError(json: JSONObject): String? =
        if (json.has("error") && !json.isNull("error")) json.getString("error") else null

    /**
     * Throws the exception that a known error code stands for; returns for any other code.
     */
    @JvmStatic
    fun handleError(error: String) {
        if (error == "captcha.required") {
            throw CaptchaRequiredException()
        }
    }

    /**
     * Throws unless "status" is "ok"; the first listed error, else the status, is the message.
     */
    @JvmStatic
    fun checkStatus(json: JSONObject) {
        val status = json.getString("status")
        if (status == "ok") {
            return
        }
        val errors = extractErrors(json)
        if (!errors.isNullOrEmpty()) {
            errors.forEach { handleError(it) }
            throw FailedResponseException(errors[0])
        }
        throw FailedResponseException(status)
    }

    @JvmStatic
    fun parseMasterTokenByMailishAuthResponseExt(response: Response): MasterToken {
        val json = readJsonObject(response)
        checkStatus(json)
        return MasterToken(json.getString("x_token"))
    }
}
