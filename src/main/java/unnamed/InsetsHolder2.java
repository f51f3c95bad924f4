package unnamed;

/**
 * Holds the layout listener that StatusBarInsetListener removes from its anchor once it has acted
 * (the listener itself, set by whoever registers it).
 */
public final class InsetsHolder2 {
    public Object listener;
}
