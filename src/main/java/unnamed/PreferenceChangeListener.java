/*
 * Callback that receives a changed Preference and its value and returns a boolean.
 */
package unnamed;

import androidx.preference.Preference;

public interface PreferenceChangeListener {

    boolean onPreferenceChange(Preference preference, Object obj);
}
