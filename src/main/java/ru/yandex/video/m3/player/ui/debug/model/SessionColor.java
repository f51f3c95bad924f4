package ru.yandex.video.m3.player.ui.debug.model;

/**
 * The colour that the player's debug view gives a session's state; NONE when it shows none.
 */
public enum SessionColor {
    GREEN,
    YELLOW,
    RED,
    NONE
}
