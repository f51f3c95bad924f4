/*
 * Builds login launchers for a result caller by wiring the stored contract, the callback wrapped
 * together with fakeLoginResult, and the caller into PassportResultLauncherImpl, then handing that
 * to ExternalLoginLauncher.
 */
package com.yandex.auth.browser.external

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.auth.browser.impl.result.FakeLoginResult
import com.yandex.auth.browser.impl.result.PassportLoginCallback
import com.yandex.auth.browser.impl.result.PassportResultLauncherImpl
import unnamed.AuthRegistrar
import unnamed.ResultCaller

public class ExternalLoginRegistrar constructor(
    private val contract: ActivityResultContract<*, *>,
    private val callback: ActivityResultCallback<*>,
    private val fakeLoginResult: FakeLoginResult
) : AuthRegistrar {

    /**
     * Each call builds a new launcher chain bound to the given caller, while every launcher from
     * one registrar shares the same contract, callback and fakeLoginResult.
     */
    override fun register(caller: ResultCaller): ExternalLoginLauncher {
        return ExternalLoginLauncher(
            PassportResultLauncherImpl(
                contract = contract,
                callback = PassportLoginCallback(
                    callback = callback,
                    fakeLoginResult = fakeLoginResult
                ),
                caller = caller
            )
        )
    }
}
