package unnamed;

public final class AuthInterceptor implements HttpInterceptor {
    public AbstractSource tokenProvider;
    public MediaType fallbackBody;

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        String token = this.tokenProvider.getToken();
        Request2 request = chain.request();
        if (token == null || token.length() == 0) {
            String noAuthorization = request.headers.get("No_authorization");
            // Without a token and without a non-empty No_authorization header, no network call is
            // made; a local 401 with an empty body is returned.
            if (noAuthorization == null || noAuthorization.length() <= 0) {
                FakeResponseBuilder responseBuilder = new FakeResponseBuilder();
                responseBuilder.request = chain.request();
                responseBuilder.protocol = HttpProtocol.HTTP_1_1;
                responseBuilder.message = "Unauthorized";
                responseBuilder.code = 401;
                byte[] emptyBytes = ListUtils.EMPTY_BYTES;
                MediaType mediaType = this.fallbackBody;
                ProgressSource progressSource = new ProgressSource();
                progressSource.write(emptyBytes, 0, 0);
                BodyBase body = new BodyBase();
                body.contentType = mediaType;
                body.contentLength = 0L;
                body.source = progressSource;
                Logger6.flush();
                responseBuilder.body = body;
                // Marks the response as produced here rather than by the server.
                responseBuilder.headers.set("X-AliceKit-Internal-Intercepted", "1");
                return responseBuilder.build();
            }
            // A request that opts out through No_authorization goes out without credentials, and
            // that header is removed first.
            FakeSpan withoutMarker = request.newBuilder();
            withoutMarker.headers.removeAll("No_authorization");
            return chain.proceed(withoutMarker.build());
        }
        FakeSpan authorized = request.newBuilder();
        authorized.header("Authorization", "OAuth ".concat(token));
        return chain.proceed(authorized.build());
    }
}
