/*
 * Fetches http and https resources as bytes with a blocking OkHttp call. canHandle accepts a
 * request by its URI scheme. fetch runs a GET, accepts only status 200 and returns the body bytes
 * wrapped in a ServiceLocator. The response is closed whether fetch returns or throws.
 */
package unnamed;

import android.net.NetworkInfo;
import android.net.Uri;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpFetcher extends FetcherBase {

    public final OkHttpClient client;

    public OkHttpFetcher() {
        OkHttpClient.Builder flags = new OkHttpClient.Builder();
        this.client = new OkHttpClient(flags);
    }

    @Override
    public final boolean canHandle(ImageRequestOptions request) {
        String scheme = request.uri.getScheme();
        // A URI without a scheme gives null here, which matches neither comparison.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public final int getPriority() {
        return 3;
    }

    @Override
    public final ServiceLocator fetch(ImageRequestOptions request) throws IOException {
        Uri uri = request.uri;
        Request.Builder builder = new Request.Builder();
        builder.url(uri.toString());
        Response response = this.client.newCall(builder.build()).execute();
        try {
            int code = response.code();
            // Any other code, such as 204 or 304, throws HttpStatusException carrying that code.
            if (code != 200) {
                throw new HttpStatusException(code);
            } else {
                ResponseBody body = response.body();
                if (body != null) {
                    byte[] bytes = UtilHelpers.readBytes(body.byteStream());
                    return new ServiceLocator(null, bytes);
                } else {
                    Logger3.error("Not OK, body is null");
                    return null;
                }
            }
        } finally {
            response.close();
        }
    }

    @Override
    public final boolean isResponseValid(NetworkInfo policy) {
        // Missing network info counts as valid; otherwise the network must be connected.
        return policy == null || policy.isConnected();
    }
}
