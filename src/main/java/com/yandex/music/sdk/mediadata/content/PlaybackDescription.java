package com.yandex.music.sdk.mediadata.content;

/** The description of a playback, which a playback order source gives with its tracks. */
public interface PlaybackDescription {
}
