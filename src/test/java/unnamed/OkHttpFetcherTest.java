/*
 * Runs the image fetcher against a local JDK HTTP server that is started on a free loopback port
 * before each test and stopped after it. The server answers two paths: /image returns a fixed body
 * with status 200, and /empty returns 204 with no body. The helpers build request options holding
 * a parsed Uri, and turn a path into a full address on the server's real host and port. The tests
 * check which schemes canHandle accepts, that fetch returns the body bytes, and that the 204
 * answer raises HttpStatusException carrying its code.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image loader's network fetcher: which addresses it takes, and what a response gives. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpFetcherTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default; address()
        // reads the assigned port back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/image", exchange -> {
            byte[] body = "image-bytes".getBytes(StandardCharsets.UTF_8);
            // The length argument must match the bytes written, 11 for this UTF-8 text, and
            // closing the stream ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/empty", exchange -> {
            // A length of -1 tells HttpServer that there is no body, so close() finishes the
            // exchange without writing a stream.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, so nothing outlives the test.
        server.stop(0);
    }

    private ImageRequestOptions request(String address) {
        ImageRequestOptions request = new ImageRequestOptions();
        request.uri = Uri.parse(address);
        return request;
    }

    private String address(String path) {
        // Builds the URL from the host the server is bound to and the port the system assigned.
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
    }

    @Test
    public void handlesOnlyHttpAndHttpsInAnyCase() {
        OkHttpFetcher fetcher = new OkHttpFetcher();
        // Scheme matching ignores case, so upper-case HTTPS is accepted.
        assertTrue(fetcher.canHandle(request("HTTPS://example.com/a.png")));
        assertTrue(fetcher.canHandle(request("http://example.com/a.png")));
        // A file Uri and a bare relative path with no scheme are both refused.
        assertFalse(fetcher.canHandle(request("file:///sdcard/a.png")));
        assertFalse(fetcher.canHandle(request("a.png")));
    }

    @Test
    public void fetchGivesTheBodyOfAnOkResponse() throws Exception {
        ServiceLocator result = new OkHttpFetcher().fetch(request(address("/image")));
        // The result's data field holds the raw body as a byte array.
        assertArrayEquals("image-bytes".getBytes(StandardCharsets.UTF_8), (byte[]) result.data);
    }

    @Test
    public void fetchFailsOnAnyStatusButOk() {
        // A 2xx status other than 200 still counts as a failure here.
        HttpStatusException error = assertThrows(HttpStatusException.class,
                () -> new OkHttpFetcher().fetch(request(address("/empty"))));
        assertEquals(204, error.statusCode);
    }
}
