/*
 * Opens one named preference storage chosen by the kind byte. Kind 1 opens the false-click
 * storage, and any other value opens the general preference file.
 */
package unnamed;

import android.content.Context;

public final class PreferenceStorageHolder {
   public final PreferenceObserver storage;

   public PreferenceStorageHolder(final Context context, final byte kind) {
      switch (kind) {
         case 1: {
            final PreferenceObserver falseClickStorage = PreferenceStorages.open(context, "FalseClickDataStorage");
            this.storage = falseClickStorage;
            break;
         }
         default: {
            final PreferenceObserver preferenceStorage = PreferenceStorages.open(context, "YadPreferenceFile");
            this.storage = preferenceStorage;
            break;
         }
      }
   }
}
