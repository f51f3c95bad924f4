package com.yandex.auth.authenticator.ui.items

import com.yandex.auth.authenticator.models.Id
import com.yandex.auth.authenticator.models.Uid

/** A row of an account list. */
sealed interface AccountListUiItem {
    val key: Id

    /** A Passport account: [id] is its login, [title] the name shown. */
    data class Passport(
        override val key: Id,
        val id: String,
        val title: String,
        val uid: Uid,
        val avatar: AvatarUiItem,
        val selected: Boolean,
    ) : AccountListUiItem
}
