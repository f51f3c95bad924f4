package com.yandex.quark.jni

/**
 * An error that the assistant's native side reports, with its code.
 */
class NativeException(@JvmField val code: Int, message: String?) : Exception(message)
