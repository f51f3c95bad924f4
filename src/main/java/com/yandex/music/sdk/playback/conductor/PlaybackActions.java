package com.yandex.music.sdk.playback.conductor;

/**
 * The moves that a playback queue allows now, as a playback controller reports them.
 */
public final class PlaybackActions {
}
