package ru.yandex.video.m3.player.tracks;

/** The kind of a player track. */
public enum TrackType {
    Audio,
    Video,
    Subtitles,
    Other
}
