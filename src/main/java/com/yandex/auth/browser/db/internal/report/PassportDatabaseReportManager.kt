package com.yandex.auth.browser.db.internal.report

import android.util.Log
import com.yandex.auth.browser.api.AccountsUpdateSource
import com.yandex.auth.browser.db.internal.account.PassportAccountEntity

/**
 * Logs the changes of the stored Passport accounts.
 */
class PassportDatabaseReportManager {

    /** Logs which source replaced the account list, and the uids that it holds now. */
    fun logAccountListChanged(source: AccountsUpdateSource, accounts: List<PassportAccountEntity>) {
        Log.i(TAG, "accounts set by $source: ${accounts.map { it.uidValue }}")
    }

    private companion object {
        const val TAG = "PassportDatabase"
    }
}
