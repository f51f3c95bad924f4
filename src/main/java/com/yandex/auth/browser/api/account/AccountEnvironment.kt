package com.yandex.auth.browser.api.account

/**
 * The Passport environment of an account; value is the number stored in the database.
 */
enum class AccountEnvironment(val value: Int) {
    PRODUCTION(1),
    TESTING(2);

    companion object {
        @JvmStatic
        fun getByValue(value: Int): AccountEnvironment =
            values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unknown account environment: $value")
    }
}
