/*
 * Maps a PassportAccount to a header item with a circled avatar icon, its display name as the
 * service and its machine-readable login as the account name.
 */
package com.yandex.auth.authenticator.ui.transformers

import com.yandex.auth.authenticator.passport.PassportAccount
import com.yandex.auth.authenticator.ui.items.AccountHeaderUiItem
import com.yandex.auth.authenticator.ui.items.AvatarUiItem

internal object PassportAccountHeaderUiItemTransformer : Transformer<PassportAccount, AccountHeaderUiItem> {
    override fun transform(input: PassportAccount): AccountHeaderUiItem {
        return AccountHeaderUiItem.Yandex(
            avatar = AvatarUiItem.Icon(
                url = input.avatarUrl,
                circled = true
            ),
            service = input.displayName,
            accountName = input.machineReadableLogin?.value ?: ""
        )
    }
}
