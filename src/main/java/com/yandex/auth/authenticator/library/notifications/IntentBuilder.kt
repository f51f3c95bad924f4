package com.yandex.auth.authenticator.library.notifications

/** Builds the intents that the authenticator's notifications open; the host app hands it in. */
interface IntentBuilder
