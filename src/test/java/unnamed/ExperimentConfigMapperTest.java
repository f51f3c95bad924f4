/*
 * Builds ExperimentResponse objects through a helper that varies only testIds. It checks which
 * fields ExperimentConfigMapper.toConfig copies, drops or turns to null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class ExperimentConfigMapperTest {
    private static ExperimentResponse response(Map<String, String> testIds) {
        ExperimentResponse response = new ExperimentResponse();
        response.parentId = "parent";
        response.payload = new ExperimentPayload();
        response.payload.choice = "b";
        response.payload.testIds = testIds;
        response.payload.tags = Collections.emptyList();
        return response;
    }

    @Test
    public void dropsTheTestEnvironmentIdAndEmptiesBecomeNull() {
        Map<String, String> ids = new LinkedHashMap<>();
        ids.put("test_environment", "1");
        ids.put("exp", "42");
        ExperimentConfig config = ExperimentConfigMapper.toConfig(response(ids));
        // Only the test_environment key is removed; the other ids pass through unchanged.
        assertEquals(Collections.singletonMap("exp", "42"), config.testIds);
        assertEquals("parent", config.parentId);
        assertEquals("b", config.choice);
        // The empty tags list becomes null rather than an empty list.
        assertNull(config.tags);

        // A map that holds only test_environment is empty once that key is dropped, and it too
        // becomes null.
        assertNull(ExperimentConfigMapper.toConfig(response(Collections.singletonMap("test_environment", "1"))).testIds);
    }
}
