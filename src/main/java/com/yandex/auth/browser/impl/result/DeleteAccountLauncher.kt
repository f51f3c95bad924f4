/*
 * Starts account deletion through a passport result launcher that takes a PassportUid and yields
 * PassportDeleteAccountResult; launch converts the module's AccountUid with
 * PassportAccountInternalUtils first, and unregister delegates directly.
 */
package com.yandex.auth.browser.impl.result

import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.result.PassportResultLauncher
import com.yandex.auth.browser.impl.account.PassportAccountInternalUtils
import com.yandex.passport.api.PassportDeleteAccountResult
import com.yandex.passport.api.PassportUid

internal class DeleteAccountLauncher(
    private val impl: PassportResultLauncherImpl<PassportUid, PassportDeleteAccountResult>
) : PassportResultLauncher<AccountUid> {

    override fun launch(input: AccountUid) {
        impl.launch(
            PassportAccountInternalUtils.toExternal(input)
        )
    }

    override fun unregister() {
        impl.unregister()
    }
}
