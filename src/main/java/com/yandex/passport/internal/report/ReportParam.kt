package com.yandex.passport.internal.report

/**
 * One named value of a Passport analytics event.
 */
interface ReportParam {
    val name: String
    val value: String

    /**
     * Whether the value says anything, so that an empty one can be left out of the event.
     */
    fun hasMessage(): Boolean
}
