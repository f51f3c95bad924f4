package com.yandex.passport.internal.report.reporters;

/** The reporter that the badges cache holds for its events. */
public class BadgesReporter {
}
