package com.yandex.music.sdk.requestdata

/** A request to start a universal radio queue (StartUniversalRadioQueueCommand carries one). */
class UniversalRadioRequest
