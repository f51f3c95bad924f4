package ru.yandex.video.m3.data;

/**
 * The DRM scheme that a played stream is protected by; None for a clear stream.
 */
public enum DrmType {
    None,
    ClearKey,
    Widevine,
    PlayReady
}
