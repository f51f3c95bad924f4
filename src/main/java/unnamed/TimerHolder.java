package unnamed;

/**
 * Mutable holder for one BrowserRuntime reference, with no behavior.
 */
public final class TimerHolder {
    public BrowserRuntime value;
}
