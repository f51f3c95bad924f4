package com.yandex.pay.base.api

/**
 * The merchant's id.
 */
data class MerchantId(val value: String)
