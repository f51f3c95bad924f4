package com.yandex.passport.internal.report.reporters;

import unnamed.MultiStateHolder;

public final class SimpleReporterC extends MultiStateHolder {
   /**
    * Passes kind and source through unchanged and adds no behaviour of its own.
    */
   public SimpleReporterC(byte kind, Object source) {
      super(kind, source);
   }
}
