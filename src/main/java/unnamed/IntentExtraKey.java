/*
 * Typed key for reading one Intent extra stored under a "KEY_"-prefixed name.
 */
package unnamed;

import android.content.Intent;
import android.os.BaseBundle;

public abstract class IntentExtraKey {

    public final String key;
    public final String name;

    public IntentExtraKey(final String key) {
        this.name = key;
        // The raw name is kept in name, and the prefixed form is used for lookups, so "user" is
        // read as "KEY_user".
        this.key = "KEY_".concat(key);
    }

    /**
     * Returns null when the intent has no extras or the key is absent.
     */
    public final Object getFromIntent(final Intent intent) {
        BaseBundle extras = intent.getExtras();
        Object value;
        if (extras != null) {
            value = extras.get(this.key);
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

}
