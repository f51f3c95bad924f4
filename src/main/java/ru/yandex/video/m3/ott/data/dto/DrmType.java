package ru.yandex.video.m3.ott.data.dto;

/**
 * The DRM system that the video service names for a stream.
 */
public enum DrmType {
    Widevine,
    PlayReady
}
