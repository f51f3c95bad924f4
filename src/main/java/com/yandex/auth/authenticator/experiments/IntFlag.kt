/*
 * An integer flag: any missing or non-numeric stored string, such as "abc", deserializes to
 * defaultValue.
 */
package com.yandex.auth.authenticator.experiments

class IntFlag(key: String, defaultValue: Int) : Flag<Int>(key, defaultValue, Type.INT) {
    override fun serialize(value: Int?): String? =
        value?.toString()

    override fun deserialize(value: String?): Int =
        value?.toIntOrNull() ?: defaultValue
}
