package unnamed;

public final class RequestFactory3 extends ValueTransformer {
    public static final RequestFactory3 INSTANCE = new RequestFactory3();

    @Override
    public final RequestResult transform(String str, RequestParams params) {
        // Wraps the key and params in a new RequestImpl with no validation of either.
        RequestImpl requestImpl = new RequestImpl();
        requestImpl.key = str;
        requestImpl.value = params;
        Logger6.init();
        return requestImpl;
    }
}
