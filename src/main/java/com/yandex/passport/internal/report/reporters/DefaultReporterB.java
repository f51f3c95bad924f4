/*
 * Same shape as DefaultReporter: it wraps a sink with kind byte 20. ServiceFactory builds it for
 * type 1.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.ReportSink;

import unnamed.MultiStateHolder2;

public final class DefaultReporterB extends MultiStateHolder2 {
   public DefaultReporterB(ReportSink sink) {
      super((byte)20, sink);
   }
}
