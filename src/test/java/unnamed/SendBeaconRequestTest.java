/*
 * Checks that two fresh SendBeaconRequest objects, with no url or headers set, are equal, hash
 * alike and are found in a HashSet. Two requests given the same parsed url must also compare and
 * hash equal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SendBeaconRequest hashes like it compares: a request without a url or headers yet still hashes. */
@RunWith(RobolectricTestRunner.class)
public class SendBeaconRequestTest {
    @Test
    public void requestsWithoutUrlOrHeadersHashAndFitInASet() {
        SendBeaconRequest fresh = new SendBeaconRequest();
        SendBeaconRequest other = new SendBeaconRequest();
        // Unset fields must not stop equals or hashCode from running. HashSet.contains relies on
        // both methods agreeing.
        assertEquals(fresh, other);
        assertEquals(fresh.hashCode(), other.hashCode());
        Set<SendBeaconRequest> requests = new HashSet<>();
        requests.add(fresh);
        assertTrue(requests.contains(other));
        SendBeaconRequest withUrl = new SendBeaconRequest();
        // Two separate Uri.parse calls give distinct objects, so this equality rests on the Uri
        // values, not on identity.
        withUrl.setUrl(Uri.parse("https://example.com/beacon"));
        SendBeaconRequest sameUrl = new SendBeaconRequest();
        sameUrl.setUrl(Uri.parse("https://example.com/beacon"));
        assertEquals(withUrl, sameUrl);
        assertEquals(withUrl.hashCode(), sameUrl.hashCode());
    }
}
