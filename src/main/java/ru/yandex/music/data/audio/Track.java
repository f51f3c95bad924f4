package ru.yandex.music.data.audio;

/** A music track, which TrackItem holds. It has no member, as none is called. */
public class Track {
}
