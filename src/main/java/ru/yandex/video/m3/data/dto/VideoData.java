package ru.yandex.video.m3.data.dto;

/** The description of one video that the player is handed to load and play. */
public interface VideoData {
}
