package com.yandex.passport.internal.report.reporters;

import unnamed.MultiStateHolder;

public final class SimpleReporterA extends MultiStateHolder {
   /**
    * Passes kind and source through unchanged and adds no behaviour of its own.
    */
   public SimpleReporterA(byte kind, Object source) {
      super(kind, source);
   }
}
