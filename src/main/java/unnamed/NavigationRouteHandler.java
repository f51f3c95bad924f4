package unnamed;

/**
 * A route handler of navigation, made with the provider it takes its actions from.
 */
public final class NavigationRouteHandler {
    public final ActionCollector provider;
    public final byte kind;

    public NavigationRouteHandler(ActionCollector provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
