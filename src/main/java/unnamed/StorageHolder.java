package unnamed;

import android.content.Context;

/**
 * Mutable holder pairing a Context with a SessionHandle. Both fields start null.
 */
public final class StorageHolder {
   public Context context;
   public SessionHandle store;
   public android.content.SharedPreferences preferences;
}
