package com.yandex.auth.authenticator.ui.items

/** What an account's avatar shows. */
sealed interface AvatarUiItem {
    /** The picture at [url] (none while it is missing), cut to a circle when [circled]. */
    data class Icon(val url: String?, val circled: Boolean) : AvatarUiItem
}
