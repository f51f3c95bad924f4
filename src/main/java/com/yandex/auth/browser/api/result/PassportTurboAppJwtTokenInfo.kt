package com.yandex.auth.browser.api.result

/** The JWT token that Passport gave a turbo app. */
interface PassportTurboAppJwtTokenInfo {
    val value: String
}
