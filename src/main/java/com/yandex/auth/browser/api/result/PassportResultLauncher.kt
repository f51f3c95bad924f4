package com.yandex.auth.browser.api.result

/**
 * Starts a Passport flow for its input; the result goes to the callback it was registered with.
 */
interface PassportResultLauncher<I> {
    fun launch(input: I)
    fun unregister()
}
