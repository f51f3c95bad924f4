/*
 * A static read-only map from category key to SettingsCategory, holding general and sites, each
 * with its resource id.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class CategoryRegistry {

    public static final Map<String, SettingsCategory> categories;

    static {
        Map<String, SettingsCategory> hashMap = new HashMap<String, SettingsCategory>();
        hashMap.put("general", new SettingsCategory("general", 2132090898));
        hashMap.put("sites", new SettingsCategory("sites", 2132090909));
        // Because the map is wrapped as unmodifiable, callers cannot add categories at runtime;
        // put throws UnsupportedOperationException.
        categories = Collections.unmodifiableMap(hashMap);
    }
}
