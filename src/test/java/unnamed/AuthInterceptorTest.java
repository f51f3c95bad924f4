/*
 * Runs AuthInterceptor inside a real OkHttp client whose second interceptor records each request
 * it receives and answers 200. This lets the test see both what left the auth step and what came
 * back. It covers three cases: a token yields an OAuth header; no token yields a local 401 that
 * never reaches the recorder; and an opt-out header lets the request through with that header
 * stripped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class AuthInterceptorTest {

    /**
     * Builds a fresh interceptor and client for each call, but the shared list grows across calls,
     * so indexes into it count every request recorded so far.
     */
    private static Response call(String token, Request request, List<Request> sent) throws Exception {
        AuthInterceptor interceptor = new AuthInterceptor();
        // The lambda hands back the same token, possibly null or empty, for every request.
        interceptor.tokenProvider = () -> token;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                // Stands for the network: records what the auth interceptor passed on.
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(new byte[0], null)).build();
                })
                .build();
        return client.newCall(request).execute();
    }

    @Test
    public void addsOAuthHeaderOrAnswersUnauthorizedLocally() throws Exception {
        List<Request> sent = new ArrayList<>();
        Request plain = new Request.Builder().url("https://example.invalid/api").build();

        Response authorized = call("abc", plain, sent);
        assertEquals(200, authorized.code());
        assertEquals("OAuth abc", sent.get(0).header("Authorization"));

        // No token and no opt-out header: nothing is sent, a local 401 comes back.
        Response refused = call(null, plain, sent);
        // Still one entry, because the refused request never reached the recorder. The 401 carries
        // a marker header set on the locally made response.
        assertEquals(1, sent.size());
        assertEquals(401, refused.code());
        assertEquals("1", refused.header("X-AliceKit-Internal-Intercepted"));

        // The opt-out header lets the request go without credentials, and is removed.
        Request optOut = plain.newBuilder().header("No_authorization", "true").build();
        // An empty token together with the opt-out. The second recorded request has neither the
        // opt-out header nor an Authorization header.
        Response anonymous = call("", optOut, sent);
        assertEquals(200, anonymous.code());
        assertNull(sent.get(1).header("No_authorization"));
        assertNull(sent.get(1).header("Authorization"));
    }
}
