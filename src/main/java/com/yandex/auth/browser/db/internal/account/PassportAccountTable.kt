package com.yandex.auth.browser.db.internal.account

/**
 * DAO queries build their SQL from this name.
 */
internal object PassportAccountTable {

    const val NAME = "passport_accounts"
}
