package com.yandex.auth.authenticator.navigation

import com.yandex.auth.authenticator.common.Uri

/** The authenticator's screens that a Navigator opens. */
sealed class Screen {
    /** Adds the account that an incoming one-time password link describes. */
    data class AddAccountByLinkScreen(val uri: Uri) : Screen()
}
