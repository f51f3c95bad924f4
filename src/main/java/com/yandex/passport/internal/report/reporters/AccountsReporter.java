package com.yandex.passport.internal.report.reporters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The reporter of the accounts. reportWithTimestamp is a suspending call (its continuation is
 * ContinuationState) that stamps the report with the current time; it does not suspend.
 */
public class AccountsReporter {
    public volatile long lastReportTimestamp;

    public Object reportWithTimestamp(Continuation<?> continuation) {
        this.lastReportTimestamp = System.currentTimeMillis();
        return Unit.INSTANCE;
    }
}
