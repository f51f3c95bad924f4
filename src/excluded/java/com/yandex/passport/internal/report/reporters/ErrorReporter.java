/*
 * Reports errors that carry an exception, through the sink given at construction.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.ReportEvent;
import com.yandex.passport.internal.report.ReportLevel;
import com.yandex.passport.internal.report.ReportSink;
import com.yandex.passport.internal.report.ThrowableMessage;

import unnamed.MultiStateHolder;

public final class ErrorReporter extends MultiStateHolder {
   public ErrorReporter(ReportSink sink) {
      super((byte)20, sink);
   }

   /**
    * Wraps the message in a ReportEvent with the flag false and the exception in a
    * ThrowableMessage, then reports both at ReportLevel.INSTANCE.
    */
   public final void reportError(String message, Exception exception) {
      report(ReportLevel.INSTANCE, new ReportEvent((byte)25, message, false), new ThrowableMessage(exception));
   }
}
