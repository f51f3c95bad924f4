package com.yandex.auth.browser.api

/** The browser's Passport settings. */
interface PassportConfig {
    /** Whether accounts come from the Passport testing environment instead of production. */
    fun isTestEnvEnabled(): Boolean
}
