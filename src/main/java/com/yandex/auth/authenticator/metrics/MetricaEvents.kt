package com.yandex.auth.authenticator.metrics

/**
 * An analytics event: its name and the arguments sent with it.
 */
abstract class MetricaEvents(
    val name: String,
    val arguments: Map<String, String> = emptyMap(),
)
