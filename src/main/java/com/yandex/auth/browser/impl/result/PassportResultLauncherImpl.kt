package com.yandex.auth.browser.impl.result

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * Registers the Passport screen's contract with the caller when created, so it must be made
 * before the caller is started; the callback receives each result.
 */
internal class PassportResultLauncherImpl<I, O>(
    contract: ActivityResultContract<*, *>,
    callback: ActivityResultCallback<*>,
    caller: ActivityResultCaller
) {
    @Suppress("UNCHECKED_CAST")
    private val launcher: ActivityResultLauncher<I> = caller.registerForActivityResult(
        contract as ActivityResultContract<I, O>,
        callback as ActivityResultCallback<O>
    )

    fun launch(input: I) {
        launcher.launch(input)
    }

    fun unregister() {
        launcher.unregister()
    }
}
