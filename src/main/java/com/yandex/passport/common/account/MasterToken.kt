package com.yandex.passport.common.account

/**
 * The long-lived token (x_token) that Passport issues for an account.
 */
data class MasterToken(val value: String)
