/*
 * Feeds the parser a Graph response with five permission entries and checks which names reach each
 * of the three sets. It then feeds a response that holds only an error and checks that the data
 * flag stays false. A helper wraps raw JSON in a GraphResponse tied to a me/permissions request,
 * so the parser sees nothing but that JSON body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PermissionsResponseParser sorts a Graph permissions response into granted, declined and expired sets. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsResponseParserTest {
    private static GraphResponse response(String json) throws Exception {
        // Only the graph path is given; there is no token, no parameters and no callback.
        GraphRequest request = new GraphRequest(null, "me/permissions", null, null, null, null);
        // A null json gives a response with no JSON object instead of a parse error.
        return new GraphResponse(request, null, json, json == null ? null : new JSONObject(json));
    }

    @Test
    public void permissionsAreSortedByStatus() throws Exception {
        PermissionsResponseParser parser = new PermissionsResponseParser();
        // The parser's fields are filled in by hand, so each collection it writes to has to exist
        // before onEvent runs.
        parser.dataReceived = new AtomicBoolean();
        parser.grantedPermissions = new HashSet();
        parser.declinedPermissions = new HashSet();
        parser.expiredPermissions = new HashSet();

        // DECLINED in upper case still lands in the declined set, so status matching ignores case
        // here. The entry with an empty name and the entry with the status unknown reach no set.
        parser.onEvent(response("{\"data\":[{\"permission\":\"email\",\"status\":\"granted\"},"
                + "{\"permission\":\"user_friends\",\"status\":\"DECLINED\"},{\"permission\":\"user_posts\",\"status\":\"expired\"},"
                + "{\"permission\":\"\",\"status\":\"granted\"},{\"permission\":\"user_likes\",\"status\":\"unknown\"}]}"));
        assertTrue(parser.dataReceived.get());
        assertEquals(Set.of("email"), parser.grantedPermissions);
        assertEquals(Set.of("user_friends"), parser.declinedPermissions);
        assertEquals(Set.of("user_posts"), parser.expiredPermissions);

        // This parser gets only its flag, so its three sets stay null. The test passing shows that
        // a response without data never touches them.
        PermissionsResponseParser empty = new PermissionsResponseParser();
        empty.dataReceived = new AtomicBoolean();
        empty.onEvent(response("{\"error\":{}}"));
        assertFalse(empty.dataReceived.get());
    }
}
