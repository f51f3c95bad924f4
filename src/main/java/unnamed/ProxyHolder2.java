package unnamed;

/**
 * Implements ProxyInterface with only a mutable ErrorNotifier field.
 */
public final class ProxyHolder2 implements ProxyInterface {
    public ErrorNotifier delegate;
}
