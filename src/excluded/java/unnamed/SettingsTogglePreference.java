/*
 * Backs several boolean settings with one class, branching on variant in each override. The
 * two-argument constructor gives variant 0. The storage constructor gives variant 1 with the
 * supplied holder, and the third constructor takes any variant with an EMPTY holder. setValue adds
 * a per-variant side effect, such as an analytics event, a feature-state update or a download
 * option change, around the base store. Variant 1 also negates the value on read, on write and for
 * observers.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;

import kotlin.Pair;

// One controller class for several settings checkboxes; variant picks the setting.
public final class SettingsTogglePreference extends LifecycleBoundController {
   public final byte variant;
   public ActionHolder3 valueHolder;

   public SettingsTogglePreference(LifecycleHook hook, Lifecycle lifecycle) {
      super(hook, lifecycle);
      this.variant = 0;
   }

   public SettingsTogglePreference(Lifecycle lifecycle, SettingsStorage settingsStorage, ActionHolder3 valueHolder) {
      super(settingsStorage.hook, lifecycle);
      this.variant = 1;
      this.valueHolder = valueHolder;
   }

   public SettingsTogglePreference(byte variant, LifecycleHook hook, Lifecycle lifecycle) {
      this.variant = variant;
      ActionHolder3 empty = ActionHolder3.EMPTY;
      super(hook, lifecycle);
      this.valueHolder = empty;
   }

   @Override
   public Restriction getRestriction() {
      ActionHolder3 holder;
      switch(this.variant) {
      case 3:
         holder = this.valueHolder;
         if (holder.isPresent()) {
            throw CommonUtils5.castFailureClosing(holder);
         }

         return null;
      case 2:
      case 5:
         holder = this.valueHolder;
         if (holder.isPresent()) {
            throw CommonUtils5.castFailureClosing(holder);
         }

         return null;
      case 4:
         if (this.valueHolder.value != null) {
            ValueChecks.onValuePresent();
         }

         return null;
      default:
         return null;
      }
   }

   @Override
   public void observe(Consumer consumer) {
      switch(this.variant) {
      case 1:
         // The download setting is stored inverted, so listeners get the flipped value.
         ConsumerWrapper wrapper = new ConsumerWrapper((byte)0);
         wrapper.delegate = consumer;
         Logger8.onInstanceCreated();
         super.observe(wrapper);
         return;
      default:
         super.observe(consumer);
      }
   }

   @Override
   public Object getValue() {
      switch(this.variant) {
      case 1:
         // The stored value is negated: a stored true makes the checkbox read false.
         return !(Boolean)this.source.current();
      default:
         return super.getValue();
      }
   }

   @Override
   public void setValue(Object value) {
      switch(this.variant) {
      case 0: {
         Boolean checked = (Boolean)value;
         checked.booleanValue();
         super.setValue(checked);
         // The feature sink is optional; when the holder has no value, only the local setting
         // changes.
         FeatureStateSink sink = (FeatureStateSink)this.valueHolder.value;
         if (sink != null) {
            sink.update(new Pair[]{new Pair<>(FeatureKey.ALICE_SOLVER, checked)});
         }

         return;
      }
      case 1: {
         Boolean checked = (Boolean)value;
         // Worked case: checking the box passes true, logs false, gives true to
         // DownloadOptions.update and stores false, and getValue then turns the stored false back
         // into true.
         boolean inverted = !checked;
         Logger3.reportEvent("settings -> download checkbox tapped", "action", inverted);
         DownloadOptions.update((DownloadOptions)this.valueHolder.get(), null, checked, 1);
         super.setValue(inverted);
         return;
      }
      case 3: {
         Boolean checked = (Boolean)value;
         Logger3.reportEvent("settings -> password checkbox tapped", "action", checked);
         super.setValue(checked);
         return;
      }
      case 4: {
         Boolean checked = (Boolean)value;
         boolean enabled = checked;
         AnalyticsTracker tracker = Analytics.get("main");
         // Variant 4 sends the new state as the text true or false, variant 5 as on or off, and
         // both report before storing.
         SettingsAnalytics.reportToggle("video_summarization", String.valueOf(enabled), tracker, "settings");
         super.setValue(checked);
         return;
      }
      case 5: {
         Boolean checked = (Boolean)value;
         boolean enabled = checked;
         Analytics.get("main").report("settings", "word translation", enabled ? "on" : "off");
         super.setValue(checked);
         return;
      }
      default:
         // Variant 2 and any variant not listed store the value with no extra reporting.
         super.setValue(value);
      }
   }
}
