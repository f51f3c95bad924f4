package com.yandex.suggest.online

/**
 * Takes the request parameters that the suggest features add.
 */
interface ParamsConsumer {
    fun consume(params: Map<String?, Any?>)
}
