/*
 * Preference with a label, a callback and two state holders. The static PROPERTIES array holds
 * delegated property references for isChecked and isEnabled, and isEnabled reads the enabled
 * holder's state directly as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class TogglePreference extends BasePreference {
   public static final KProperty[] PROPERTIES;
   public String label;
   public PropertyCallback callback;
   public StateHolder checkedState;
   public StateHolder enabledState;

   static {
      KProperty[] properties = new KProperty[]{new DelegatedPropertyRef(TogglePreference.class, "isChecked", "isChecked()Z", 0), new DelegatedPropertyRef(TogglePreference.class, "isEnabled", "isEnabled()Z", 0)};
      PROPERTIES = properties;
   }

   @Override
   public final Function1 getCallback() {
      return this.callback;
   }

   @Override
   public final String getId() {
      // getId always returns null for this preference.
      return null;
   }

   @Override
   public final boolean isEnabled() {
      MultiStateHolder holder = this.enabledState;
      KProperty property = PROPERTIES[1];
      // The cast and the unboxing throw if the holder's state is null or not a Boolean.
      return (Boolean)holder.state;
   }
}
