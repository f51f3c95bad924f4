package ru.yandex.music.data.audio;

/** A music track, which TrackItem holds. */
public class Track {
    public String id;
}
