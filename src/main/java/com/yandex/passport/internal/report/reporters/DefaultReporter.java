/*
 * A reporter over the given sink that only fixes the kind byte at 20 for MultiStateHolder2.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.ReportSink;

import unnamed.MultiStateHolder2;

public final class DefaultReporter extends MultiStateHolder2 {
   public DefaultReporter(ReportSink sink) {
      super((byte)20, sink);
   }
}
