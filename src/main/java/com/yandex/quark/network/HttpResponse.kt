/*
 * Holds an HTTP status code, the raw body bytes, an error kind and a status string. Equality and
 * hashing are overridden so that responses with equal body contents compare equal.
 */
package com.yandex.quark.network

data class HttpResponse(
    val responseCode: Int,
    val body: ByteArray,
    val errorCode: HttpErrorCode = HttpErrorCode.NONE,
    val responseStatus: String = "",
) {
    // Compares the body by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HttpResponse) {
            return false
        }
        return responseCode == other.responseCode &&
            body.contentEquals(other.body) &&
            errorCode == other.errorCode &&
            responseStatus == other.responseStatus
    }

    override fun hashCode(): Int {
        var result = responseCode.hashCode()
        // Uses contentHashCode so hashes agree with the content-based equals, because the default
        // array hashCode is identity-based and would split equal responses across hash buckets.
        result = 31 * result + body.contentHashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + responseStatus.hashCode()
        return result
    }
}
