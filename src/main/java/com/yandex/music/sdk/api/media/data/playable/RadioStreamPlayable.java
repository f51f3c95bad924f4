package com.yandex.music.sdk.api.media.data.playable;

/**
 * A playable that a PlayableVisitor visits.
 */
public interface RadioStreamPlayable {
}
