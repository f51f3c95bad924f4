package com.yandex.passport.internal.report;

/**
 * The event sink that the passport reporters are built with (their state); the reporters that
 * are in the build only hand it on.
 */
public interface ReportSink {
}
