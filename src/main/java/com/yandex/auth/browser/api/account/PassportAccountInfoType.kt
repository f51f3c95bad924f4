/*
 * The kinds an account's accountType holds, stored in passport_accounts' account_type column.
 */
package com.yandex.auth.browser.api.account

enum class PassportAccountInfoType {
    PORTAL,
    LITE,
    SOCIAL,
    PDD,
    PHONISH,
    MAILISH,
    MUSIC_PHONISH,
    CHILDISH,
    UNDEFINED,
}
