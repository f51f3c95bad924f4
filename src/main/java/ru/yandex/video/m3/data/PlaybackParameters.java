package ru.yandex.video.m3.data;

/** The parameters that a video is prepared and played with. */
public class PlaybackParameters {
}
