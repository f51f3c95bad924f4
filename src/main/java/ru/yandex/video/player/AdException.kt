/*
 * Sealed hierarchy of ad failures, each wrapping a cause; only NoAd passes on a details map.
 */
package ru.yandex.video.player

import unnamed.DeprecatedMarker

/**
 * When message is null, the exception message falls back to cause.toString().
 */
sealed class AdException(cause: Throwable, message: String? = null, val details: Map<String, Any?>? = null)
    : Exception(message ?: cause.toString(), cause) {

    class NoAd(cause: Throwable, details: Map<String, Any?>?) : AdException(cause, details = details)

    @DeprecatedMarker
    class AdConfigNotExist(cause: Throwable) : AdException(cause)

    class NoAdViewAttached(cause: Throwable) : AdException(cause)

    /**
     * Only accepts a PlaybackException as its cause.
     */
    class PlaybackEngineError(exception: PlaybackException) : AdException(exception)

    class AdUnknown(cause: Throwable) : AdException(cause)
}
