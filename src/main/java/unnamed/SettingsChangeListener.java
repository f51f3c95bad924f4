/*
 * Turns every SharedPreferences change into the same SETTINGS_CHANGED event for each entry
 * registered on the host. The changed key and the preferences object are ignored, so listeners
 * cannot tell which setting changed.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SettingsListenerHost host;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        ItemList6 list = host.entries;
        // Walks the host's entries in order and calls each listener synchronously inside this
        // callback; host must be set before any change arrives.
        ItemIterator di = StringFormat.iterate(list, list);
        while (di.hasNext()) {
            SettingsListenerEntry entry = (SettingsListenerEntry) di.next();
            entry.listener.onEvent(SettingsEvent.SETTINGS_CHANGED);
        }
    }
}
