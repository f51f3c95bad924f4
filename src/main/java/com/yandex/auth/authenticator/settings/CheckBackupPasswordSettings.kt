/*
 * Pairs a Long last check time with an Int check count.
 */
package com.yandex.auth.authenticator.settings

data class CheckBackupPasswordSettings(
    val lastCheckTime: Long,
    val checkCount: Int
)
