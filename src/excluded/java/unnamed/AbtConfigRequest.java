/*
 * Builds the HTTP request that fetches an AbtConfigParcelable and parses the reply. build()
 * produces a request only if a uuid or device id is set and ProbeLookup.current is non-null. It
 * sends the ids as query parameters and the client id as a path segment, and sets fixed headers.
 * parse() first passes the usersplit-params header to paramsListener, if set, and then
 * deserializes the body into a new parcelable. Both methods report problems through ErrorReporter3
 * and return null instead of throwing.
 */
package unnamed;

import android.os.Build;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;

import kotlin.text.Charsets;

import ru.yandex.androidkeyboard.data.model.AbtConfigParcelable;

public final class AbtConfigRequest extends BaseRequest {
    /**
     * Each of the three ids counts as absent when it is null or empty. uuid and deviceId become
     * query parameters; clientId becomes a path segment.
     */
    public String uuid;
    public String deviceId;
    public String clientId;
    public String sourceService;
    /**
     * Optional. It receives the raw value of the usersplit-params response header before the body
     * is parsed.
     */
    public DispatchingFunction12 paramsListener;

    public AbtConfigRequest(String url,
                            int handler
            , Resolver3 resolver) {
        super(url, handler, resolver);
    }

    @Override
    public final HttpRequestBuilder build() throws IOException {
        String uuid = this.uuid;
        boolean noUuid = uuid == null || uuid.length() == 0;
        String deviceId = this.deviceId;
        boolean noDeviceId = deviceId == null || deviceId.length() == 0;
        String clientId = this.clientId;
        boolean noClientId = clientId == null || clientId.length() == 0;

        // At least one of uuid or deviceId must be present. With neither, no request is built.
        if (noUuid && noDeviceId) {
            ErrorReporter3.warn("No ids found!");
            return null;
        }

        StringBuilder build = new StringBuilder("ru.yandex.androidkeyboard.lib/129.18.261004043 (");
        // ProbeLookup.current is read under its shared lock, here and again just before returning.
        // A null value at either point aborts the build.
        Object lock = ProbeLookup.lock;
        ProbeResult probeResult;
        synchronized (lock) {
            probeResult = ProbeLookup.current;
        }
        if (probeResult == null) {
            ErrorReporter3.warn("Required value was null.");
            return null;
        }

        String str = StringFormat.format(build.append(Build.MANUFACTURER).append("; Android "), Build.VERSION.RELEASE, ')');
        // Flag 2 is Base64.NO_WRAP, so the header value contains no line breaks.
        String appInfo = Base64.encodeToString("{\"version\": \"129.18\"}".getBytes(Charsets.UTF_8), 2);
        // The headers and parameters below are added on top of the builder that the base class
        // creates for the url.
        HttpRequestBuilder request = super.build();
        request.setHeader("User-Agent", str);

        if (!noUuid) {
            request.addParam(this.uuid, "uuid");
        }
        if (!noDeviceId) {
            request.addParam(this.deviceId, "deviceid");
        }

        if (!noClientId) {
            String currentClientId = this.clientId;
            if (currentClientId == null) {
                ErrorReporter3.warn("Required value was null.");
                return null;
            }

            request.addPath(currentClientId);
        }
        request.setHeader("Cache-Control", "max-age=3600");
        request.setHeader("X-Yandex-AppInfo", appInfo);
        request.setHeader("X-Yandex-SourceService", sourceService);

        ProbeResult currentResult;
        synchronized (lock) {
            currentResult = ProbeLookup.current;
        }
        // Only a request that passed both ProbeLookup checks is marked enabled.
        if (currentResult != null) {
            request.enabled = true;
            return request;
        }
        ErrorReporter3.warn("Required value was null.");
        return null;
    }


    @Override
    public final Object parse(Response response) throws IOException {
        DispatchingFunction12 listener = this.paramsListener;
        if (listener != null) {
            listener.invoke(((HeadersProvider) ((ResponseWrapper) response).headers).get("X-Yandex-Usersplit-Params-Accumulator"));
        }

        // A null body, or an IllegalStateException from the deserializer, yields null. The
        // listener has already run in either case.
        InputStream body = (InputStream) ((ResponseWrapper) response).body;
        if (body != null) {
            AbtConfigParcelable parcelable = new AbtConfigParcelable();
            try {
                Deserializer.parse(body, parcelable);
                return parcelable;
            } catch (IllegalStateException e) {
                Logger3.logError(e);
                return null;
            }
        }
        ErrorReporter3.warn("Required value was null.");
        return null;
    }
}
