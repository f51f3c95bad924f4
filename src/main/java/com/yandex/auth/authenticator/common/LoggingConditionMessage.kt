/*
 * Wraps a fixed message string as a lazily invoked String supplier.
 */
package com.yandex.auth.authenticator.common

internal class LoggingConditionMessage(
    private val msg: String
) : () -> String {
    override fun invoke(): String = msg
}
