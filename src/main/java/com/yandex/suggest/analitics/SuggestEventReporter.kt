package com.yandex.suggest.analitics

/** Where the suggest views report what went wrong. */
interface SuggestEventReporter {
    fun reportError(name: String, error: Throwable)
}
