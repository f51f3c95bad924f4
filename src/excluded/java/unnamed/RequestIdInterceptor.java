/*
 * Tags outgoing requests with a fresh random UUID in the X-Request-ID header. intercept sets the
 * header, then copies the chain's method, URL, query, cookies, headers and encoding into new
 * request data. headers offers the same header name with its own new UUID. The lifecycle callbacks
 * do nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;

public final class RequestIdInterceptor implements RequestInterceptorBase {

    @Override
    public final void onStart(){
    }

    @Override
    public final InterceptResult intercept(InterceptChain chain) {
        var method = chain.method();
        var url = chain.url();
        var queryParams = chain.queryParams();
        var cookies = chain.cookies();
        var headers = chain.headers();
        // Each call creates a new ID, so intercept and headers never reuse one.
        headers.set("X-Request-ID", UUID.randomUUID().toString());
        var encoding = chain.encoding();
        return FailureFactory.wrap(
                new RequestData(
                        method,
                        url,
                        queryParams,
                        cookies,
                        headers,
                        encoding
                )
        );
    }

    @Override
    public final void onResponse(ResponseData responseData){

    }

    @Override
    public final List headers(String str) {
        // str is ignored; the result is an immutable one-element list.
        return Collections.singletonList(new Pair<>("X-Request-ID", UUID.randomUUID().toString()));
    }

    @Override
    public final void destroy(){
    }

    @Override
    public final void onStop() {
    }
}
