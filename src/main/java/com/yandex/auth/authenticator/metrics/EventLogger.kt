/*
 * A sink for named events with optional string arguments, app environment values and typed error
 * reports.
 */
package com.yandex.auth.authenticator.metrics

interface EventLogger {
    fun log(event: String)
    fun log(event: String, arguments: Map<String, String>)
    fun putAppEnvironment(arguments: Map<String, String>)
    fun reportError(throwable: Throwable?, type: RtmErrorType)
}
