package ru.yandex.video.m3.player.impl.tracking.event;

/** The kind of a player tracking event: a plain event, a fatal error or an error the player goes on after. */
public enum EventType {
    EVENT,
    FATAL_ERROR,
    ERROR
}
