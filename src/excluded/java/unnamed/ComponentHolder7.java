/*
 * Mutable holder exposing one AppObjectFactory through a public field.
 */
package unnamed;

public final class ComponentHolder7 {
    public AppObjectFactory delegate;
}
