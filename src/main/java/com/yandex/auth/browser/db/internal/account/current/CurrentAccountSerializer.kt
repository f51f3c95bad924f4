/*
 * Turns a current-account record into text and back: encode writes it to bytes with a binary
 * serial format and wraps them in Base64, and decode undoes both steps in reverse order.
 */
package com.yandex.auth.browser.db.internal.account.current

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import unnamed.BinarySerialFormat

@OptIn(ExperimentalEncodingApi::class)
internal class CurrentAccountSerializer {

    /**
     * Base64.decode rejects malformed text with an exception before the binary decoder runs.
     */
    fun decode(data: String): CurrentAccountSerializable =
        BinarySerialFormat.decodeFromBytes(
            deserializer = CurrentAccountSerializable.serializer(),
            bytes = Base64.decode(data)
        )

    fun encode(account: CurrentAccountSerializable): String =
        Base64.encode(
            source = BinarySerialFormat.encodeToBytes(
                serializer = CurrentAccountSerializable.serializer(),
                value = account
            )
        )
}
