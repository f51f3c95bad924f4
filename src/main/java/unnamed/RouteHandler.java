package unnamed;

/**
 * A route handler, made with the provider it takes its actions from.
 */
public final class RouteHandler {
    public final byte kind;
    public final ActionCollector provider;

    public RouteHandler(byte kind, ActionCollector provider) {
        this.kind = kind;
        this.provider = provider;
    }
}
