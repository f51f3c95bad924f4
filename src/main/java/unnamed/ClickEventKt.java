package unnamed;

/**
 * Shared state of a click animation: whether its halfway callback has been dispatched.
 */
public final class ClickEventKt {
    public boolean dispatched;
}
