/*
 * Converts action-execution sources into the option objects passed to native code; the outer
 * mapper delegates its token options to the inner one.
 */
package com.yandex.quark.jni

import unnamed.ByteData
import unnamed.ExecuteActionOptions
import unnamed.ExecuteActionOptionsSource
import unnamed.ExecuteActionSource
import unnamed.TokenOptionsProto

internal fun ExecuteActionSource.toProto(): ExecuteActionOptions {
    return ExecuteActionOptions(
        tokenOptions.toProto(),
        ByteData.EMPTY
    )
}

internal fun ExecuteActionOptionsSource.toProto(): TokenOptionsProto {
    // Reads no field of the receiver: the result is a fixed value with the flag false and empty
    // bytes.
    return TokenOptionsProto(false, ByteData.EMPTY)
}
