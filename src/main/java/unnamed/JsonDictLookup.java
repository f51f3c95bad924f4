package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The static helper of UiHelpers3 that the dict functions outside its group call, with its body.
 */
public final class JsonDictLookup {
    private JsonDictLookup() {
    }

    // Walks dictPath: the dict comes first (after one leading argument unless wasLastKeyDict),
    // then the keys. A missing or non-dict step returns defaultValue. A missing last key yields
    // opt's null, not defaultValue. Example: [x, dict, "a", "b"] with false reads dict.a.b.
    public static Object findJsonValueOrDefault(List<?> dictPath, Object defaultValue, boolean wasLastKeyDict) {
        Object first = dictPath.get(wasLastKeyDict ? 0 : 1);
        if (!(first instanceof JSONObject)) {
            return defaultValue;
        }
        JSONObject json = (JSONObject) first;
        for (int i = wasLastKeyDict ? 1 : 2; i < dictPath.size() - 1; i++) {
            String key = (String) dictPath.get(i);
            json = json.optJSONObject(key);
            if (json == null) {
                return defaultValue;
            }
        }
        return json.opt((String) dictPath.get(dictPath.size() - 1));
    }
}
