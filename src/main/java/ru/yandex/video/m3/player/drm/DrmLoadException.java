package ru.yandex.video.m3.player.drm;

/** A DRM licence load failure; CompositeLogger logs its diagnostic. */
public class DrmLoadException extends Exception {
    public DrmLoadException(String message) {
        super(message);
    }

    /** What went wrong while the licence loaded; logged by its text. */
    public static class ErrorDiagnostic {
    }
}
