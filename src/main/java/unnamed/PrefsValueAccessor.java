/*
 * Reads and writes one shared-preferences value whose Java type is picked by the type byte: 0
 * boolean, 1 string, 2 float, anything else long. getValue and putValue switch on the same byte,
 * so an instance must be given defaults and values of that type or the casts fail.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsValueAccessor extends PrefsAccessorBase {
    public final byte type;

    public PrefsValueAccessor(final byte type) {
        this.type = type;
    }

    @Override
    public final Object getValue(final PrefsHolderWrapper prefs, final String key, final Object defVal) {
        switch (this.type) {
            default: {
                final long n = (Long) defVal;
                return PreferenceReader.getLong(key, n);
            }
            case 2: {
                // The float is read through the store's double getter and narrowed back, so prefs
                // must be a PreferencesStore here.
                final double n2 = ((Float) defVal).floatValue();
                return (float) ((PreferencesStore) prefs).getDouble(key, n2);
            }
            case 1: {
                final String s = (String) defVal;
                final String o = PreferenceReader.getString(key, null);
                // A null result, as for a missing key read with a null fallback, returns the
                // caller's default.
                if (o != null) {
                    return o;
                }
                return s;
            }
            case 0: {
                final boolean b = (Boolean) defVal;
                return PreferenceReader.getBoolean(key, b);
            }
        }
    }

    @Override
    public final SharedPreferences.Editor putValue(final SharedPreferences.Editor editor, final String key, final Object value) {
        switch (this.type) {
            default:
                return editor.putLong(key, (Long) value);
            case 2:
                return editor.putFloat(key, (Float) value);
            case 1:
                return editor.putString(key, (String) value);
            case 0:
                return editor.putBoolean(key, (Boolean) value);
        }
    }
}
