/*
 * A string flag whose value is stored as is, with null read back as defaultValue.
 */
package com.yandex.auth.authenticator.experiments

class StringFlag(key: String, defaultValue: String) : Flag<String>(key, defaultValue, Type.STRING) {
    override fun serialize(value: String?): String? =
        value

    override fun deserialize(value: String?): String =
        value ?: defaultValue
}
