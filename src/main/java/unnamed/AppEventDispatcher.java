package unnamed;

/**
 * The type of the event dispatcher that AppDependencies2 holds; its callers call no member of it.
 */
public final class AppEventDispatcher {
}
