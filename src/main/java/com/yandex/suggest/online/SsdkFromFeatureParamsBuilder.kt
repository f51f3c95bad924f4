/*
 * Builds parameter maps from a feature map. Entries under the ALL key become shared params, and
 * each send merges them with call-specific features, forwarding only non-empty results to
 * consumer.
 */
package com.yandex.suggest.online

import unnamed.EmptyMapHolder
import unnamed.MapUtils

abstract class SsdkFromFeatureParamsBuilder(
    val consumer: ParamsConsumer,
    suggestFeatures: Map<String?, Any?>
) {
    val params: Map<String, Any?>

    init {
        // Without an ALL entry, the shared params are EmptyMapHolder.HOLDER.
        this.params = suggestFeatures.get(ALL) as Map<String, Any?>? ?: EmptyMapHolder.HOLDER
    }

    fun send(specificFeatures: Map<String?, Any?>) {
        val map: MutableMap<String?, Any?> = MapUtils.merge(params, specificFeatures)

        val result: MutableMap<String?, Any?> = MapUtils.merge(map, EmptyMapHolder.HOLDER)
        if (!result.isEmpty()) {
            consumer.consume(result)
        }
    }

    companion object {
        /**
         * key для общих параметров
         */
        private const val ALL = "ALL"
    }
}
