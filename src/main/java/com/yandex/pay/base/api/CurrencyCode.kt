package com.yandex.pay.base.api

/**
 * The currency that an order is paid in.
 */
enum class CurrencyCode {
    RUB,
}
