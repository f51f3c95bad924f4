/*
 * Wraps a device validation token string in a type-safe value class.
 */
package com.yandex.quark.antirobot

@JvmInline
internal value class DeviceValidationToken(val rawValue: String)
