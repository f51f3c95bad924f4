/*
 * Passes its kind and source unchanged to MultiStateHolder2 and adds no behavior.
 */
package com.yandex.passport.internal.report.reporters;

import unnamed.MultiStateHolder2;

public final class SimpleReporterB extends MultiStateHolder2 {
   public SimpleReporterB(byte kind, Object source) {
      super(kind, source);
   }
}
