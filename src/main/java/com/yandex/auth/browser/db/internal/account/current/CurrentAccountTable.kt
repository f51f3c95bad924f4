/*
 * Table and column names shared by CurrentAccountEntity and the queries in CurrentAccountDao.
 */
package com.yandex.auth.browser.db.internal.account.current

internal object CurrentAccountTable {

    const val NAME = "current_account"

    const val OAUTH_TOKEN = "oauth_token"

}
