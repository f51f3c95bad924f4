package unnamed;

/**
 * Carries one AppObjectFactory2; the field stays null until something assigns it.
 */
public final class ComponentHolder7 {
    public AppObjectFactory2 delegate;
}
