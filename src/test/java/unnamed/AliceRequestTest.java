/*
 * Encodes and decodes AliceRequest with its Wire ADAPTER, compares byte arrays exactly, and checks
 * the toString text when the field is null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AliceRequest: encoded and decoded through its Wire adapter, keeping the fields it does not know. */
@RunWith(RobolectricTestRunner.class)
public class AliceRequestTest {
    @Test
    public void aliceRequestGoesThroughItsAdapterAndKeepsUnknownFields() throws Exception {
        AliceRequest request = new AliceRequest(true, okio.ByteString.EMPTY);
        byte[] bytes = AliceRequest.ADAPTER.encode(request);
        assertArrayEquals(new byte[] {8, 1}, bytes);
        assertEquals(request, AliceRequest.ADAPTER.decode(bytes));
        // The trailing bytes belong to no field the adapter knows. Decoding keeps them, so
        // encoding writes the same four bytes back.
        AliceRequest withUnknown = AliceRequest.ADAPTER.decode(new byte[] {8, 0, 16, 5});
        assertEquals(Boolean.FALSE, withUnknown.VoiceSession);
        assertArrayEquals(new byte[] {8, 0, 16, 5}, AliceRequest.ADAPTER.encode(withUnknown));
        // A null field is left out of toString, leaving only the braces.
        assertEquals("TRequest{}", new AliceRequest(null, okio.ByteString.EMPTY).toString());
    }
}
