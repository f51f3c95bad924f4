/*
 * Checks the transformers that turn a passport account into UI items. One builds a header with
 * avatar, display name and login; the other builds a list row keyed by the uid. The fallback test
 * clears the display name and login to see what each transformer shows instead. It also checks
 * that an account of nulls becomes a header with empty strings.
 */
package com.yandex.auth.authenticator.ui.transformers

import com.yandex.auth.authenticator.models.Id
import com.yandex.auth.authenticator.models.Login
import com.yandex.auth.authenticator.models.Uid
import com.yandex.auth.authenticator.models.YandexAccount
import com.yandex.auth.authenticator.passport.PassportAccount
import com.yandex.auth.authenticator.ui.items.AccountHeaderUiItem
import com.yandex.auth.authenticator.ui.items.AccountListUiItem
import com.yandex.auth.authenticator.ui.items.AvatarUiItem
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountUiItemTransformersTest {

    private val account = PassportAccount(Uid("4001"), "Anna", Login("anna.k"), "https://avatars/1")

    @Test
    fun passportAccountBecomesAHeaderAndAListRow() {
        assertEquals(
            AccountHeaderUiItem.Yandex(AvatarUiItem.Icon("https://avatars/1", true), "Anna", "anna.k"),
            PassportAccountHeaderUiItemTransformer.transform(account),
        )
        // The list row reuses the uid value as its key Id, shows the login as id, and starts
        // unselected.
        assertEquals(
            AccountListUiItem.Passport(
                key = Id("4001"),
                id = "anna.k",
                title = "Anna",
                uid = Uid("4001"),
                avatar = AvatarUiItem.Icon("https://avatars/1", true),
                selected = false,
            ),
            PassportListUiItemTransformer.transform(account),
        )
    }

    @Test
    fun missingNamesAndLoginsFallBack() {
        val nameless = account.copy(displayName = "", machineReadableLogin = null)
        val header = PassportAccountHeaderUiItemTransformer.transform(nameless) as AccountHeaderUiItem.Yandex
        // With a blank display name and a null machine-readable login, the header's account name
        // stays empty.
        assertEquals("", header.accountName)
        // The list row title falls back to the login when the display name is blank.
        assertEquals("anna.k", PassportListUiItemTransformer.transform(account.copy(displayName = "")).title)

        // An account with all three fields null becomes a header with a null avatar url and two
        // empty strings.
        val yandex = YandexAccountHeaderUiItemTransformer.transform(YandexAccount(null, null, null))
        assertEquals(AccountHeaderUiItem.Yandex(AvatarUiItem.Icon(null, true), "", ""), yandex)
    }
}
