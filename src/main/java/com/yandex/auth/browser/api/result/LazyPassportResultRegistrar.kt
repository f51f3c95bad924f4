package com.yandex.auth.browser.api.result

/**
 * A registrar kept under an index, so that its launcher can be looked up once it is registered.
 */
class LazyPassportResultRegistrar<I>(
    val index: Int,
    val registrar: PassportResultRegistrar<I>,
)
