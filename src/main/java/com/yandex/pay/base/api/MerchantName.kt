package com.yandex.pay.base.api

/**
 * The merchant's name as shown to the user.
 */
data class MerchantName(val value: String)
