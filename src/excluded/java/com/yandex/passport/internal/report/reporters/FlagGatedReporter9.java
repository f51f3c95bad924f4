/*
 * A reporter whose isEnabled answer follows feature flag 9, which it reads from featureFlags on
 * every call.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;

import unnamed.MultiStateHolder;

public final class FlagGatedReporter9 extends MultiStateHolder {
   /**
    * The constructor does not set this, so assign it before isEnabled runs, because isEnabled
    * dereferences it.
    */
   public FeatureFlags featureFlags;

   @Override
   public final boolean isEnabled() {
      FeatureFlags flags = this.featureFlags;
      return (Boolean)flags.reporterFlag9.currentState(flags, FeatureFlags.delegatedProperties[9]);
   }

   public FlagGatedReporter9(byte kind, Object source) {
      super(kind, source);
   }
}
