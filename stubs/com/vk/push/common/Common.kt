// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): the common types: app identity, logging, analytics events, client ids, messages.
package com.vk.push.common

import android.util.Log

/** An app known by its package name and its signing key. */
data class AppInfo(val packageName: String, val pubKey: String)

interface Logger {
    fun debug(message: String, error: Throwable? = null)

    fun info(message: String, error: Throwable? = null)

    fun warn(message: String, error: Throwable? = null)

    fun error(message: String, error: Throwable? = null)

    fun createLogger(tag: String): Logger
}

/** Writes to android.util.Log under its tag. */
open class DefaultLogger(val tag: String) : Logger {
    override fun debug(message: String, error: Throwable?) {
        Log.d(tag, message, error)
    }

    override fun info(message: String, error: Throwable?) {
        Log.i(tag, message, error)
    }

    override fun warn(message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }

    override fun error(message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }

    override fun createLogger(tag: String): Logger = DefaultLogger(this.tag + ":" + tag)
}

/** Where the push server is. */
interface HostInfoProvider {
    val scheme: String
    val host: String
    val port: Int?
}
