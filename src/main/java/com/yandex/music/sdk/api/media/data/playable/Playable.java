package com.yandex.music.sdk.api.media.data.playable;

import unnamed.PlayableVisitor;

/**
 * Something the music SDK can play: a track, a video clip or a radio stream, told apart by the
 * visitor method it calls.
 */
public interface Playable {
    Object accept(PlayableVisitor visitor);
}
