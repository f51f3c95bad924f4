package com.yandex.auth.browser.api.result

/**
 * Hands out the launchers registered for the entries of its LazyLaunchers.
 */
interface LazyPassportResultLauncherRegistry {
    fun <I> get(entry: LazyPassportResultRegistrar<I>): PassportResultLauncher<I>
}
