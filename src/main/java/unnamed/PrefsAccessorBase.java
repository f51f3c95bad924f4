package unnamed;

import android.content.SharedPreferences;

/**
 * Reads and writes one kind of preference value (PrefsValueAccessor picks the kind).
 */
public abstract class PrefsAccessorBase {
    public abstract Object getValue(PrefsHolderWrapper prefs, String key, Object defVal);

    public abstract SharedPreferences.Editor putValue(SharedPreferences.Editor editor, String key, Object value);
}
