package com.yandex.music.sdk.api.media.data.playable;

/**
 * A video clip that a PlayableVisitor visits.
 */
public interface VideoClipPlayable extends Playable {
}
