package ru.yandex.alice.protos.endpoint.capabilities.quark.file.download;

/** The capability of downloading files; TSaveFileDirective is its directive to save one. */
public final class TAliceFileDownloadCapability {
    private TAliceFileDownloadCapability() {
    }

    public static final class TSaveFileDirective {
    }
}
