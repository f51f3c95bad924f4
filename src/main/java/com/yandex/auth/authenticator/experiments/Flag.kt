package com.yandex.auth.authenticator.experiments

/**
 * An experiment flag: its key, the value used when none is set, and how it is stored as a string.
 */
abstract class Flag<T>(val key: String, val defaultValue: T, val type: Type) {

    abstract fun serialize(value: T?): String?

    abstract fun deserialize(value: String?): T

    enum class Type {
        INT,
        STRING,
    }
}
