/*
 * Hands DataSyncErrorMapper.throwForResponse a 409 Retrofit error response with a JSON body. It
 * expects a SyncConflictException carrying that code, with a message that includes both the error
 * and the description parsed from the body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

public class DataSyncErrorMapperTest {
    @Test
    public void conflictBodyBecomesTypedExceptionWithParsedError() throws Exception {
        Response<Object> response = Response.error(409, ResponseBody.create(
                "{\"error\":\"conflict\",\"description\":\"revision is old\"}",
                MediaType.get("application/json")));
        try {
            DataSyncErrorMapper.throwForResponse(response);
            // Reached only if nothing was thrown; an exception of any other type escapes the catch
            // and fails the test.
            fail("throwForResponse returned");
        } catch (SyncConflictException e) {
            assertEquals(409, e.code);
            assertTrue(e.getMessage(), e.getMessage().contains("conflict"));
            assertTrue(e.getMessage(), e.getMessage().contains("revision is old"));
        }
    }
}
