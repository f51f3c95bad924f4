/*
 * Exposes a throwable's message as the ReportParam "throwable-message". The constructor reads the
 * message and stores both the text and whether it is non-blank.
 */
package com.yandex.passport.internal.report;

import kotlin.text.StringsKt;

public final class ThrowableMessage implements ReportParam {
    public final String message;
    public final boolean messageNotBlank;

    public ThrowableMessage(Throwable th) {
        String message;
        // A null throwable or a null message yields the empty string, so getValue never returns
        // null.
        this.message = (th == null || (message = th.getMessage()) == null) ? "" : message;
        String message1;
        // The check uses the raw message, so a message of "  " is stored as the value while
        // hasMessage reports false.
        this.messageNotBlank = th != null && (message1 = th.getMessage()) != null && !StringsKt.isBlank(message1);
    }

    @Override // com.yandex.passport.internal.report.ReportParam
    public final boolean hasMessage() {
        return this.messageNotBlank;
    }

    @Override // com.yandex.passport.internal.report.ReportParam
    public final String getName() {
        return "throwable-message";
    }

    @Override // com.yandex.passport.internal.report.ReportParam
    public final String getValue() {
        return this.message;
    }
}
