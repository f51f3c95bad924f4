/*
 * OkHttp interceptor that adds an OAuth Authorization header when the token provider has a token.
 * Without a token, a request with a non-empty No_authorization header goes on with that header
 * removed. Every other tokenless request is answered here with a 401, and chain.proceed is never
 * called for it.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class AuthInterceptor implements Interceptor {
    public AbstractSource2 tokenProvider;
    public MediaType fallbackBody;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String token = this.tokenProvider.getToken();
        Request request = chain.request();
        // Null and empty tokens are handled the same way.
        if (token == null || token.length() == 0) {
            String noAuthorization = request.header("No_authorization");
            // An empty No_authorization value counts as absent, so that request gets the local
            // 401.
            if (noAuthorization == null || noAuthorization.length() <= 0) {
                Response.Builder responseBuilder = new Response.Builder();
                responseBuilder.request(chain.request());
                responseBuilder.protocol(Protocol.HTTP_1_1);
                responseBuilder.message("Unauthorized");
                responseBuilder.code(401);
                byte[] emptyBytes = ListUtils.EMPTY_BYTES;
                MediaType mediaType = this.fallbackBody;
                Buffer progressSource = new Buffer();
                progressSource.write(emptyBytes, 0, 0);
                // The 401 carries an empty body of length 0 with the fallbackBody media type.
                ResponseBody body = ResponseBody.create(progressSource, mediaType, 0L);
                Logger6.flush();
                responseBuilder.body(body);
                // This header is what separates this locally built 401 from one sent by a server.
                responseBuilder.header("X-AliceKit-Internal-Intercepted", "1");
                return responseBuilder.build();
            }
            Request.Builder withoutMarker = request.newBuilder();
            // The marker header is removed so that it does not go out with the request.
            withoutMarker.removeHeader("No_authorization");
            return chain.proceed(withoutMarker.build());
        }
        Request.Builder authorized = request.newBuilder();
        // Request.Builder.header replaces any Authorization header already present, so the value
        // sent is always "OAuth " followed by the token.
        authorized.header("Authorization", "OAuth ".concat(token));
        return chain.proceed(authorized.build());
    }
}
