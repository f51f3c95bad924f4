package com.yandex.auth.authenticator.library.deps

import com.yandex.auth.authenticator.library.notifications.IntentBuilder

/** The host app's side that holds the notifications' [IntentBuilder]. */
interface IntentBuilderOwner {
    val intentBuilder: IntentBuilder
}
