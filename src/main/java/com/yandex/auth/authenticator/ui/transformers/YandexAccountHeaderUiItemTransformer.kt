/*
 * Maps a YandexAccount to the same header item shape as the PassportAccount mapping: a circled
 * avatar icon, the display name as the service and the login as the account name.
 */
package com.yandex.auth.authenticator.ui.transformers

import com.yandex.auth.authenticator.models.YandexAccount
import com.yandex.auth.authenticator.ui.items.AccountHeaderUiItem
import com.yandex.auth.authenticator.ui.items.AvatarUiItem

internal object YandexAccountHeaderUiItemTransformer : Transformer<YandexAccount, AccountHeaderUiItem> {
    override fun transform(input: YandexAccount): AccountHeaderUiItem {
        return AccountHeaderUiItem.Yandex(
            avatar = AvatarUiItem.Icon(
                url = input.avatarUrl,
                circled = true
            ),
            service = input.displayName ?: "",
            accountName = input.machineReadableLogin?.value ?: ""
        )
    }
}
