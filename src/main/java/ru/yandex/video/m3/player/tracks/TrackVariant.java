package ru.yandex.video.m3.player.tracks;

/** A track choice of the player (a track, or the adaptive choice); values compare by their fields. */
public abstract class TrackVariant {
}
