/*
 * A reporter that is enabled while feature flag 29 holds and that sends one webcard report per
 * reportEvent call.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.StringEvent;
import com.yandex.passport.internal.report.WebcardEvent;
import com.yandex.passport.internal.report.WebcardEventType;

import unnamed.MultiStateHolder;

public final class FlagGatedReporter29 extends MultiStateHolder {
   /**
    * The constructor leaves this unset, so assign it before isEnabled is called.
    */
   public FeatureFlags featureFlags;

   @Override
   public final boolean isEnabled() {
      FeatureFlags flags = this.featureFlags;
      return (Boolean)flags.reporterFlag29.currentState(flags, FeatureFlags.delegatedProperties[29]);
   }

   public final void reportEvent(String value, WebcardEventKind kind) {
      // Pairs the string, wrapped in a StringEvent, with kind.value() wrapped in a WebcardEvent,
      // and reports both under WebcardEventType.INSTANCE.
      report(WebcardEventType.INSTANCE, new StringEvent((byte)0, value), new WebcardEvent((byte)4, kind.value()));
   }

   public FlagGatedReporter29(byte kind, Object source) {
      super(kind, source);
   }
}
