package com.yandex.auth.authenticator.serializing

/** Converts a value to the text that a data source stores, and back. */
interface Serializer<T> {
    fun serialize(value: T): String

    /** Throws when the text is not in the serializer's format. */
    fun deserialize(content: String): T
}
