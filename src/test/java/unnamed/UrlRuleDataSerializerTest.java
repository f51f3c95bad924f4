/*
 * Checks UrlRuleDataSerializer with the default Json. A rule decodes whatever its key order and
 * encodes target before test. A missing test field fails with a SerializationException whose
 * message names that field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yandex.iot.storage.domain.urlconfig.UrlRuleData;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class UrlRuleDataSerializerTest {
    @Test
    public void readsAndWritesTargetAndTestAndRequiresBoth() {
        UrlRuleData rule = (UrlRuleData) Json.Default.decodeFromString(UrlRuleDataSerializer.INSTANCE,
                "{\"test\":\"^https://ya\\\\.ru/.*\",\"target\":\"home\"}");
        assertEquals("home", rule.target);
        // The escaped backslash in the JSON becomes a single one in the decoded pattern, and
        // encoding escapes it again.
        assertEquals("^https://ya\\.ru/.*", rule.test);
        assertEquals("{\"target\":\"home\",\"test\":\"^https://ya\\\\.ru/.*\"}",
                Json.Default.encodeToString(UrlRuleDataSerializer.INSTANCE, rule));
        boolean failed = false;
        try {
            Json.Default.decodeFromString(UrlRuleDataSerializer.INSTANCE, "{\"target\":\"home\"}");
        } catch (SerializationException e) {
            // The flag is set only if the message mentions test, so a SerializationException
            // raised for some other reason does not pass the check.
            failed = e.getMessage().contains("test");
        }
        assertTrue(failed);
    }
}
