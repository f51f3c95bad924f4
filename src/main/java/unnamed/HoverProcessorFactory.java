package unnamed;

/** Hands hover events to the touch handler that it targets. */
public final class HoverProcessorFactory {
    public Object target;
}
