/*
 * Turns a parsed JSON request into patch data. process reads an optional title and an optional
 * data holder from the parse environment and picks a config loader. The adapter's response factory
 * then builds a model from the request JSON using that loader. The loader comes from the data
 * holder when one is present, else from the interceptor when one is set, else from a plain
 * SessionCache wrapping the derived factory.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONObject;

public final class RequestHandler2 extends RequestHandlerBase {

    public RequestFactory requestFactory;
    public BrowserHostAdapter responseBuilder;
    public RequestDescriptor descriptor;
    public RequestInterceptor interceptor;

    @Override
    public Object process(ParseEnvironment dispatcher, JsonValue request) {
        Object actionName;
        try {
            TitleHolder actionNameHolder = (TitleHolder) MediaTypeParser.forSerializer(dispatcher)
                    .get(AbstractJsonSerializer.of(TitleHolder.class));
            actionName = actionNameHolder != null ? actionNameHolder.title : null;
        } catch (Throwable t) {
            // A thrown lookup error is kept as a failure value instead of propagating, and the
            // next line turns that failure into a null title.
            actionName = ResultKt.createFailure(t);
        }
        String title = (String) (actionName instanceof ResultFailure ? null : actionName);

        RequestFactory factory = requestFactory.derive(EmptyCollections.LIST);
        factory.setTitle(title);

        JsonValueHolder dataHolder = (JsonValueHolder) MediaTypeParser.forSerializer(dispatcher)
                .get(AbstractJsonSerializer.of(JsonValueHolder.class));

        SessionCache settings = new SessionCache(factory);

        JsonConfigLoader dispatcher_;

        if (dataHolder != null) {
            dispatcher_ = dataHolder.loader;
        } else if (interceptor != null) {
            TextValue paramHolder = (TextValue) MediaTypeParser.forSerializer(dispatcher)
                    .get(AbstractJsonSerializer.of(TextValue.class));
            String param = paramHolder != null ? paramHolder.text : null;
            // The optional TextValue text, which may be null, is passed to the interceptor as the
            // session id together with the session cache.
            InterceptedRequest intercepted = interceptor.intercept(settings, new SessionIdHolder(param));
            dispatcher_ = new JsonConfigLoader(intercepted);
        } else {
            dispatcher_ = new JsonConfigLoader(settings);
        }

        // The request must be a JsonObjectValue; any other JsonValue fails this cast with
        // ClassCastException.
        JsonObjectValue dto = (JsonObjectValue) request;

        BrowserHostAdapter adapter = this.responseBuilder;
        // Dereferences the adapter, so a null responseBuilder throws NullPointerException here,
        // before the JSON conversion.
        adapter.getClass();

        JSONObject json = AppUtils2.toJsonObject(dto);
        ResponseModel model = (ResponseModel) ((ResponseFactory) adapter.target)
                .build(json, null, new ResponseLambda(dispatcher_, json));

        EquableDivPatchData patchData = new EquableDivPatchData();
        patchData.model = model;
        // The source DTO is kept next to the built model in the patch data.
        patchData.source = dto;
        Hooks.afterCreate();
        return patchData;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
