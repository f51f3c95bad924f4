package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * A running count with the preference keys under which a counter stores its count and the time of
 * its last change; value starts at 0.
 */
public final class CounterState {
    public int value;
    public Preferences.Key timestampKey;
    public Preferences.Key countKey;
}
