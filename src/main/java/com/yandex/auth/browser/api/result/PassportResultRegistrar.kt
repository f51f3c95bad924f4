package com.yandex.auth.browser.api.result

import androidx.activity.result.ActivityResultCaller as ResultCaller

/**
 * Responsible for registration [PassportResultLauncher] via [ResultCaller].
 */
interface PassportResultRegistrar<I> {

    /**
     * @return registered [PassportResultLauncher] with [caller].
     */
    fun register(caller: ResultCaller): PassportResultLauncher<I>

}
