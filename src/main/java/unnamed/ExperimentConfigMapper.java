/*
 * Converts an experiment response into an ExperimentConfig by copying payload fields and turning
 * empty collections into null. Test ids lose the "test_environment" key, and an empty tag list
 * becomes null. Extras are copied unchanged.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExperimentConfigMapper {
    public static final Set TEST_ENVIRONMENT_KEYS = Collections.singleton("test_environment");

    public static ExperimentConfig toConfig(ExperimentResponse res) {
        LinkedHashMap linkedHashMap;
        ExperimentPayload payload = res.payload;
        Map<String, String> testIds = payload.testIds;
        if (testIds == null) {
            linkedHashMap = null;
        } else {
            linkedHashMap = new LinkedHashMap();
            // The filter keeps insertion order. For example, {test_environment: a, x: b} becomes
            // {x: b}.
            for (Map.Entry<String, String> entry : testIds.entrySet()) {
                String key = entry.getKey();
                Set set = TEST_ENVIRONMENT_KEYS;
                if (!set.contains(key)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // A map that held only excluded keys ends up empty and is stored as null, the same as
            // a missing map.
            linkedHashMap = linkedHashMap.isEmpty() ? null : linkedHashMap;
        }
        String parentId = res.parentId;
        String choice = payload.choice;
        String str = payload.title;
        String str2 = payload.description;
        List list = payload.tags;
        // An empty tag list becomes null, and null stays null.
        if (list != null && list.isEmpty()) {
            list = null;
        }
        ExperimentConfig config = new ExperimentConfig();
        config.parentId = parentId;
        config.choice = choice;
        config.title = str;
        config.description = str2;
        config.tags = list;
        config.testIds = linkedHashMap;
        // Extras are taken as they are, with no empty-to-null normalization.
        config.extras = payload.extras;
        Logger8.init();
        return config;
    }
}
