package unnamed;

/**
 * The type of the config that ActionHandlerHolder holds; its callers call no member of it.
 */
public final class HandlerConfig {
}
