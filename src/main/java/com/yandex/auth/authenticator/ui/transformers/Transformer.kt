package com.yandex.auth.authenticator.ui.transformers

/**
 * Turns a model into what a screen shows.
 */
interface Transformer<in I, out O> {
    fun transform(input: I): O
}
