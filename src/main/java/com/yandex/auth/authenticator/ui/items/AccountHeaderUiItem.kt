package com.yandex.auth.authenticator.ui.items

/** The header of an account's screen. */
sealed interface AccountHeaderUiItem {
    /** A Yandex account: its avatar, the service's name and the account's name. */
    data class Yandex(val avatar: AvatarUiItem, val service: String, val accountName: String) : AccountHeaderUiItem
}
