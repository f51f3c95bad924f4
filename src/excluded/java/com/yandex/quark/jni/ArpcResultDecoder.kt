/*
 * Turns serialized ARPC result bytes from native code into a TokenSubscription. The bytes are
 * decoded as an ArpcResult. A body yields its raw bytes as a success, while an error becomes a
 * client error type chosen by whichever error field is set. Decode failures, and results carrying
 * neither a body nor an error, become GenericClientError failures.
 */
package com.yandex.quark.jni

import ru.yandex.quasar.protobuf.quark.ArpcError
import ru.yandex.quasar.protobuf.quark.ArpcHttpError
import ru.yandex.quasar.protobuf.quark.ArpcResult
import ru.yandex.quasar.protobuf.quark.ArpcTransportError
import unnamed.GenericClientError
import unnamed.HttpClientError
import unnamed.InvalidRequestError
import unnamed.MessageProvider
import unnamed.NotInitializedError
import unnamed.ProtoDecodeError
import unnamed.ProtoDecoder
import unnamed.TokenFailure
import unnamed.TokenSubscription
import unnamed.TokenSuccess
import unnamed.TransportException
import unnamed.UnsupportedOperationError

private fun missingCodeError(): GenericClientError {
    return GenericClientError("Native ARPC error is missing its HTTP or transport code")
}

/**
 * An HTTP error needs a status code; without one, the generic missing-code error is returned. A
 * missing status text becomes an empty string.
 */
private fun ArpcHttpError.toClientError(message: String): MessageProvider {
    val code = status_code ?: return missingCodeError()
    return HttpClientError(
        message,
        code,
        status.orEmpty(),
    )
}

private fun ArpcTransportError.toClientError(message: String): MessageProvider {
    // Without a transport code the generic missing-code error is returned. Absent host_was_reached
    // and is_timeout flags count as false, while curl_code is passed on as it is.
    val errorCode = code ?: return missingCodeError()
    return TransportException(
        message,
        errorCode,
        curl_code,
        host_was_reached ?: false,
        is_timeout ?: false,
    )
}

private fun ArpcError.toClientError(): MessageProvider {
    // Fields are checked in this order, so if both http and transport are set, the HTTP mapping
    // wins. An error with none of these fields set falls back to GenericClientError.
    return when {
        http != null -> http.toClientError(message.orEmpty())
        transport != null -> transport.toClientError(message ?: "")
        invalid_request != null -> InvalidRequestError(message.orEmpty())
        not_initialized != null -> NotInitializedError(message.orEmpty())
        unsupported_operation != null -> UnsupportedOperationError(message.orEmpty())
        else -> GenericClientError(message.orEmpty())
    }
}

fun decodeArpcResult(bytes: ByteArray): TokenSubscription {
    return when (val decodeResult = ProtoDecoder.decode(ArpcResult.ADAPTER, bytes)) {
        is TokenSuccess -> {
            val result = decodeResult.value as ArpcResult

            when {
                // The body is checked before the error, so a result carrying both is treated as a
                // success.
                result.body != null -> {
                    TokenSuccess(result.body.toByteArray())
                }

                result.error != null -> {
                    TokenFailure(result.error.toClientError())
                }

                else -> {
                    TokenFailure(GenericClientError("Native ARPC result contains neither body nor error"))
                }
            }
        }

        is TokenFailure -> {
            val error = decodeResult.error as ProtoDecodeError
            TokenFailure(GenericClientError("Failed to decode native ARPC result: ${error.message}"))
        }
    }
}
