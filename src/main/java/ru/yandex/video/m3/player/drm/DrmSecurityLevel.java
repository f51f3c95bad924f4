package ru.yandex.video.m3.player.drm;

/**
 * The DRM security level that a player asks for.
 */
public enum DrmSecurityLevel {
    Default,
    Low
}
