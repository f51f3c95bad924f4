package ru.yandex.video.m3.player;

/** An error of the player while it prepares or plays a video; reported to listeners through onPlayerError. */
public class PlaybackException extends Exception {
}
