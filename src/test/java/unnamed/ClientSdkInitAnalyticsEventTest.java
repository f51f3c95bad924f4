/*
 * Fills a client-SDK-init analytics event with a push token and a push flag and reads them from
 * its params map. It then checks that equality and hashing follow those two values but not the
 * event name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Map;
import org.junit.Test;

public class ClientSdkInitAnalyticsEventTest {
    @Test
    public void paramsCarryTokenAndFlagAndEqualityIgnoresTheName() {
        ClientSdkInitAnalyticsEvent event = new ClientSdkInitAnalyticsEvent("ClientSdkInit");
        event.setPushToken("token-1");
        event.setArePushesEnabled(true);
        Map<?, ?> params = event.getParams();
        assertEquals("token-1", params.get("push_token"));
        // The boolean flag is stored in params as the string "true", not as a Boolean.
        assertEquals("true", params.get("are_pushes_enabled"));

        // A different event name but the same token and flag: equals and hashCode are expected to
        // ignore the name.
        ClientSdkInitAnalyticsEvent other = new ClientSdkInitAnalyticsEvent("OtherName");
        other.setPushToken("token-1");
        other.setArePushesEnabled(true);
        assertEquals(event, other);
        assertEquals(event.hashCode(), other.hashCode());
        // Changing only the flag breaks equality, so the flag takes part in equals.
        other.setArePushesEnabled(false);
        assertNotEquals(event, other);
    }
}
