/*
 * Runs HTTP calls and turns their responses into MenuModel results. execute wraps the request and
 * callback together with this executor and enqueues them on the given call. parseResponse then
 * parses a successful body as a GraphQL response, or throws for an error status.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class HttpCallExecutor implements HttpCallHandler {

    public CacheStore cacheStore;
    public SearchLauncher3 logger;
    public RequestFactory requestFactory;
    public EncodedResultSink cacheResolver;

    @Override
    public final void execute(CallRequest request, KeyboardPool httpCall, Executor dispatcher, ProgressListener4 callback) {
        EncodedResult result = new EncodedResult((byte) 4);
        result.executor = this;
        result.request = request;
        result.callback = callback;
        Logger6.log();
        httpCall.enqueue(request, dispatcher, result);
    }

    public final MenuModel parseResponse(GraphOperation operation, NetworkResponse response) {
        SearchLauncher3 logger = this.logger;
        EncodedResultSink responseField = this.cacheResolver;
        response.request.headers.get("X-APOLLO-CACHE-KEY");

        // A non-success status skips parsing and throws an HttpStatusException whose message is
        // "HTTP <code> <message>", for example "HTTP 404 Not Found", with the response attached.
        if (response.isSuccessful()) {

            try {
                BrowserBridge bnp = new BrowserBridge();
                bnp.operation = operation;
                bnp.cacheStore = this.cacheStore;
                bnp.requestFactory = this.requestFactory;
                bnp.resultSink = responseField;
                Logger6.log();
                TypedHolder2 bodyHolder = new TypedHolder2((byte) 1);
                TypedHolder2.stripBody(response);
                bodyHolder.body = TypedHolder2.strippedBody;
                Logger6.log();
                ParsedResponse parsed = bnp.parseGraphQlResponse(response.body.source());
                LifecycleDelegate builder = parsed.newBuilder();
                // Marks the result as initialized when the response came from cache.
                builder.initialized = response.cachedResponse != null;
                builder.state = parsed.executionContext.plus(bodyHolder);

                ParsedResponse built = builder.buildPlaylist();
                built.validate();
                responseField.getClass();
                EmptyExtensions extensions = EmptyExtensions.INSTANCE;
                return new MenuModel(response, built, extensions);

            } catch (Exception e) {

                // Any exception raised while parsing, building or validating closes the response,
                // ignoring a failure to close, and is rethrown wrapped in a
                // ResponseParseException.
                Object[] args = new Object[]{operation.name().value()};
                logger.getClass();
                Arrays.copyOf(args, 1);

                try {
                    response.close();

                } catch (Exception closeError) {

                }

                throw new ResponseParseException("Failed to parse http response", e);
            }

        } else {
            Object[] args = new Object[]{response};
            logger.getClass();
            Arrays.copyOf(args, 1);

            // This throw sits outside the try, so it is not wrapped as a parse failure.
            String statusLine = "HTTP " + response.code + " " + response.message;
            HttpStatusException error = new HttpStatusException(statusLine);
            error.response = response;

            Logger6.log();
            throw error;
        }
    }

}
