/*
 * Loads settings for the application id into a singleton and rebuilds the static sharedSets map
 * from their config entries, mapping each entry's "key" to the set of strings in its "value".
 * Instances listed in CrashReporter.crashingObjects skip loading. Any Throwable outside the
 * parsing block is passed to CrashReporter with this instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfigCache {
    public static final RemoteConfigCache INSTANCE = new RemoteConfigCache();
    public static boolean isLoaded = false;
    public static HashMap sharedSets = new HashMap();

    public final void load() {
        // Objects that crashed before are skipped.
        if (!CrashReporter.crashingObjects.contains(this)) {
            try {
                String appId = SdkConfig.getApplicationId();
                int i = 0;
                AppSettings settings = SettingsLoader.load(appId, false);
                if (settings != null) {
                    try {
                        // A fresh map replaces the old one before parsing, so no entries survive
                        // from an earlier load; an exception partway through leaves the entries
                        // read up to that point.
                        sharedSets = new HashMap();
                        JSONArray entries = settings.configEntries;
                        if (entries != null && entries.length() != 0) {
                            int length = entries.length();
                            for (; i < length; i++) {
                                JSONObject jsonObject = entries.getJSONObject(i);
                                boolean hasKey = jsonObject.has("key");
                                boolean hasValue = jsonObject.has("value");
                                // Entries missing either field are skipped, as are null keys and
                                // values that produce no set.
                                if (hasKey && hasValue) {
                                    String key = jsonObject.getString("key");
                                    JSONArray values = jsonObject.getJSONArray("value");
                                    if (key != null) {
                                        HashSet set = JsonUtils.toStringSet(values);
                                        if (set != null) {
                                            sharedSets.put(key, set);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable e) {
                CrashReporter.report(this, e);
                return;
            }
        }
    }
}
