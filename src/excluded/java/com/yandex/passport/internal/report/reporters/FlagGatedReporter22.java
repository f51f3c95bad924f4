/*
 * A reporter over the given sink whose isEnabled answer follows feature flag 22 in the
 * FeatureFlags passed at construction.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.ReportSink;

import unnamed.MultiStateHolder;

public final class FlagGatedReporter22 extends MultiStateHolder {
   public final FeatureFlags featureFlags;

   public FlagGatedReporter22(ReportSink sink, FeatureFlags featureFlags) {
      super((byte)20, sink);
      this.featureFlags = featureFlags;
   }

   @Override
   public final boolean isEnabled() {
      FeatureFlags flags = this.featureFlags;
      // The flag's current state is read on each call rather than cached, so a change applies at
      // the next check.
      return (Boolean)flags.reporterFlag22.currentState(flags, FeatureFlags.delegatedProperties[22]);
   }
}
