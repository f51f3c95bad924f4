/*
 * Checks that the params builder merges the common "ALL" feature params with those passed to send,
 * with the passed ones winning on shared keys. It sends nothing when it has no params at all.
 */
package com.yandex.suggest.online

import org.junit.Assert.assertEquals
import org.junit.Test

class FeatureParamsBuilderTest {

    private val sent = mutableListOf<Map<String?, Any?>>()
    private val consumer = object : ParamsConsumer {
        override fun consume(params: Map<String?, Any?>) {
            sent.add(params)
        }
    }

    @Test
    fun specificFeaturesOverrideTheCommonOnes() {
        val builder = object : SsdkFromFeatureParamsBuilder(consumer, mapOf("ALL" to mapOf("a" to 1, "b" to 2))) {}
        builder.send(mapOf("b" to 3, "c" to 4))
        assertEquals(listOf(mapOf("a" to 1, "b" to 3, "c" to 4)), sent)
    }

    @Test
    fun nothingIsSentWithoutAnyParams() {
        // Params exist only under "search", not under "ALL", so with empty input there is nothing
        // to send.
        val builder = object : SsdkFromFeatureParamsBuilder(consumer, mapOf("search" to mapOf("a" to 1))) {}
        builder.send(emptyMap())
        assertEquals(emptyList<Map<String?, Any?>>(), sent)
    }
}
