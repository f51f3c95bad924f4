package com.yandex.auth.authenticator.store.main.intents

/** A request that the authenticator's main store handles. */
interface MainIntent
