package ru.yandex.video.player

/**
 * An error of the video player's playback.
 */
open class PlaybackException(cause: Throwable? = null) : Exception(cause)
