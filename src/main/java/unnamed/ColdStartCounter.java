/*
 * Counts cold starts: for app state 0 or 1, it reads the stored count with a default of 0 and
 * writes back the count plus one, so the first such start stores 1; other states leave it
 * unchanged.
 */
package unnamed;

public final class ColdStartCounter implements StartupListener {
    public StartupObserver listener;

    @Override
    public final void onColdStart(int appState) {
        if (appState == 0 || appState == 1) {
            String key = "bro_cold_starts_count";
            int current = Prefs.getIntPref(key, 0);
            // The value comes before the key in this call, unlike getIntPref.
            Prefs.putIntPref(current + 1, key);
        }
    }
}
