/*
 * Maps a PassportAccount to an unselected list item keyed by its uid, with a circled avatar icon
 * and its login as the id.
 */
package com.yandex.auth.authenticator.ui.transformers

import com.yandex.auth.authenticator.models.Id
import com.yandex.auth.authenticator.passport.PassportAccount
import com.yandex.auth.authenticator.passport.login
import com.yandex.auth.authenticator.ui.items.AccountListUiItem
import com.yandex.auth.authenticator.ui.items.AvatarUiItem

internal object PassportListUiItemTransformer : Transformer<PassportAccount, AccountListUiItem.Passport> {
    override fun transform(input: PassportAccount): AccountListUiItem.Passport {
        return AccountListUiItem.Passport(
            key = Id(input.uid.value),
            id = input.login().value,
            title = input.displayName.ifEmpty { input.login().value },
            uid = input.uid,
            avatar = AvatarUiItem.Icon(
                url = input.avatarUrl,
                circled = true
            ),
            selected = false,
        )
    }
}
